// Stand-in for the unserved DBFlow library: entry points of the query chains
// (select/selectCountOf ... from ... where, delete ... where, update ... set ... where).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;

public class SQLite {
    public static Select select() {
        return new Select("*");
    }

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>("DELETE FROM " + FlowManager.getTableName(table), new ArrayList<>(), table);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}

// Stand-in for the unserved DBFlow library: SELECT of all columns or of the row count.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;

public class Select {
    private final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("SELECT " + columns + " FROM " + FlowManager.getTableName(table), new ArrayList<>(), table);
    }
}

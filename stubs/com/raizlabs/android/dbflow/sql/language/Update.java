// Stand-in for the unserved DBFlow library: UPDATE table SET column = ?, ... (values bound).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    public From<T> set(SQLOperator... values) {
        StringBuilder sql = new StringBuilder("UPDATE ").append(FlowManager.getTableName(table)).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) sql.append(',');
            values[i].appendTo(sql, args);
        }
        return new From<>(sql.toString(), args, table);
    }
}

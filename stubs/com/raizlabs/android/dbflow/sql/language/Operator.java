// Stand-in for the unserved DBFlow library: "column = ?" with its value (used in WHERE and in UPDATE ... SET).
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final Object value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value instanceof Enum ? ((Enum<?>) value).name() : value;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append(column).append("=?");
        args.add(value);
    }
}

// Stand-in for the unserved DBFlow library: conditions joined with AND.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    /**
     * The only join here. DBFlow's OperatorGroup also offers or(), which this stub lacks.
     */
    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) sql.append(" AND ");
            conditions.get(i).appendTo(sql, args);
        }
        sql.append(')');
    }
}

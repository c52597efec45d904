// Stand-in for the unserved DBFlow library: a statement on one table (SELECT/DELETE/UPDATE head with its bound
// values) to which where() adds conditions.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class From<T> {
    final String head;
    final List<Object> args;
    final Class<T> table;

    From(String head, List<Object> args, Class<T> table) {
        this.head = head;
        this.args = args;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public T querySingle() {
        return where().querySingle();
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public Where<T> async() {
        return where().async();
    }
}

// Stand-in for the unserved DBFlow library: the WHERE/ORDER BY/LIMIT part of a statement and its execution.
// Rows are read back into models through the table's ModelAdapter.loadFromCursor. async() work runs
// synchronously on the calling thread when execute() is called.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private String orderBy = "";
    private String limit = "";

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    /**
     * Each call replaces the earlier ORDER BY, whereas DBFlow's orderBy adds another ordering term
     * to a list.
     */
    public Where<T> orderBy(IProperty column, boolean ascending) {
        orderBy = " ORDER BY " + column.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    public Where<T> limit(int count) {
        limit = " LIMIT " + count;
        return this;
    }

    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = database().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    public T querySingle() {
        List<T> models = limit(1).queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    /** For a selectCountOf() query: whether the count is above zero. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        try (FlowCursor cursor = wrapper.rawQuery(sql, args)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    /**
     * DBFlow's async() returns an AsyncQuery that runs the work off the calling thread; this stub
     * gives back the same Where.
     */
    public Where<T> async() {
        return this;
    }

    /** Runs a DELETE or UPDATE statement. */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        database().execute(sql, args);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    private String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder(from.head);
        args.addAll(from.args);
        if (!conditions.conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendTo(sql, args);
        }
        return sql.append(orderBy).append(limit).toString();
    }
}

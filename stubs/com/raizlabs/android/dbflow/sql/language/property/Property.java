// Stand-in for the unserved DBFlow library: a table column; eq()/is() make a "column = value" condition.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final String name;

    /** The table is not kept: a condition is always used in a query on that table. */
    public Property(Class<?> table, String name) {
        this.name = QueryBuilder.quoteIfNeeded(name);
    }

    @Override
    public String getQuery() {
        return name;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(name, value);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }
}

// Stand-in for the unserved DBFlow library: a column whose model type (an enum here) is stored as another type;
// the condition value is bound by Operator (enum -> name()).
package com.raizlabs.android.dbflow.sql.language.property;

public class WrapperProperty<T, V> extends Property<V> {
    public WrapperProperty(Class<?> table, String name) {
        super(table, name);
    }
}

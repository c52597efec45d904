// Stand-in for the unserved DBFlow library: a column that a query can name (e.g. in ORDER BY).
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The quoted column name. */
    String getQuery();
}

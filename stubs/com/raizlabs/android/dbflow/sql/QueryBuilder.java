// Stand-in for the unserved DBFlow library: SQL name quoting.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    /** Returns the name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        return name.startsWith("`") ? name : "`" + name + "`";
    }
}

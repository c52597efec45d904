// Stand-in for the unserved DBFlow library: deletes the rows of a table (all, or those matching the conditions).
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
    public static <T> void table(Class<T> table, SQLOperator... conditions) {
        SQLite.delete(table).where(conditions).execute();
    }
}

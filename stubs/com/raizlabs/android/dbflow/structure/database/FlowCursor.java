// Stand-in for the unserved DBFlow library: a cursor with by-name getters that give a default for a missing or
// NULL column.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {
    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int index(String column) {
        int index = getColumnIndex(column);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String column) {
        int index = index(column);
        return index != -1 ? getString(index) : null;
    }

    public long getLongOrDefault(String column) {
        int index = index(column);
        return index != -1 ? getLong(index) : 0;
    }

    public int getIntOrDefault(String column) {
        int index = index(column);
        return index != -1 ? getInt(index) : 0;
    }

    public Integer getIntOrDefault(String column, Integer defaultValue) {
        int index = index(column);
        return index != -1 ? Integer.valueOf(getInt(index)) : defaultValue;
    }

    public double getDoubleOrDefault(String column) {
        int index = index(column);
        return index != -1 ? getDouble(index) : 0;
    }

    /**
     * Any nonzero value gives true here; DBFlow's getBoolean is true only for 1, so a stored 2
     * reads false there.
     */
    public boolean getBoolean(int index) {
        return getInt(index) != 0;
    }
}

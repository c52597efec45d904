// Stand-in for the unserved DBFlow library: keeps the application context and the app's DatabaseHolder and finds
// the database and adapter of a model class.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {
    private static Context context;
    private static DatabaseHolder holder;

    /** Called once from Application.onCreate; the database opens on first use. */
    public static void init(Context context, DatabaseHolder holder) {
        FlowManager.context = context.getApplicationContext();
        FlowManager.holder = holder;
    }

    public static Context getContext() {
        return context;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder == null ? null : holder.databaseForTable.get(table);
        if (database == null) {
            throw new IllegalStateException(table.getName() + " has no database: FlowManager.init() not called?");
        }
        return database;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).getModelAdapter(table);
    }

    public static ModelAdapter<?> getInstanceAdapter(Class<?> table) {
        return getDatabaseForTable(table).getModelAdapter(table);
    }

    public static String getTableName(Class<?> table) {
        return getInstanceAdapter(table).getTableName();
    }
}

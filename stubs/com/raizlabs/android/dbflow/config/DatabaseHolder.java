// Stand-in for the unserved DBFlow library: what the app registers (type converters and, through
// DatabaseDefinition.addModelAdapter, which database holds each model class). The app's subclass fills it.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {
    private final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> type) {
        return typeConverters.get(type);
    }

    protected void putTypeConverter(Class<?> type, TypeConverter converter) {
        typeConverters.put(type, converter);
    }
}

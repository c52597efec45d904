/*
 * Maps JPJSummonsSuggestions objects to rows of the JPJSummonsSuggestions table for DBFlow. It
 * declares the three column properties used to build queries, such as ordering by dateQueried,
 * binds model fields into insert, update and delete statements in column order, and fills models
 * back from a cursor. Dates are stored as INTEGER through the DateConverter that the constructor
 * takes from the database holder. The id is autoincrementing: inserts leave it out and the new id
 * is written back into the model.
 */
package mf.myeg.com.eservicemobile.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * This is generated code. Please do not modify
 */
public final class JPJSummonsSuggestions_Table extends ModelAdapter<JPJSummonsSuggestions> {
    /**
     * Primary Key
     **/
    public static final Property<Long> id = new Property<>(JPJSummonsSuggestions.class, "id");
    /**
     * The converter is found through the adapter instance registered with FlowManager for the
     * model class, reading its global_typeConverterDateConverter field, so the property uses the
     * same converter as row binding.
     */
    public static final TypeConvertedProperty<Long, Date> dateQueried = new TypeConvertedProperty<Long, Date>((Class<?>) JPJSummonsSuggestions.class,
            "dateQueried", true, new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            return ((JPJSummonsSuggestions_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
    });
    public static final Property<String> query = new Property<>(JPJSummonsSuggestions.class, "query");
    /**
     * The order matches the columns of the creation query: id, dateQueried, query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, dateQueried, query};
    private final DateConverter global_typeConverterDateConverter;

    public JPJSummonsSuggestions_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition_Holder) {
        super(databaseDefinition_Holder);
        // The holder's converter for Date is cast to DateConverter; every date bind and cursor
        // read below goes through this one instance.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<JPJSummonsSuggestions> getModelClass() {
        return JPJSummonsSuggestions.class;
    }

    @Override
    public final String getTableName() {
        return "`JPJSummonsSuggestions`";
    }

    @Override
    public final JPJSummonsSuggestions newInstance() {
        return new JPJSummonsSuggestions();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "query" and "`query`" both match; any
        // other name throws IllegalArgumentException.
        final String nameRemoved = QueryBuilder.quoteIfNeeded(name);
        switch (nameRemoved) {
            case "`query`": {
                return query;
            }
            case "`dateQueried`": {
                return dateQueried;
            }
            case "`id`": {
                return id;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(JPJSummonsSuggestions model, Number id) {
        // Called after an insert so the model carries the id SQLite assigned.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(JPJSummonsSuggestions model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<JPJSummonsSuggestions> createSingleModelSaver() {
        // The autoincrement saver inserts without an id and then sets the generated id through
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<JPJSummonsSuggestions>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, JPJSummonsSuggestions model) {
        // A null date is stored as a null column; otherwise the converter's long value is stored.
        values.put("`dateQueried`", model.getDateQueried() != null ? global_typeConverterDateConverter.getDBValue(model.getDateQueried()) : null);
        values.put("`query`", model.getQuery());
    }

    @Override
    public final void bindToContentValues(ContentValues values, JPJSummonsSuggestions model) {
        // Same values as an insert with the id added in front.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, JPJSummonsSuggestions model, int start) {
        // start shifts the placeholders: an insert passes 0, binding indexes 1 and 2 of the
        // two-column insert query, while bindToStatement passes 1 so id takes 1 and these take 2
        // and 3.
        statement.bindNumberOrNull(1 + start, model.getDateQueried() != null ? global_typeConverterDateConverter.getDBValue(model.getDateQueried()) : null);
        statement.bindStringOrNull(2 + start, model.getQuery());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, JPJSummonsSuggestions model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, JPJSummonsSuggestions model) {
        // The update query has four placeholders, SET id, dateQueried, query and then WHERE id, so
        // the id is bound twice, at 1 and 4.
        statement.bindLong(1, model.getId());
        statement.bindNumberOrNull(2, model.getDateQueried() != null ? global_typeConverterDateConverter.getDBValue(model.getDateQueried()) : null);
        statement.bindStringOrNull(3, model.getQuery());
        statement.bindLong(4, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, JPJSummonsSuggestions model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // id is left out so SQLite assigns it.
        return "INSERT INTO `JPJSummonsSuggestions`(`dateQueried`,`query`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id, matching bindToStatement's three bindings.
        return "INSERT INTO `JPJSummonsSuggestions`(`id`,`dateQueried`,`query`) VALUES (?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `JPJSummonsSuggestions` SET `id`=?,`dateQueried`=?,`query`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `JPJSummonsSuggestions` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // UNIQUE ON CONFLICT REPLACE on query means inserting a query already present deletes the
        // old row and inserts the new one with a new id.
        return "CREATE TABLE IF NOT EXISTS `JPJSummonsSuggestions`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dateQueried` INTEGER, `query` TEXT UNIQUE ON CONFLICT REPLACE)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, JPJSummonsSuggestions model) {
        model.setId(cursor.getLongOrDefault("id"));
        final int index_dateQueried = cursor.getColumnIndex("dateQueried");
        // A missing or null column passes null to the converter instead of reading a long.
        if (index_dateQueried != -1 && !cursor.isNull(index_dateQueried)) {
            model.setDateQueried(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_dateQueried)));
        } else {
            model.setDateQueried(global_typeConverterDateConverter.getModelValue(null));
        }
        model.setQuery(cursor.getStringOrDefault("query"));
    }

    @Override
    public final boolean exists(JPJSummonsSuggestions model, DatabaseWrapper wrapper) {
        // An id of 0 or less counts as not existing without any query, so unsaved models take the
        // insert path; otherwise a count query on the id decides.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(JPJSummonsSuggestions.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(JPJSummonsSuggestions model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified by id alone.
        clause.and(id.eq(model.getId()));
        return clause;
    }
}

/*
 * Maps MaintenanceResponseTable objects to rows of the MaintenanceResponseTable table for DBFlow,
 * with an autoincrementing id and one text column, maintenance. It binds model fields into insert,
 * update and delete statements in column order and reads rows back from a cursor, with no type
 * conversion needed. The maintenance column is UNIQUE ON CONFLICT FAIL, so inserting a value
 * already stored fails instead of replacing the existing row.
 */
package mf.myeg.com.eservicemobile.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class MaintenanceResponseTable_Table extends ModelAdapter<MaintenanceResponseTable> {
    /**
     * Primary Key
     **/
    public static final Property<Long> id = new Property<>(MaintenanceResponseTable.class, "id");
    public static final Property<String> maintenance = new Property<>(MaintenanceResponseTable.class, "maintenance");
    /**
     * The order matches the creation query: id, then maintenance.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, maintenance};

    public MaintenanceResponseTable_Table(DatabaseDefinition databaseDefinition_Holder) {
        super(databaseDefinition_Holder);
    }

    @Override
    public final Class<MaintenanceResponseTable> getModelClass() {
        return MaintenanceResponseTable.class;
    }

    @Override
    public final String getTableName() {
        return "`MaintenanceResponseTable`";
    }

    @Override
    public final MaintenanceResponseTable newInstance() {
        return new MaintenanceResponseTable();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks, so both quoted and bare column names match; unknown names
        // throw IllegalArgumentException.
        final String nameRemoved = QueryBuilder.quoteIfNeeded(name);
        switch (nameRemoved) {
            case "`maintenance`": {
                return maintenance;
            }
            case "`id`": {
                return id;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(MaintenanceResponseTable model, Number id) {
        // Writes the id SQLite assigned back into the model after an insert.
        model.setId(id.longValue());
    }

    @Override
    public final Number getAutoIncrementingId(MaintenanceResponseTable model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<MaintenanceResponseTable> createSingleModelSaver() {
        // Inserts leave out id and then set the generated one through updateAutoIncrement.
        return new AutoIncrementModelSaver<MaintenanceResponseTable>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MaintenanceResponseTable model) {
        values.put("`maintenance`", model.getMaintenance());
    }

    @Override
    public final void bindToContentValues(ContentValues values, MaintenanceResponseTable model) {
        // Insert values with the id added in front.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MaintenanceResponseTable model, int start) {
        // With start 0 this fills the single placeholder of the insert query; bindToStatement
        // passes 1 so id takes index 1 and maintenance index 2.
        statement.bindStringOrNull(1 + start, model.getMaintenance());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MaintenanceResponseTable model) {
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, MaintenanceResponseTable model) {
        // Three placeholders, SET id, maintenance and WHERE id, so the id is bound at 1 and 3.
        statement.bindLong(1, model.getId());
        statement.bindStringOrNull(2, model.getMaintenance());
        statement.bindLong(3, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, MaintenanceResponseTable model) {
        statement.bindLong(1, model.getId());
    }

    @Override
    public final String getInsertStatementQuery() {
        // id is left out so SQLite assigns it.
        return "INSERT INTO `MaintenanceResponseTable`(`maintenance`) VALUES (?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MaintenanceResponseTable`(`id`,`maintenance`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MaintenanceResponseTable` SET `id`=?,`maintenance`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MaintenanceResponseTable` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // ON CONFLICT FAIL makes a duplicate maintenance insert fail rather than replace the
        // stored row.
        return "CREATE TABLE IF NOT EXISTS `MaintenanceResponseTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `maintenance` TEXT UNIQUE ON CONFLICT FAIL)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, MaintenanceResponseTable model) {
        model.setId(cursor.getLongOrDefault("id"));
        // Missing or null columns fall back to the cursor helpers' defaults.
        model.setMaintenance(cursor.getStringOrDefault("maintenance"));
    }

    @Override
    public final boolean exists(MaintenanceResponseTable model, DatabaseWrapper wrapper) {
        // An id of 0 or less counts as not existing without any query; otherwise a count on the id
        // decides whether save updates or inserts.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(MaintenanceResponseTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(MaintenanceResponseTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified by id alone.
        clause.and(id.eq(model.getId()));
        return clause;
    }
}

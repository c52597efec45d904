/*
 * Maps ZakatInfo objects to and from the `ZakatInfo` SQLite table for DBFlow, with rows keyed on
 * the `id` column. Static Property objects name the seven columns. The bind methods write model
 * fields into statements or ContentValues in the same column order as the SQL strings, and
 * loadFromCursor reads a row back into a model. The save, insert, update and delete overrides
 * first run the base operation on the ZakatInfo row. They then run the matching batch call on the
 * model's HaulYear list through the HaulYear adapter, so child rows follow their parent. zakatType
 * is stored as the name of its enum constant.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import mf.myeg.com.eservicemobile.utils.ZakatHelper;

/**
  * This is generated code. Please do not modify
  *
 */
public final class ZakatInfo_Table extends ModelAdapter<ZakatInfo> {
    /**
      * Primary Key
     */
    public static final Property<Long> id = new Property(ZakatInfo.class,  "id");

    public static final Property<Double> nisabFitrah = new Property(ZakatInfo.class,  "nisabFitrah");

    public static final Property<Integer> noOfPerson = new Property(ZakatInfo.class,  "noOfPerson");

    public static final Property<String> nisabYear = new Property(ZakatInfo.class,  "nisabYear");

    public static final Property<String> agencyId = new Property(ZakatInfo.class,  "agencyId");

    /**
     * A WrapperProperty because the column holds a String while the model field is a
     * ZakatHelper.ZakatTypes enum. The value is written with name() and read back with valueOf.
     */
    public static final WrapperProperty<String, ZakatHelper.ZakatTypes> zakatType = new WrapperProperty(ZakatInfo.class,  "zakatType");

    public static final Property<Double> amount = new Property(ZakatInfo.class,  "amount");

    /**
     * The order here matches the column order in the INSERT and UPDATE strings and in the bind
     * methods, so adding or moving a column means changing all of them together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES =  new IProperty[]{id,nisabFitrah,noOfPerson,nisabYear,agencyId,zakatType,amount};;

    public ZakatInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ZakatInfo> getModelClass() {
        return ZakatInfo.class;
    }

    @Override
    public final String getTableName() {
        return "`ZakatInfo`";
    }

    @Override
    public final ZakatInfo newInstance() {
        return new ZakatInfo();
    }

    @Override
    public final Property getProperty(String name) {
        // The cases below are matched on the backtick-quoted form, so the name is normalised
        // first. A name not listed throws instead of returning null.
        String columnWithQuoteIfNeeded = QueryBuilder.quoteIfNeeded(name);
        switch(columnWithQuoteIfNeeded) {
            case "`zakatType`":
                return zakatType;
            case "`nisabFitrah`":
                return nisabFitrah;
            case "`amount`":
                return amount;
            case "`nisabYear`":
                return nisabYear;
            case "`id`":
                return id;
            case "`noOfPerson`":
                return noOfPerson;
            case "`agencyId`":
                return agencyId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ZakatInfo model) {
        values.put("`id`", model.id);
        values.put("`nisabFitrah`", model.nisabFitrah);
        values.put("`noOfPerson`", model.noOfPerson);
        values.put("`nisabYear`", model.nisabYear);
        values.put("`agencyId`", model.agencyId);
        // A null zakatType becomes a NULL column rather than failing on name().
        values.put("`zakatType`", model.zakatType != null ? model.zakatType.name() : null);
        values.put("`amount`", model.amount);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ZakatInfo model, int start) {
        // Positions are offset by start so the seven values fill the seven placeholders of
        // getCompiledStatementQuery in column order. With start 0, id binds at 1 and amount at 7.
        statement.bindLong(1 + start, model.id);
        statement.bindDouble(2 + start, model.nisabFitrah);
        statement.bindLong(3 + start, model.noOfPerson);
        statement.bindStringOrNull(4 + start, model.nisabYear);
        statement.bindStringOrNull(5 + start, model.agencyId);
        statement.bindStringOrNull(6 + start, model.zakatType != null ? model.zakatType.name() : null);
        statement.bindDouble(7 + start, model.amount);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ZakatInfo model) {
        // Positions 1 to 7 fill the SET list and position 8 fills WHERE `id`=?. The row is found
        // by the model's current id, and id is rewritten with that same value.
        statement.bindLong(1, model.id);
        statement.bindDouble(2, model.nisabFitrah);
        statement.bindLong(3, model.noOfPerson);
        statement.bindStringOrNull(4, model.nisabYear);
        statement.bindStringOrNull(5, model.agencyId);
        statement.bindStringOrNull(6, model.zakatType != null ? model.zakatType.name() : null);
        statement.bindDouble(7, model.amount);
        statement.bindLong(8, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ZakatInfo model) {
        // Fills the single placeholder of the WHERE clause in getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ZakatInfo`(`id`,`nisabFitrah`,`noOfPerson`,`nisabYear`,`agencyId`,`zakatType`,`amount`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ZakatInfo` SET `id`=?,`nisabFitrah`=?,`noOfPerson`=?,`nisabYear`=?,`agencyId`=?,`zakatType`=?,`amount`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ZakatInfo` WHERE `id`=?";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ZakatInfo`(`id` INTEGER, `nisabFitrah` REAL, `noOfPerson` INTEGER, `nisabYear` TEXT, `agencyId` TEXT, `zakatType` TEXT, `amount` REAL, PRIMARY KEY(`id`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ZakatInfo model) {
        // The OrDefault getters fall back to a default value when the column is absent or NULL, so
        // a partial projection still loads.
        model.id = cursor.getLongOrDefault("id");
        model.nisabFitrah = cursor.getDoubleOrDefault("nisabFitrah");
        model.noOfPerson = cursor.getIntOrDefault("noOfPerson");
        model.nisabYear = cursor.getStringOrDefault("nisabYear");
        model.agencyId = cursor.getStringOrDefault("agencyId");
        // zakatType is read by hand. A missing column (index -1) or a NULL value gives null. A
        // stored name that matches no ZakatTypes constant also gives null, because valueOf throws
        // IllegalArgumentException and that is caught here.
        int index_zakatType = cursor.getColumnIndex("zakatType");
        if(index_zakatType != -1 && !cursor.isNull(index_zakatType)) {
            try {
                model.zakatType = ZakatHelper.ZakatTypes.valueOf(cursor.getString(index_zakatType));
            } catch(IllegalArgumentException ignore) {
                model.zakatType = null;
            }
        } else  {
            model.zakatType = null;
        }
        model.amount = cursor.getDoubleOrDefault("amount");
        model.getHaulYears();
    }

    @Override
    public final  boolean exists(ZakatInfo model, DatabaseWrapper wrapper) {
        // Runs a count query limited to the row whose id equals the model's id, on the given
        // wrapper.
        return SQLite.selectCountOf()
        .from(ZakatInfo.class)
        .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ZakatInfo model) {
        // Only id forms the key, so exists, update and delete all find the row through this
        // clause.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final  boolean delete(ZakatInfo model) {
        // The parent row is deleted first, then every HaulYear in the list is deleted through its
        // own adapter. The returned flag reports only the parent delete. haulYears is set to null
        // afterwards so the model no longer holds the removed children.
        boolean successful = super.delete(model);
        if(model.getHaulYears() != null) {
            FlowManager.getModelAdapter(HaulYear.class).deleteAll(model.getHaulYears());
        }
        model.haulYears = null;
        return successful;
    }

    @Override
    public final  boolean delete(ZakatInfo model, DatabaseWrapper wrapper) {
        // Same as the delete above, but both deletions use the given DatabaseWrapper, so they run
        // on the same connection as the caller.
        boolean successful = super.delete(model, wrapper);
        if(model.getHaulYears() != null) {
            FlowManager.getModelAdapter(HaulYear.class).deleteAll(model.getHaulYears(), wrapper);
        }
        model.haulYears = null;
        return successful;
    }

    @Override
    public final  boolean save(ZakatInfo model) {
        // Children are saved whatever the parent save returned, and the result reflects only the
        // parent.
        boolean successful = super.save(model);
        if(model.getHaulYears() != null) {
            FlowManager.getModelAdapter(HaulYear.class).saveAll(model.getHaulYears());
        }
        return successful;
    }

    @Override
    public final  long insert(ZakatInfo model) {
        // The returned value is the parent insert's result. HaulYear inserts follow, and their
        // outcome is not reported.
        long result = super.insert(model);
        if(model.getHaulYears() != null) {
            FlowManager.getModelAdapter(HaulYear.class).insertAll(model.getHaulYears());
        }
        return result;
    }

    @Override
    public final  boolean update(ZakatInfo model) {
        // Children are updated after the parent, and the flag covers only the parent update.
        boolean successful = super.update(model);
        if(model.getHaulYears() != null) {
            FlowManager.getModelAdapter(HaulYear.class).updateAll(model.getHaulYears());
        }
        return successful;
    }

    @Override
    public final  boolean save(ZakatInfo model, DatabaseWrapper wrapper) {
        // These wrapper overloads repeat the parent-then-children order, with every call running
        // on the supplied DatabaseWrapper.
        boolean successful = super.save(model, wrapper);
        if(model.getHaulYears() != null) {
            FlowManager.getModelAdapter(HaulYear.class).saveAll(model.getHaulYears(), wrapper);
        }
        return successful;
    }

    @Override
    public final  long insert(ZakatInfo model, DatabaseWrapper wrapper) {
        long result = super.insert(model, wrapper);
        if(model.getHaulYears() != null) {
            FlowManager.getModelAdapter(HaulYear.class).insertAll(model.getHaulYears(), wrapper);
        }
        return result;
    }

    @Override
    public final  boolean update(ZakatInfo model, DatabaseWrapper wrapper) {
        boolean successful = super.update(model, wrapper);
        if(model.getHaulYears() != null) {
            FlowManager.getModelAdapter(HaulYear.class).updateAll(model.getHaulYears(), wrapper);
        }
        return successful;
    }
}

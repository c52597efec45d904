/*
 * DBFlow model adapter mapping JPJDeliveryInfo to the JPJDeliveryInfo table. The Property
 * constants name each column for query building, and the bind methods copy fields into SQL
 * statements whose placeholder order is fixed by the query strings returned further down.
 * loadFromCursor does the reverse, reading a row back into an instance made by newInstance. id is
 * the only key: updates, deletes, exists and getPrimaryConditionClause all match rows on it.
 * Adding a column means changing the properties, the switch, every bind method, every query and
 * the cursor load together, keeping the same order.
 */
package mf.myeg.com.eservicemobile.jpj.mvp.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class JPJDeliveryInfo_Table extends ModelAdapter<JPJDeliveryInfo> {

    /**
     * Each Property names one column of this table and is used to build typed query conditions, as
     * getPrimaryConditionClause does with id.
     */
    public static final Property<Long> id = new Property<>(JPJDeliveryInfo.class, "id");
    public static final Property<String> country = new Property<>(JPJDeliveryInfo.class, "country");
    public static final Property<String> postcode = new Property<>(JPJDeliveryInfo.class, "postcode");
    public static final Property<String> city = new Property<>(JPJDeliveryInfo.class, "city");
    public static final Property<String> state = new Property<>(JPJDeliveryInfo.class, "state");
    public static final Property<String> address1 = new Property<>(JPJDeliveryInfo.class, "address1");
    public static final Property<String> address2 = new Property<>(JPJDeliveryInfo.class, "address2");
    public static final Property<String> address3 = new Property<>(JPJDeliveryInfo.class, "address3");
    public static final Property<Integer> deliveryOptions = new Property<>(JPJDeliveryInfo.class, "deliveryOptions");
    public static final Property<Integer> deliveryType = new Property<>(JPJDeliveryInfo.class, "deliveryType");
    /**
     * Order matches the insert placeholders, from id first to deliveryType last.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, country, postcode, city, state, address1, address2, address3, deliveryOptions, deliveryType};

    public JPJDeliveryInfo_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<JPJDeliveryInfo> getModelClass() {
        return JPJDeliveryInfo.class;
    }

    public final String getTableName() {
        return "`JPJDeliveryInfo`";
    }

    public final JPJDeliveryInfo newInstance() {
        return new JPJDeliveryInfo();
    }

    /**
     * The name is quoted first, so both "city" and "`city`" reach the same case.
     */
    public final Property getProperty(String columnName) {
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`country`":
                return country;
            case "`deliveryType`":
                return deliveryType;
            case "`state`":
                return state;
            case "`city`":
                return city;
            case "`address1`":
                return address1;
            case "`address2`":
                return address2;
            case "`address3`":
                return address3;
            case "`id`":
                return id;
            case "`postcode`":
                return postcode;
            case "`deliveryOptions`":
                return deliveryOptions;
            default:
                // Any name not among the ten columns ends here instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Keys use the backticked column names from the creation query; the two ints are stored as
     * integers.
     */
    public final void bindToInsertValues(ContentValues values, JPJDeliveryInfo info) {
        values.put("`id`", info.id);
        values.put("`country`", info.country);
        values.put("`postcode`", info.postcode);
        values.put("`city`", info.city);
        values.put("`state`", info.state);
        values.put("`address1`", info.address1);
        values.put("`address2`", info.address2);
        values.put("`address3`", info.address3);
        values.put("`deliveryOptions`", info.deliveryOptions);
        values.put("`deliveryType`", info.deliveryType);
    }

    /**
     * start shifts every index so this row's values can be bound after earlier parameters of a
     * shared statement; with start 0, id goes to index 1 and deliveryType to 10.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, JPJDeliveryInfo info, int start) {
        statement.bindLong(1 + start, info.id);
        statement.bindStringOrNull(2 + start, info.country);
        statement.bindStringOrNull(3 + start, info.postcode);
        statement.bindStringOrNull(4 + start, info.city);
        statement.bindStringOrNull(5 + start, info.state);
        statement.bindStringOrNull(6 + start, info.address1);
        statement.bindStringOrNull(7 + start, info.address2);
        statement.bindStringOrNull(8 + start, info.address3);
        statement.bindLong(9 + start, info.deliveryOptions);
        statement.bindLong(10 + start, info.deliveryType);
    }

    /**
     * Indices 1 to 10 fill the SET list and 11 fills the WHERE clause; both take info.id, so an
     * update keeps the row's key unchanged.
     */
    public final void bindToUpdateStatement(DatabaseStatement statement, JPJDeliveryInfo info) {
        statement.bindLong(1, info.id);
        statement.bindStringOrNull(2, info.country);
        statement.bindStringOrNull(3, info.postcode);
        statement.bindStringOrNull(4, info.city);
        statement.bindStringOrNull(5, info.state);
        statement.bindStringOrNull(6, info.address1);
        statement.bindStringOrNull(7, info.address2);
        statement.bindStringOrNull(8, info.address3);
        statement.bindLong(9, info.deliveryOptions);
        statement.bindLong(10, info.deliveryType);
        statement.bindLong(11, info.id);
    }

    public final void bindToDeleteStatement(DatabaseStatement statement, JPJDeliveryInfo info) {
        // Fills the single placeholder in the delete query's WHERE clause.
        statement.bindLong(1, info.id);
    }

    public final String getCompiledStatementQuery() {
        // Ten placeholders, in the same order as bindToInsertStatement.
        return "INSERT INTO `JPJDeliveryInfo`(`id`,`country`,`postcode`,`city`,`state`,`address1`,`address2`,`address3`,`deliveryOptions`,`deliveryType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        // Eleven placeholders: ten columns followed by the id used to find the row.
        return "UPDATE `JPJDeliveryInfo` SET `id`=?,`country`=?,`postcode`=?,`city`=?,`state`=?,`address1`=?,`address2`=?,`address3`=?,`deliveryOptions`=?,`deliveryType`=? WHERE `id`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `JPJDeliveryInfo` WHERE `id`=?";
    }

    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on every start without failing once the table exists.
        return "CREATE TABLE IF NOT EXISTS `JPJDeliveryInfo`(`id` INTEGER, `country` TEXT, `postcode` TEXT, `city` TEXT, `state` TEXT, `address1` TEXT, `address2` TEXT, `address3` TEXT, `deliveryOptions` INTEGER, `deliveryType` INTEGER, PRIMARY KEY(`id`))";
    }

    /**
     * The OrDefault reads give 0 for numbers and null for text when a column is absent or NULL, so
     * a partial row still loads.
     */
    public final void loadFromCursor(FlowCursor cursor, JPJDeliveryInfo info) {
        info.id = cursor.getLongOrDefault("id");
        info.country = cursor.getStringOrDefault("country");
        info.postcode = cursor.getStringOrDefault("postcode");
        info.city = cursor.getStringOrDefault("city");
        info.state = cursor.getStringOrDefault("state");
        info.address1 = cursor.getStringOrDefault("address1");
        info.address2 = cursor.getStringOrDefault("address2");
        info.address3 = cursor.getStringOrDefault("address3");
        info.deliveryOptions = cursor.getIntOrDefault("deliveryOptions");
        info.deliveryType = cursor.getIntOrDefault("deliveryType");
    }

    public final boolean exists(JPJDeliveryInfo info, DatabaseWrapper wrapper) {
        // Runs a count query limited to this object's id and reports whether it returned any rows.
        return SQLite.selectCountOf().from(JPJDeliveryInfo.class).where(this.getPrimaryConditionClause(info)).hasData(wrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(JPJDeliveryInfo info) {
        // The key condition holds id only, matching the single-column primary key.
        OperatorGroup group = OperatorGroup.clause();
        group.and(id.eq(info.id));
        return group;
    }
}

/*
 * Maps JPJOwnerInfo objects to and from the `JPJOwnerInfo` SQLite table through DBFlow's
 * ModelAdapter. The static Property fields name the nine columns for typed queries. The SQL
 * strings define the insert, update, delete and create statements, and the bind methods fill those
 * statements' placeholders by position from a model's fields. loadFromCursor does the reverse when
 * rows are read, and getPrimaryConditionClause builds the id match that exists relies on. Column
 * order is shared by ALL_COLUMN_PROPERTIES, the SQL text and every bind method, so adding or
 * reordering a column means editing all of them together.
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

public final class JPJOwnerInfo_Table extends ModelAdapter<JPJOwnerInfo> {



  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<>(JPJOwnerInfo.class, "id");

  public static final Property<String> icNumber = new Property<>(JPJOwnerInfo.class, "icNumber");

  public static final Property<String> vehicleNo = new Property<>(JPJOwnerInfo.class, "vehicleNo");

  public static final Property<String> citizenship = new Property<>(JPJOwnerInfo.class, "citizenship");

  public static final Property<String> ownerName = new Property<>(JPJOwnerInfo.class, "ownerName");

  public static final Property<String> phoneNo = new Property<>(JPJOwnerInfo.class, "phoneNo");

  public static final Property<String> email = new Property<>(JPJOwnerInfo.class, "email");

  public static final Property<String> duration = new Property<>(JPJOwnerInfo.class, "duration");

  public static final Property<Boolean> isForAnotherPerson = new Property<>(JPJOwnerInfo.class, "isForAnotherPerson");

  /**
   * The order matches the column order used in the creation and insert SQL.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, icNumber, vehicleNo, citizenship, ownerName, phoneNo, email, duration, isForAnotherPerson};

  public JPJOwnerInfo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<JPJOwnerInfo> getModelClass() {
    return JPJOwnerInfo.class;
  }

  @Override
  public final String getTableName() {
    return "`JPJOwnerInfo`";
  }

  @Override
  public final JPJOwnerInfo newInstance() {
    return new JPJOwnerInfo();
  }

  /**
   * The name goes through quoteIfNeeded first, so plain and backquoted names both match. For
   * example, "ownerName" becomes "`ownerName`" and returns ownerName. Any other name, including a
   * column of another table, throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`icNumber`": {
        return icNumber;
      }
      case "`vehicleNo`": {
        return vehicleNo;
      }
      case "`citizenship`": {
        return citizenship;
      }
      case "`ownerName`": {
        return ownerName;
      }
      case "`phoneNo`": {
        return phoneNo;
      }
      case "`email`": {
        return email;
      }
      case "`duration`": {
        return duration;
      }
      case "`isForAnotherPerson`": {
        return isForAnotherPerson;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Keys are the backquoted column names. The boolean is stored as 1 or 0 because its column is
   * INTEGER.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, JPJOwnerInfo model) {
    values.put("`id`", model.id);
    values.put("`icNumber`", model.icNumber);
    values.put("`vehicleNo`", model.vehicleNo);
    values.put("`citizenship`", model.citizenship);
    values.put("`ownerName`", model.ownerName);
    values.put("`phoneNo`", model.phoneNo);
    values.put("`email`", model.email);
    values.put("`duration`", model.duration);
    values.put("`isForAnotherPerson`", model.isForAnotherPerson ? 1: 0);
  }

  /**
   * start shifts every placeholder index so these nine values can be bound after others in the
   * same statement. With start 0, id goes to index 1 and isForAnotherPerson to index 9, matching
   * the nine ? in getCompiledStatementQuery. Strings use bindStringOrNull, so a null field is
   * written as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, JPJOwnerInfo model,
                                          int start) {
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.icNumber);
    statement.bindStringOrNull(3 + start, model.vehicleNo);
    statement.bindStringOrNull(4 + start, model.citizenship);
    statement.bindStringOrNull(5 + start, model.ownerName);
    statement.bindStringOrNull(6 + start, model.phoneNo);
    statement.bindStringOrNull(7 + start, model.email);
    statement.bindStringOrNull(8 + start, model.duration);
    statement.bindLong(9 + start, model.isForAnotherPerson ? 1: 0);
  }

  /**
   * Indexes 1 to 9 fill the SET list of getUpdateStatementQuery and index 10 fills its WHERE
   * clause. The id is therefore bound twice, and the row is matched by the same id it is set to.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, JPJOwnerInfo model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.icNumber);
    statement.bindStringOrNull(3, model.vehicleNo);
    statement.bindStringOrNull(4, model.citizenship);
    statement.bindStringOrNull(5, model.ownerName);
    statement.bindStringOrNull(6, model.phoneNo);
    statement.bindStringOrNull(7, model.email);
    statement.bindStringOrNull(8, model.duration);
    statement.bindLong(9, model.isForAnotherPerson ? 1: 0);
    statement.bindLong(10, model.id);
  }

  /**
   * The id fills the single placeholder in getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, JPJOwnerInfo model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column list and the nine ? must stay in the same order as the indexes used in
    // bindToInsertStatement.
    return "INSERT INTO `JPJOwnerInfo`(`id`,`icNumber`,`vehicleNo`,`citizenship`,`ownerName`,`phoneNo`,`email`,`duration`,`isForAnotherPerson`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `JPJOwnerInfo` SET `id`=?,`icNumber`=?,`vehicleNo`=?,`citizenship`=?,`ownerName`=?,`phoneNo`=?,`email`=?,`duration`=?,`isForAnotherPerson`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `JPJOwnerInfo` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // id is the only primary key column, and IF NOT EXISTS leaves an existing table untouched.
    return "CREATE TABLE IF NOT EXISTS `JPJOwnerInfo`(`id` INTEGER, `icNumber` TEXT, `vehicleNo` TEXT, `citizenship` TEXT, `ownerName` TEXT, `phoneNo` TEXT, `email` TEXT, `duration` TEXT, `isForAnotherPerson` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, JPJOwnerInfo model) {
    // Columns are looked up by name, not by position, so the cursor's column order does not matter
    // here.
    model.id = cursor.getLongOrDefault("id");
    model.icNumber = cursor.getStringOrDefault("icNumber");
    model.vehicleNo = cursor.getStringOrDefault("vehicleNo");
    model.citizenship = cursor.getStringOrDefault("citizenship");
    model.ownerName = cursor.getStringOrDefault("ownerName");
    model.phoneNo = cursor.getStringOrDefault("phoneNo");
    model.email = cursor.getStringOrDefault("email");
    model.duration = cursor.getStringOrDefault("duration");
    // A missing column and a NULL value both leave the flag false instead of reading it.
    int index_isForAnotherPerson = cursor.getColumnIndex("isForAnotherPerson");
    if (index_isForAnotherPerson != -1 && !cursor.isNull(index_isForAnotherPerson)) {
      model.isForAnotherPerson = cursor.getBoolean(index_isForAnotherPerson);
    } else {
      model.isForAnotherPerson = false;
    }
  }

  /**
   * Runs a count query filtered by getPrimaryConditionClause, so a model counts as stored when a
   * row with its id is present.
   */
  @Override
  public final boolean exists(JPJOwnerInfo model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(JPJOwnerInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Only the id is compared; the other fields play no part in matching a row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(JPJOwnerInfo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}

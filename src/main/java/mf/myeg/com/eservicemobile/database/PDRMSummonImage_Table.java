/*
 * Maps PDRMSummonImage models to and from the SQLite table `PDRMSummonImage` for DBFlow. Static
 * Property fields name the three columns, the bind methods fill the ? placeholders of the query
 * strings below, and loadFromCursor reads a row back into a model. `id` is an auto-increment key
 * that the saver writes back through updateAutoIncrement after an insert. Both insert queries use
 * INSERT OR REPLACE, so inserting an image for a summonId that already has a row deletes that row
 * and inserts the new one under a new id instead of failing on the UNIQUE `summonId` column.
 */
package mf.myeg.com.eservicemobile.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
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

public final class PDRMSummonImage_Table extends ModelAdapter<PDRMSummonImage> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(PDRMSummonImage.class, "id");

  public static final Property<String> summonId = new Property<String>(PDRMSummonImage.class, "summonId");

  public static final Property<String> imageInString = new Property<String>(PDRMSummonImage.class, "imageInString");

  /**
   * Same column order as the CREATE TABLE statement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, summonId, imageInString};

  public PDRMSummonImage_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PDRMSummonImage> getModelClass() {
    return PDRMSummonImage.class;
  }

  @Override
  public final String getTableName() {
    return "`PDRMSummonImage`";
  }

  @Override
  public final PDRMSummonImage newInstance() {
    return new PDRMSummonImage();
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches the OR REPLACE written into both insert queries; that statement-level clause
    // overrides the ON CONFLICT FAIL declared on `summonId`.
    return ConflictAction.REPLACE;
  }

  @Override
  public final Property getProperty(String name) {
    // Adds backticks when missing, so "summonId" and "`summonId`" reach the same case; any other
    // name throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`summonId`": {
        return summonId;
      }
      case "`imageInString`": {
        return imageInString;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(PDRMSummonImage model, Number id) {
    // Receives the row id SQLite assigned on insert so later updates and deletes can find the row.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(PDRMSummonImage model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<PDRMSummonImage> createSingleModelSaver() {
    return new AutoIncrementModelSaver<PDRMSummonImage>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PDRMSummonImage model) {
    // Only the two data columns; `id` is left out so SQLite assigns it.
    values.put("`summonId`", model.getSummonId());
    values.put("`imageInString`", model.getImageInString());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PDRMSummonImage model) {
    // Puts the key first and reuses the insert binding for the rest.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PDRMSummonImage model,
      int start) {
    // With start 0 these fill ?1 and ?2 of the insert query; bindToStatement passes 1 so they land
    // on ?2 and ?3 after the id.
    statement.bindStringOrNull(1 + start, model.getSummonId());
    statement.bindStringOrNull(2 + start, model.getImageInString());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PDRMSummonImage model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PDRMSummonImage model) {
    // Four placeholders: ?1 sets `id` to its current value and ?4 is the WHERE key, both bound to
    // the same id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getSummonId());
    statement.bindStringOrNull(3, model.getImageInString());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PDRMSummonImage model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR REPLACE INTO `PDRMSummonImage`(`summonId`,`imageInString`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR REPLACE INTO `PDRMSummonImage`(`id`,`summonId`,`imageInString`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PDRMSummonImage` SET `id`=?,`summonId`=?,`imageInString`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PDRMSummonImage` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The UNIQUE `summonId` keeps at most one image per summons; its FAIL action applies only to
    // statements without their own OR clause, such as the update query.
    return "CREATE TABLE IF NOT EXISTS `PDRMSummonImage`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `summonId` TEXT UNIQUE ON CONFLICT FAIL, `imageInString` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PDRMSummonImage model) {
    // Columns that are absent or NULL fall back to the cursor's default value.
    model.setId(cursor.getLongOrDefault("id"));
    model.setSummonId(cursor.getStringOrDefault("summonId"));
    model.setImageInString(cursor.getStringOrDefault("imageInString"));
  }

  @Override
  public final boolean exists(PDRMSummonImage model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false with no query; otherwise a count query on the primary key
    // decides.
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(PDRMSummonImage.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PDRMSummonImage model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}

/*
 * Maps HaulYear to a DBFlow table with three columns: id as the primary key, haulYear and nisab.
 * No other HaulYear field is stored. The column order id, haulYear, nisab is shared by
 * ALL_COLUMN_PROPERTIES, the INSERT text, the bind methods and the CREATE statement, so adding or
 * reordering a column means changing all of them together. Update, delete and exists all locate
 * the row by id.
 */
package mf.myeg.com.eservicemobile.zakat.mvp.model;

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

public final class HaulYear_Table extends ModelAdapter<HaulYear> {
  /**
   * Primary Key id
   */
  public static final Property<Integer> id = new Property<>(HaulYear.class, "id");

  public static final Property<String> haulYear = new Property<>(HaulYear.class, "haulYear");

  public static final Property<Integer> nisab = new Property<>(HaulYear.class, "nisab");

  /**
   * The array order must match the column order used in the INSERT and CREATE statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,haulYear,nisab};

  public HaulYear_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HaulYear> getModelClass() {
    return HaulYear.class;
  }

  @Override
  public final String getTableName() {
    return "`HaulYear`";
  }

  @Override
  public final HaulYear newInstance() {
    return new HaulYear();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both id and `id` resolve to the same Property. Any name outside the three
    // columns throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`haulYear`": {
        return haulYear;
      }
      case "`nisab`": {
        return nisab;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HaulYear model) {
    values.put("`id`", model.getId());
    values.put("`haulYear`", model.getHaulYear());
    values.put("`nisab`", model.getNisab());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HaulYear model, int start) {
    // The start offset shifts all three positions. With start 0, the positions 1, 2 and 3 line up
    // with the three placeholders in getCompiledStatementQuery.
    statement.bindNumberOrNull(start + 1, model.getId());
    statement.bindStringOrNull(start + 2, model.getHaulYear());
    statement.bindNumberOrNull(start + 3, model.getNisab());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HaulYear model) {
    // Positions 1 to 3 fill the SET list and position 4 fills the WHERE clause. The model's
    // current id therefore both selects the row and is written back into it.
    statement.bindNumberOrNull(1, model.getId());
    statement.bindStringOrNull(2, model.getHaulYear());
    statement.bindNumberOrNull(3, model.getNisab());
    statement.bindNumberOrNull(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HaulYear model) {
    // The single placeholder is the id in getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `HaulYear`(`id`,`haulYear`,`nisab`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HaulYear` SET `id`=?,`haulYear`=?,`nisab`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HaulYear` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `HaulYear`(`id` INTEGER, `haulYear` TEXT, `nisab` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HaulYear model) {
    // A null or missing column yields null here. Fields outside the three columns keep whatever
    // newInstance left in them, which for HaulYear is null.
    model.setId(cursor.getIntOrDefault("id", null));
    model.setHaulYear(cursor.getStringOrDefault("haulYear"));
    model.setNisab(cursor.getIntOrDefault("nisab", null));
  }

  @Override
  public final boolean exists(HaulYear model, DatabaseWrapper wrapper) {
    // Counts the rows matching the id clause and returns true when at least one exists.
    return SQLite.selectCountOf()
    .from(HaulYear.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HaulYear model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matching uses only the id column, so two models with the same id are treated as the same
    // row.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}

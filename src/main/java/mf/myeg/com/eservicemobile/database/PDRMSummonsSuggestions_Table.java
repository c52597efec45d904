/*
 * Maps PDRMSummonsSuggestions objects to and from the `PDRMSummonsSuggestions` SQLite table
 * through DBFlow's ModelAdapter contract. It gives the column properties used to build queries,
 * the fixed SQL strings, the code that binds a model's fields into ContentValues or numbered
 * statement placeholders, and the code that reads a cursor row back into a model. Dates pass
 * through a DateConverter held by the adapter, and the suggestion type is stored as its enum
 * constant name. The `id` column is auto-incremented, so saving depends on the id getter and
 * setter pairs below.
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
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

import mf.myeg.com.eservicemobile.database.PDRMSummonsSuggestions.SuggestionType;

public final class PDRMSummonsSuggestions_Table extends ModelAdapter<PDRMSummonsSuggestions> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(PDRMSummonsSuggestions.class, "id");

  /**
   * Date of the query, stored in [msec]
   */
  public static final TypeConvertedProperty<Long, Date> dateQueried = new TypeConvertedProperty(PDRMSummonsSuggestions.class, "dateQueried",
      true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // The converter lives on the registered adapter instance, so this property can only convert
      // once FlowManager has built that adapter.
      return ((PDRMSummonsSuggestions_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
    }
  });

  public static final WrapperProperty<String, SuggestionType> suggestionType = new WrapperProperty<String, SuggestionType>(PDRMSummonsSuggestions.class, "suggestionType");

  public static final Property<String> query = new Property<String>(PDRMSummonsSuggestions.class, "query");

  /**
   * The array order, id then dateQueried, suggestionType and query, matches the column order of
   * the creation and compiled insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, dateQueried, suggestionType, query};

  /**
   * Converts between Date and the numeric column value; every bind and cursor read of dateQueried
   * goes through it.
   */
  private final DateConverter dateConverter;

  public PDRMSummonsSuggestions_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    TypeConverter typeConverter;
    typeConverter = holder.getTypeConverterForClass(Date.class);
    // The cast requires the holder's converter for Date to be a DateConverter; any other type
    // would throw ClassCastException here.
    dateConverter = (DateConverter) typeConverter;
  }

  @Override
  public final Class<PDRMSummonsSuggestions> getModelClass() {
    return PDRMSummonsSuggestions.class;
  }

  @Override
  public final String getTableName() {
    return "`PDRMSummonsSuggestions`";
  }

  @Override
  public final PDRMSummonsSuggestions newInstance() {
    return new PDRMSummonsSuggestions();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "query" and "`query`" reach the same case; any name outside the four
    // columns throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`dateQueried`": {
        return dateQueried;
      }
      case "`suggestionType`": {
        return suggestionType;
      }
      case "`query`": {
        return query;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(PDRMSummonsSuggestions model, Number id) {
    // Receives the key the database assigned on insert and narrows it to long for the model.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(PDRMSummonsSuggestions model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<PDRMSummonsSuggestions> createSingleModelSaver() {
    // This saver works with getAutoIncrementingId and updateAutoIncrement, so an insert leaves
    // `id` to the database and writes the new key back into the model.
    return new AutoIncrementModelSaver<PDRMSummonsSuggestions>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PDRMSummonsSuggestions model) {
    // A null date or type becomes a SQL NULL; otherwise the date is stored as the converter's
    // number and the type as its constant name, for example a constant named X is stored as the
    // text "X".
    values.put("`dateQueried`", model.getDateQueried() != null ? dateConverter.getDBValue(model.getDateQueried()) : null);
    values.put("`suggestionType`", model.getSuggestionType() != null ? model.getSuggestionType().name() : null);
    values.put("`query`", model.getQuery());
  }

  @Override
  public final void bindToContentValues(ContentValues values, PDRMSummonsSuggestions model) {
    // `id` goes in ahead of the other columns only for full-row writes; plain inserts leave it out
    // so the key is generated.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PDRMSummonsSuggestions model,
                                          int start) {
    // Positions are shifted by start: with start 0 the three values fill the three placeholders of
    // the insert query, and with start 1 they fill places 2 to 4 after `id`.
    statement.bindNumberOrNull(1 + start, model.getDateQueried() != null ? dateConverter.getDBValue(model.getDateQueried()) : null);
    statement.bindStringOrNull(2 + start, model.getSuggestionType() != null ? model.getSuggestionType().name() : null);
    statement.bindStringOrNull(3 + start, model.getQuery());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PDRMSummonsSuggestions model) {
    // Places `id` first and then reuses the insert binding with offset 1, matching the four
    // placeholders of the compiled statement.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PDRMSummonsSuggestions model) {
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getDateQueried() != null ? dateConverter.getDBValue(model.getDateQueried()) : null);
    statement.bindStringOrNull(3, model.getSuggestionType() != null ? model.getSuggestionType().name() : null);
    statement.bindStringOrNull(4, model.getQuery());
    // `id` is bound twice because the update query both sets `id` and selects the row by `id` in
    // its WHERE clause.
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PDRMSummonsSuggestions model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PDRMSummonsSuggestions`(`dateQueried`,`suggestionType`,`query`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PDRMSummonsSuggestions`(`id`,`dateQueried`,`suggestionType`,`query`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PDRMSummonsSuggestions` SET `id`=?,`dateQueried`=?,`suggestionType`=?,`query`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PDRMSummonsSuggestions` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Because `query` is UNIQUE ON CONFLICT REPLACE, inserting text that already exists deletes
    // the earlier row and stores the new one under a fresh id, so each query text appears at most
    // once.
    return "CREATE TABLE IF NOT EXISTS `PDRMSummonsSuggestions`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dateQueried` INTEGER, `suggestionType` TEXT, `query` TEXT UNIQUE ON CONFLICT REPLACE)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PDRMSummonsSuggestions model) {
    // A missing or null `id` column yields the cursor's default value instead of throwing.
    model.setId(cursor.getLongOrDefault("id"));
    int index_dateQueried = cursor.getColumnIndex("dateQueried");
    if (index_dateQueried != -1 && !cursor.isNull(index_dateQueried)) {
      model.setDateQueried(dateConverter.getModelValue(cursor.getLong(index_dateQueried)));
    } else {
      // A missing or null column is still passed through the converter, so the converter decides
      // the empty Date value.
      model.setDateQueried(dateConverter.getModelValue(null));
    }
    int index_suggestionType = cursor.getColumnIndex("suggestionType");
    if (index_suggestionType != -1 && !cursor.isNull(index_suggestionType)) {
      // Get the string value and convert it to an object with valueOf
      String stringValue_suggestionType = cursor.getString(index_suggestionType);
      try {
        model.setSuggestionType(SuggestionType.valueOf(stringValue_suggestionType));
      } catch (IllegalArgumentException e) {
        model.setSuggestionType(null);
      }
    } else {
      model.setSuggestionType(null);
    }
    model.setQuery(cursor.getStringOrDefault("query"));
  }

  @Override
  public final boolean exists(PDRMSummonsSuggestions model, DatabaseWrapper databaseWrapper) {
    // An id of zero or below is treated as unsaved and answers false without running the count
    // query.
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(PDRMSummonsSuggestions.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PDRMSummonsSuggestions model) {
    // Rows are identified by `id` alone, which is the clause used by exists and by the delete and
    // update lookups.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}

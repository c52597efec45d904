/*
 * Maps NotificationList models to and from the SQLite table `NotificationList` for DBFlow. The
 * static Property fields name the columns for typed queries, the bind methods copy model fields
 * into ContentValues or into the ? placeholders of the SQL strings returned below, and
 * loadFromCursor copies a result row back into a model. `id` is an auto-increment primary key: the
 * plain insert query leaves it out so SQLite picks it, while the compiled, update and delete forms
 * bind it explicitly. The only shared state is the DateConverter taken from the DatabaseHolder in
 * the constructor, which turns the Date field into the number kept in the INTEGER `date` column
 * and back. Each bind method must fill placeholders in exactly the column order of its matching
 * query string.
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

public final class NotificationList_Table extends ModelAdapter<NotificationList> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(NotificationList.class, "id");

  /**
   * Column property whose query values pass through the DateConverter, so comparing against a Date
   * uses the same number the bind methods store.
   */
  public static final TypeConvertedProperty<Long, Date> date = new TypeConvertedProperty<Long, Date>(NotificationList.class, "date", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          // Looks up the registered adapter for the model class only when a converter is needed
          // and reads its converter field, so the static property needs no converter of its own at
          // class-load time.
          return ((NotificationList_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
        }
      });

  public static final Property<String> content = new Property<String>(NotificationList.class, "content");

  public static final Property<String> type = new Property<String>(NotificationList.class, "type");

  public static final Property<String> status = new Property<String>(NotificationList.class, "status");

  public static final Property<String> priority = new Property<String>(NotificationList.class, "priority");

  public static final Property<Integer> display = new Property<Integer>(NotificationList.class, "display");

  public static final Property<String> header = new Property<String>(NotificationList.class, "header");

  public static final Property<String> expireAt = new Property<String>(NotificationList.class, "expireAt");

  public static final Property<String> action = new Property<String>(NotificationList.class, "action");

  /**
   * Same column order as the CREATE TABLE statement; returned as is by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, date, content, type, status, priority, display, header, expireAt, action};

  /**
   * Set once in the constructor and shared by every bind method, loadFromCursor and the static
   * date property.
   */
  private final DateConverter dateConverter;

  public NotificationList_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Takes the converter the holder registered for Date; the cast throws ClassCastException if
    // that converter is not a DateConverter.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<NotificationList> getModelClass() {
    return NotificationList.class;
  }

  @Override
  public final String getTableName() {
    return "`NotificationList`";
  }

  @Override
  public final NotificationList newInstance() {
    return new NotificationList();
  }

  @Override
  public final Property getProperty(String name) {
    // Adds backticks when missing, so "date" and "`date`" reach the same case; any other name,
    // such as a column of another table, throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`date`": {
        return date;
      }
      case "`content`": {
        return content;
      }
      case "`type`": {
        return type;
      }
      case "`status`": {
        return status;
      }
      case "`priority`": {
        return priority;
      }
      case "`display`": {
        return display;
      }
      case "`header`": {
        return header;
      }
      case "`expireAt`": {
        return expireAt;
      }
      case "`action`": {
        return action;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(NotificationList model, Number id) {
    // Receives the row id SQLite assigned on insert, so the in-memory model can later be updated
    // or deleted by key.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(NotificationList model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<NotificationList> createSingleModelSaver() {
    // Saver for auto-increment keys; it reports the new row id back through updateAutoIncrement.
    return new AutoIncrementModelSaver<NotificationList>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NotificationList model) {
    // A null date is stored as SQL NULL without calling the converter; otherwise the Date becomes
    // the number kept in the INTEGER column.
    values.put("`date`", model.getDate() != null ? dateConverter.getDBValue(model.getDate()) : null);
    values.put("`content`", model.getContent());
    values.put("`type`", model.getType());
    values.put("`status`", model.getStatus());
    values.put("`priority`", model.getPriority());
    values.put("`display`", model.getDisplay());
    values.put("`header`", model.getHeader());
    values.put("`expireAt`", model.getExpireAt());
    values.put("`action`", model.getAction());
  }

  @Override
  public final void bindToContentValues(ContentValues values, NotificationList model) {
    // Puts the key first, then reuses the insert binding for the other nine columns so both
    // methods stay in step.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NotificationList model,
      int start) {
    // Placeholders are offset by start: with start 0 they fill ?1 to ?9 of the insert query; with
    // start 1 from bindToStatement they fill ?2 to ?10 after the id.
    statement.bindNumberOrNull(1 + start, model.getDate() != null ? dateConverter.getDBValue(model.getDate()) : null);
    statement.bindStringOrNull(2 + start, model.getContent());
    statement.bindStringOrNull(3 + start, model.getType());
    statement.bindStringOrNull(4 + start, model.getStatus());
    statement.bindStringOrNull(5 + start, model.getPriority());
    // display is bound as a plain long and is never NULL.
    statement.bindLong(6 + start, model.getDisplay());
    statement.bindStringOrNull(7 + start, model.getHeader());
    statement.bindStringOrNull(8 + start, model.getExpireAt());
    statement.bindStringOrNull(9 + start, model.getAction());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NotificationList model) {
    // Binds the key at ?1 so the compiled query inserts the row with this exact id.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NotificationList model) {
    // The update query has 11 placeholders: ?1 rewrites `id` with its current value, ?2 to ?10 are
    // the other columns, and ?11 is the WHERE key, so both ends get the same id.
    statement.bindLong(1, model.getId());
    statement.bindNumberOrNull(2, model.getDate() != null ? dateConverter.getDBValue(model.getDate()) : null);
    statement.bindStringOrNull(3, model.getContent());
    statement.bindStringOrNull(4, model.getType());
    statement.bindStringOrNull(5, model.getStatus());
    statement.bindStringOrNull(6, model.getPriority());
    statement.bindLong(7, model.getDisplay());
    statement.bindStringOrNull(8, model.getHeader());
    statement.bindStringOrNull(9, model.getExpireAt());
    statement.bindStringOrNull(10, model.getAction());
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NotificationList model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `NotificationList`(`date`,`content`,`type`,`status`,`priority`,`display`,`header`,`expireAt`,`action`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `NotificationList`(`id`,`date`,`content`,`type`,`status`,`priority`,`display`,`header`,`expireAt`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `NotificationList` SET `id`=?,`date`=?,`content`=?,`type`=?,`status`=?,`priority`=?,`display`=?,`header`=?,`expireAt`=?,`action`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NotificationList` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `NotificationList`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `content` TEXT, `type` TEXT, `status` TEXT, `priority` TEXT, `display` INTEGER, `header` TEXT, `expireAt` TEXT, `action` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NotificationList model) {
    // Columns that are absent or NULL fall back to the cursor's default value instead of throwing.
    model.setId(cursor.getLongOrDefault("id"));
    // An index of -1 means the cursor lacks this column; that case and a NULL value both hand null
    // to the converter, which then decides the model value.
    int index_date = cursor.getColumnIndex("date");
    if (index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(dateConverter.getModelValue(cursor.getLong(index_date)));
    } else {
      model.setDate(dateConverter.getModelValue(null));
    }
    model.setContent(cursor.getStringOrDefault("content"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setStatus(cursor.getStringOrDefault("status"));
    model.setPriority(cursor.getStringOrDefault("priority"));
    model.setDisplay(cursor.getIntOrDefault("display"));
    model.setHeader(cursor.getStringOrDefault("header"));
    model.setExpireAt(cursor.getStringOrDefault("expireAt"));
    model.setAction(cursor.getStringOrDefault("action"));
  }

  @Override
  public final boolean exists(NotificationList model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false with no query, so an unsaved model counts as new; otherwise
    // a count query on the primary key decides.
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(NotificationList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NotificationList model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on `id` alone, the only primary-key column.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}

/*
 * Maps ServerStatusTable model objects to a four-column SQLite table through DBFlow's ModelAdapter
 * hooks. It is keyed by a long id column. The SQL strings, the bind methods and
 * ALL_COLUMN_PROPERTIES all share one column order: id, serverId, serverName, serverStatus. A
 * column change must therefore touch all of them together.
 */
package mf.myeg.com.eservicemobile.database;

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

public final class ServerStatusTable_Table extends ModelAdapter<ServerStatusTable> {
  /**
   * This long id is the primary key. serverId is a separate integer column, and the creation query
   * gives it no key or uniqueness constraint, so two rows may hold the same serverId.
   */
  public static final Property<Long> id = new Property<Long>(ServerStatusTable.class, "id");

  public static final Property<Integer> serverId = new Property<Integer>(ServerStatusTable.class, "serverId");

  public static final Property<String> serverName = new Property<String>(ServerStatusTable.class, "serverName");

  public static final Property<String> serverStatus = new Property<String>(ServerStatusTable.class, "serverStatus");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, serverId, serverName, serverStatus};

  public ServerStatusTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ServerStatusTable> getModelClass() {
    return ServerStatusTable.class;
  }

  @Override
  public final String getTableName() {
    return "`ServerStatusTable`";
  }

  @Override
  public final ServerStatusTable newInstance() {
    return new ServerStatusTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare and backtick-quoted names reach the same case; any other name, including one with
    // different letter case, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`serverId`": {
        return serverId;
      }
      case "`serverName`": {
        return serverName;
      }
      case "`serverStatus`": {
        return serverStatus;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ServerStatusTable model) {
    // The id is included, so a row written from these values keeps the model's own id.
    values.put("`id`", model.getId());
    values.put("`serverId`", model.getServerId());
    values.put("`serverName`", model.getServerName());
    values.put("`serverStatus`", model.getServerStatus());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ServerStatusTable model,
      int start) {
    // Positions are 1-based plus start. With start 0, serverStatus fills the fourth ? of
    // getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getServerId());
    statement.bindStringOrNull(3 + start, model.getServerName());
    statement.bindStringOrNull(4 + start, model.getServerStatus());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ServerStatusTable model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getServerId());
    statement.bindStringOrNull(3, model.getServerName());
    statement.bindStringOrNull(4, model.getServerStatus());
    // Position 5 is the WHERE placeholder and gets the same id as position 1, so the matched row
    // keeps its key.
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ServerStatusTable model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ServerStatusTable`(`id`,`serverId`,`serverName`,`serverStatus`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ServerStatusTable` SET `id`=?,`serverId`=?,`serverName`=?,`serverStatus`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ServerStatusTable` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves a table that already exists as it is, even if this column list has
    // changed.
    return "CREATE TABLE IF NOT EXISTS `ServerStatusTable`(`id` INTEGER, `serverId` INTEGER, `serverName` TEXT, `serverStatus` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ServerStatusTable model) {
    // Columns are read by name, and an absent or NULL column falls back to the getter's default
    // value.
    model.setId(cursor.getLongOrDefault("id"));
    model.setServerId(cursor.getIntOrDefault("serverId"));
    model.setServerName(cursor.getStringOrDefault("serverName"));
    model.setServerStatus(cursor.getStringOrDefault("serverStatus"));
  }

  @Override
  public final boolean exists(ServerStatusTable model, DatabaseWrapper wrapper) {
    // Reports whether any stored row has this model's id.
    return SQLite.selectCountOf()
    .from(ServerStatusTable.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ServerStatusTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only id is matched, so serverId plays no part in finding a row.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}

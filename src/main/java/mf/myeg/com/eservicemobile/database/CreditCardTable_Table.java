/*
 * Maps CreditCardTable objects to and from rows of the CreditCardTable SQLite table for DBFlow.
 * Static Property objects name each column for typed queries. The bind methods copy a model's
 * getters into ContentValues or prepared statements in the same column order as the SQL strings
 * below, and loadFromCursor reverses this when reading rows. The id column autoincrements: the
 * plain insert leaves it out, the generated key is written back through updateAutoIncrement, and
 * update, delete, exists and the primary clause all match rows by id.
 */
package mf.myeg.com.eservicemobile.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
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
public final class CreditCardTable_Table extends ModelAdapter<CreditCardTable> {
  /**
   * This is the primary key column; every update, delete and existence check matches on it.
   */
  public static final Property<Long> id = new Property<Long>(CreditCardTable.class, "id");

  public static final Property<Boolean> isForeignCard = new Property<Boolean>(CreditCardTable.class, "isForeignCard");

  public static final Property<String> cardNumber = new Property<String>(CreditCardTable.class, "cardNumber");

  public static final Property<String> cardExpiryMonth = new Property<String>(CreditCardTable.class, "cardExpiryMonth");

  public static final Property<String> cardExpiryYear = new Property<String>(CreditCardTable.class, "cardExpiryYear");

  public static final Property<String> cardType = new Property<String>(CreditCardTable.class, "cardType");

  public static final Property<String> bankName = new Property<String>(CreditCardTable.class, "bankName");

  public static final Property<Integer> bankLogo = new Property<Integer>(CreditCardTable.class, "bankLogo");

  /**
   * A foreign-key column that points at the profile table's id, as declared in the creation query.
   */
  public static final Property<Integer> username_id = new Property<Integer>(CreditCardTable.class, "username_id");

  /**
   * Listed in table column order, the same order used by the compiled insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,isForeignCard,cardNumber,cardExpiryMonth,cardExpiryYear,cardType,bankName,bankLogo,username_id};

  public CreditCardTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CreditCardTable> getModelClass() {
    return CreditCardTable.class;
  }

  @Override
  public final String getTableName() {
    return "`CreditCardTable`";
  }

  @Override
  public final CreditCardTable newInstance() {
    return new CreditCardTable();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // Names are wrapped in backticks before matching, so both id and `id` find the id property,
    // and any unknown name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`isForeignCard`": {
        return isForeignCard;
      }
      case "`cardNumber`": {
        return cardNumber;
      }
      case "`cardExpiryMonth`": {
        return cardExpiryMonth;
      }
      case "`cardExpiryYear`": {
        return cardExpiryYear;
      }
      case "`cardType`": {
        return cardType;
      }
      case "`bankName`": {
        return bankName;
      }
      case "`bankLogo`": {
        return bankLogo;
      }
      case "`username_id`": {
        return username_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CreditCardTable model, Number id) {
    // Called with the key SQLite generated on insert, so the in-memory model learns its new id.
    model.setId(id.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(CreditCardTable model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<CreditCardTable> createSingleModelSaver() {
    // Works with updateAutoIncrement and getAutoIncrementingId so an insert can leave the id to
    // SQLite.
    return new AutoIncrementModelSaver<CreditCardTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      CreditCardTable model) {
    // Booleans are stored as 1 or 0 because the column is INTEGER.
    contentValues.put("`isForeignCard`", model.isForeignCard() ? 1 : 0);
    contentValues.put("`cardNumber`", model.getCardNumber());
    contentValues.put("`cardExpiryMonth`", model.getCardExpiryMonth());
    contentValues.put("`cardExpiryYear`", model.getCardExpiryYear());
    contentValues.put("`cardType`", model.getCardType());
    contentValues.put("`bankName`", model.getBankName());
    contentValues.put("`bankLogo`", model.getBankLogo());
    contentValues.put("`username_id`", model.getUsername());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      CreditCardTable model) {
    // Puts id ahead of the insert columns, giving the full row.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      CreditCardTable model, int start) {
    // Placeholders are offset by start. With start 0 these fill positions 1 to 8 of the insert
    // query; bindToStatement passes 1, so they fill 2 to 9 after the id.
    databaseStatement.bindLong(start + 1, model.isForeignCard() ? 1 : 0);
    databaseStatement.bindStringOrNull(start + 2, model.getCardNumber());
    databaseStatement.bindStringOrNull(start + 3, model.getCardExpiryMonth());
    databaseStatement.bindStringOrNull(start + 4, model.getCardExpiryYear());
    databaseStatement.bindStringOrNull(start + 5, model.getCardType());
    databaseStatement.bindStringOrNull(start + 6, model.getBankName());
    databaseStatement.bindLong(start + 7, model.getBankLogo());
    databaseStatement.bindStringOrNull(start + 8, model.getUsername());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      CreditCardTable model) {
    // Position 1 is the id placeholder of the compiled insert query.
    databaseStatement.bindLong(1, model.getId());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      CreditCardTable model) {
    // The update query has ten placeholders. Positions 1 to 9 set every column including id, and
    // position 10 is the WHERE id, so the id is bound twice.
    databaseStatement.bindLong(1, model.getId());
    databaseStatement.bindLong(2, model.isForeignCard() ? 1 : 0);
    databaseStatement.bindStringOrNull(3, model.getCardNumber());
    databaseStatement.bindStringOrNull(4, model.getCardExpiryMonth());
    databaseStatement.bindStringOrNull(5, model.getCardExpiryYear());
    databaseStatement.bindStringOrNull(6, model.getCardType());
    databaseStatement.bindStringOrNull(7, model.getBankName());
    databaseStatement.bindLong(8, model.getBankLogo());
    databaseStatement.bindStringOrNull(9, model.getUsername());
    // Binds the same id again for the WHERE clause, so only that row changes and it keeps its key.
    databaseStatement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      CreditCardTable model) {
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so SQLite assigns it; its eight placeholders match bindToInsertStatement.
    return "INSERT INTO `CreditCardTable`(`isForeignCard`,`cardNumber`,`cardExpiryMonth`,`cardExpiryYear`,`cardType`,`bankName`,`bankLogo`,`username_id`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders; bindToStatement fills them with id first.
    return "INSERT INTO `CreditCardTable`(`id`,`isForeignCard`,`cardNumber`,`cardExpiryMonth`,`cardExpiryYear`,`cardType`,`bankName`,`bankLogo`,`username_id`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CreditCardTable` SET `id`=?,`isForeignCard`=?,`cardNumber`=?,`cardExpiryMonth`=?,`cardExpiryYear`=?,`cardType`=?,`bankName`=?,`bankLogo`=?,`username_id`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, which bindToDeleteStatement fills with the id.
    return "DELETE FROM `CreditCardTable` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name comes from FlowManager when this runs. ON UPDATE and ON DELETE are
    // NO ACTION, so changes to a profile row do not cascade to its cards.
    return "CREATE TABLE IF NOT EXISTS `CreditCardTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isForeignCard` INTEGER, `cardNumber` TEXT, `cardExpiryMonth` TEXT, `cardExpiryYear` TEXT, `cardType` TEXT, `bankName` TEXT, `bankLogo` INTEGER, `username_id` INTEGER, FOREIGN KEY(`username_id`) REFERENCES " + FlowManager.getTableName(ProfileTable.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CreditCardTable model) {
    // Uses the cursor's OrDefault getters, so a missing or NULL column yields the getter's default
    // instead of throwing.
    model.setId(cursor.getLongOrDefault("id"));
    // Read by index so that a missing column (index -1) or SQL NULL maps to false explicitly. For
    // example, a NULL cell gives false and a stored 1 gives true.
    int index_isForeignCard = cursor.getColumnIndex("isForeignCard");
    if (index_isForeignCard != -1 && !cursor.isNull(index_isForeignCard)) {
      model.setForeignCard(cursor.getBoolean(index_isForeignCard));
    } else {
      model.setForeignCard(false);
    }
    model.setCardNumber(cursor.getStringOrDefault("cardNumber"));
    model.setCardExpiryMonth(cursor.getStringOrDefault("cardExpiryMonth"));
    model.setCardExpiryYear(cursor.getStringOrDefault("cardExpiryYear"));
    model.setCardType(cursor.getStringOrDefault("cardType"));
    model.setBankName(cursor.getStringOrDefault("bankName"));
    model.setBankLogo(cursor.getIntOrDefault("bankLogo"));
    // The INTEGER username_id column is read back through the string getter.
    model.setUsername(cursor.getStringOrDefault("username_id"));
  }

  @Override
  public final boolean exists(CreditCardTable model, DatabaseWrapper wrapper) {
    // Short-circuits when the id is 0 or below, so an unsaved model reports false without a query.
    // Otherwise it counts the rows that have its id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(CreditCardTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CreditCardTable model) {
    // Builds the WHERE id = model id condition that exists uses.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}

/*
 * Maps TempModel to the SQLite table `TempModel` for DBFlow's ModelAdapter. It declares the five
 * column properties, supplies the insert, update, delete and create SQL, and binds model fields to
 * those statements in one fixed column order. The three links are stored as foreign key ids:
 * saveForeignKeys writes the linked records, the bind methods write only their ids, and
 * loadFromCursor runs one extra select per non-null link. A single cursor row can therefore cost
 * up to three further queries.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo_Helper;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo_Table;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo_Helper;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo_Table;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo_Helper;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo_Table;

public final class TempModel_Table extends com.raizlabs.android.dbflow.structure.ModelAdapter<TempModel> {


  /**
   * Primary Key.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<java.lang.Long> id = new com.raizlabs.android.dbflow.sql.language.property.Property<java.lang.Long>(TempModel.class, "id");

  /**
   * The column holds ServiceType.name() as TEXT, while the model type is the enum; WrapperProperty
   * pairs the two.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.WrapperProperty<java.lang.String, mf.myeg.com.eservicemobile.main.domain.ServiceType> serviceType = new com.raizlabs.android.dbflow.sql.language.property.WrapperProperty<java.lang.String, mf.myeg.com.eservicemobile.main.domain.ServiceType>(TempModel.class,"serviceType");

  /**
   * Holds the id of the linked JPJDeliveryInfo row, or NULL when the model has no delivery info.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<java.lang.Long> deliveryInfo_id = new com.raizlabs.android.dbflow.sql.language.property.Property<java.lang.Long>(TempModel.class, "deliveryInfo_id");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<java.lang.Long> ownerInfo_id = new com.raizlabs.android.dbflow.sql.language.property.Property<java.lang.Long>(TempModel.class, "ownerInfo_id");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<java.lang.Long> zakatInfo_id = new com.raizlabs.android.dbflow.sql.language.property.Property<java.lang.Long>(TempModel.class, "zakatInfo_id");

  /**
   * All TempModel columns.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.IProperty[] ALL_COLUMN_PROPERTIES = new com.raizlabs.android.dbflow.sql.language.property.IProperty[]{id, serviceType, deliveryInfo_id, ownerInfo_id, zakatInfo_id};

  public TempModel_Table(com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  public final java.lang.Class<TempModel> getModelClass() {
    return TempModel.class;
  }

  /**
   * Returned already backtick-quoted, to match the quoted names used in every SQL string here.
   */
  public final java.lang.String getTableName() {
    return "`TempModel`";
  }

  public final TempModel newInstance() {
    return new TempModel();
  }

  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(
      java.lang.String columnName) {
    // quoteIfNeeded adds backticks only when missing, so "id" and "`id`" both reach the same case;
    // any other name falls to the default and throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
    case "`deliveryInfo_id`":
      return deliveryInfo_id;
    case "`ownerInfo_id`":
      return ownerInfo_id;
    case "`id`":
      return id;
    case "`serviceType`":
      return serviceType;
    case "`zakatInfo_id`":
      return zakatInfo_id;
    default:
      throw new java.lang.IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Saves each non-null linked record with the same wrapper, so the rows the foreign key columns
   * point at are written too; a null link is skipped and TempModel itself is not saved here.
   */
  public final void saveForeignKeys(TempModel model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    if (model.getDeliveryInfo() != null)
    model.getDeliveryInfo().save(wrapper);
    if (model.getOwnerInfo() != null)
    model.getOwnerInfo().save(wrapper);
    if (model.getZakatInfo() != null)
    model.getZakatInfo().save(wrapper);
  }

  public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties(
      ) {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * A null serviceType or a null link is written as SQL NULL rather than as an empty string or 0.
   */
  public final void bindToInsertValues(android.content.ContentValues values, TempModel model) {
    values.put("`id`", model.getId());
    values.put("`serviceType`", model.getServiceType() != null ? model.getServiceType().name() : null);
    if (model.getDeliveryInfo() != null) {
      values.put("`deliveryInfo_id`", JPJDeliveryInfo_Helper.getId(model.getDeliveryInfo()));
    } else {
      values.putNull("`deliveryInfo_id`");
    }
    if (model.getOwnerInfo() != null) {
      values.put("`ownerInfo_id`", JPJOwnerInfo_Helper.getId(model.getOwnerInfo()));
    } else {
      values.putNull("`ownerInfo_id`");
    }
    if (model.getZakatInfo() != null) {
      values.put("`zakatInfo_id`", ZakatInfo_Helper.getId(model.getZakatInfo()));
    } else {
      values.putNull("`zakatInfo_id`");
    }
  }

  /**
   * Writes to positions start+1 through start+5 in the column order of getCompiledStatementQuery;
   * with start 0, id goes to index 1 and zakatInfo_id to index 5. Indexes are 1-based, as in
   * SQLite statements.
   */
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TempModel model, int start) {
    statement.bindLong(1 + start, model.getId());
    statement.bindStringOrNull(2 + start, model.getServiceType() != null ? model.getServiceType().name() : null);
    if (model.getDeliveryInfo() != null) {
      statement.bindLong(3 + start, JPJDeliveryInfo_Helper.getId(model.getDeliveryInfo()));
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getOwnerInfo() != null) {
      statement.bindLong(4 + start, JPJOwnerInfo_Helper.getId(model.getOwnerInfo()));
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getZakatInfo() != null) {
      statement.bindLong(5 + start, ZakatInfo_Helper.getId(model.getZakatInfo()));
    } else {
      statement.bindNull(5 + start);
    }
  }

  /**
   * Binds the five SET values to indexes 1 to 5 and the WHERE key to index 6. Both come from
   * getId(), so for a model with id 7 both index 1 and index 6 get 7, and an update never moves a
   * row to another key.
   */
  public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TempModel model) {
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getServiceType() != null ? model.getServiceType().name() : null);
    if (model.getDeliveryInfo() != null) {
      statement.bindLong(3, JPJDeliveryInfo_Helper.getId(model.getDeliveryInfo()));
    } else {
      statement.bindNull(3);
    }
    if (model.getOwnerInfo() != null) {
      statement.bindLong(4, JPJOwnerInfo_Helper.getId(model.getOwnerInfo()));
    } else {
      statement.bindNull(4);
    }
    if (model.getZakatInfo() != null) {
      statement.bindLong(5, ZakatInfo_Helper.getId(model.getZakatInfo()));
    } else {
      statement.bindNull(5);
    }
    statement.bindLong(6, model.getId());
  }

  public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, TempModel model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  public final java.lang.String getCompiledStatementQuery() {
    // Placeholder order must stay in step with bindToInsertStatement and ALL_COLUMN_PROPERTIES.
    return "INSERT INTO `TempModel`(`id`,`serviceType`,`deliveryInfo_id`,`ownerInfo_id`,`zakatInfo_id`) VALUES (?,?,?,?,?)";
  }

  public final java.lang.String getUpdateStatementQuery() {
    // Six placeholders: the five SET columns, then the key in the WHERE clause.
    return "UPDATE `TempModel` SET `id`=?,`serviceType`=?,`deliveryInfo_id`=?,`ownerInfo_id`=?,`zakatInfo_id`=? WHERE `id`=?";
  }

  public final java.lang.String getDeleteStatementQuery() {
    return "DELETE FROM `TempModel` WHERE `id`=?";
  }

  public final java.lang.String getCreationQuery() {
    // The referenced table names are looked up through FlowManager each time this runs. ON DELETE
    // CASCADE removes TempModel rows whose linked row is deleted, and ON UPDATE CASCADE rewrites
    // the stored id when the linked row's id changes. IF NOT EXISTS leaves an existing table as it
    // is.
    return "CREATE TABLE IF NOT EXISTS `TempModel`(`id` INTEGER, `serviceType` TEXT, `deliveryInfo_id` INTEGER, `ownerInfo_id` INTEGER, `zakatInfo_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`deliveryInfo_id`) REFERENCES " + com.raizlabs.android.dbflow.config.FlowManager.getTableName(mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo.class) + "(`id`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`ownerInfo_id`) REFERENCES " + com.raizlabs.android.dbflow.config.FlowManager.getTableName(mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo.class) + "(`id`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`zakatInfo_id`) REFERENCES " + com.raizlabs.android.dbflow.config.FlowManager.getTableName(mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo.class) + "(`id`) ON UPDATE CASCADE ON DELETE CASCADE);";
  }

  public final void loadFromCursor(com.raizlabs.android.dbflow.structure.database.FlowCursor cursor, TempModel model) {
    // getLongOrDefault falls back to a default value instead of throwing when the column is absent
    // or NULL.
    model.setId(cursor.getLongOrDefault("id"));
    int index_ServiceType = cursor.getColumnIndex("serviceType");
    // An index of -1 means the cursor lacks the column, for example when a query selects only some
    // columns; that case and a NULL both leave serviceType null.
    if(index_ServiceType != -1 && !cursor.isNull(index_ServiceType)) {
      try {
        model.setServiceType(mf.myeg.com.eservicemobile.main.domain.ServiceType.valueOf(cursor.getString(index_ServiceType)));
      } catch(java.lang.IllegalArgumentException e) {
        model.setServiceType(null);
      }
    } else  {
      model.setServiceType(null);
    }
    int index_DeliveryInfo = cursor.getColumnIndex("deliveryInfo_id");
    if(index_DeliveryInfo != -1 && !cursor.isNull(index_DeliveryInfo)) {
        // Runs a separate query by id; querySingle gives null when the referenced row is missing,
        // so the link can be null even though the column is not.
        model.setDeliveryInfo((JPJDeliveryInfo) SQLite.select().from(JPJDeliveryInfo.class)
            .where()
            .and(JPJDeliveryInfo_Table.id.eq(cursor.getLong(index_DeliveryInfo))).querySingle());

    } else  {
      model.setDeliveryInfo(null);
    }
    int index_OwnerInfo = cursor.getColumnIndex("ownerInfo_id");
    if(index_OwnerInfo != -1 && !cursor.isNull(index_OwnerInfo)) {
        // Same per-row lookup as the delivery link, here against the JPJOwnerInfo table.
        model.setOwnerInfo((JPJOwnerInfo) SQLite.select().from(JPJOwnerInfo.class)
            .where()
            .and(JPJOwnerInfo_Table.id.eq(cursor.getLong(index_OwnerInfo))).querySingle());

    } else  {
      model.setOwnerInfo(null);
    }
    int index_ZakatInfo = cursor.getColumnIndex("zakatInfo_id");
    if(index_ZakatInfo != -1 && !cursor.isNull(index_ZakatInfo)) {
        // Same per-row lookup, here against the ZakatInfo table.
        model.setZakatInfo((ZakatInfo) SQLite.select().from(ZakatInfo.class)
            .where()
            .and(ZakatInfo_Table.id.eq(cursor.getLong(index_ZakatInfo))).querySingle());

    } else  {
      model.setZakatInfo(null);
    }
  }

  public final boolean exists(TempModel model,
      com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    // Counts rows with this model's key and reports true when that count is above zero.
    return SQLite.selectCountOf()
        .from(TempModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(
      TempModel model) {
    com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = com.raizlabs.android.dbflow.sql.language.OperatorGroup
        .clause();
    // The key is the id alone, so two models with the same id count as the same row.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}

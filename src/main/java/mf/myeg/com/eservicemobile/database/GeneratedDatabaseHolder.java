/*
 * The constructor does all the registration, in order. It adds a Date converter, then builds the
 * database definition from AppDatabase's name and version. Next it attaches migration 12 for the
 * profile table, and finally it adds one model adapter per table class. Several adapters take the
 * holder itself as well as the definition.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJDeliveryInfo_Table;
import mf.myeg.com.eservicemobile.jpj.mvp.model.JPJOwnerInfo_Table;
import mf.myeg.com.eservicemobile.zakat.mvp.model.HaulYear_Table;
import mf.myeg.com.eservicemobile.zakat.mvp.model.ZakatInfo_Table;

/**
 * Registers AppDatabase, its migration and every table adapter of it (the glue the DBFlow annotation processor
 * would generate). Given to FlowManager.init by the Application.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        // DBFlow's DateConverter stores Date fields, such as JPJSummonsSuggestions.dateQueried, as
        // a timestamp number.
        putTypeConverter(Date.class, new DateConverter());

        // NAME and VERSION come from AppDatabase, so raising VERSION there is what makes DBFlow
        // run upgrades on existing installs.
        DatabaseDefinition database = new DatabaseDefinition(AppDatabase.NAME, AppDatabase.VERSION);
        // DBFlow runs migration 12 only when an existing database file is upgraded from a version
        // below 12. It is tied to ProfileTable.
        database.addMigration(12, new AppDatabase.Migration12(ProfileTable.class));
        // Each call links one table class to this definition. A table left out of this list is not
        // registered with the database.
        database.addModelAdapter(new ProfileTable_Table(database), this);
        database.addModelAdapter(new CreditCardTable_Table(database), this);
        database.addModelAdapter(new JPJSummonsSuggestions_Table(this, database), this);
        database.addModelAdapter(new MaintenanceResponseTable_Table(database), this);
        database.addModelAdapter(new NotificationList_Table(this, database), this);
        database.addModelAdapter(new ServerStatusTable_Table(database), this);
        database.addModelAdapter(new PDRMSummonImage_Table(database), this);
        database.addModelAdapter(new PDRMSummonsSuggestions_Table(this, database), this);
        database.addModelAdapter(new TempModel_Table(database), this);
        database.addModelAdapter(new JPJDeliveryInfo_Table(database), this);
        database.addModelAdapter(new JPJOwnerInfo_Table(database), this);
        database.addModelAdapter(new ZakatInfo_Table(database), this);
        database.addModelAdapter(new HaulYear_Table(database), this);
    }
}

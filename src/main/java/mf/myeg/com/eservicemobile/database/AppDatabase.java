/*
 * Declares the app's DBFlow database and its schema version, which is currently 12. An installed
 * database that is older is upgraded by Migration12. That migration adds four columns to the
 * profile table and clears every profile row.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "AppDatabase";
    /**
     * Raising this value is what triggers migrations that are registered for the new version
     * number.
     */
    public static final int VERSION = 12;

    @SuppressWarnings("unused")
    @Migration(version = 12, database = AppDatabase.class)
    public static class Migration12 extends AlterTableMigration<ProfileTable> {

        public Migration12(Class<ProfileTable> table) {
            super(table);
        }

        /**
         * The columns are only registered here; the library runs the ALTER TABLE statements when
         * it performs the migration. The delete is queued asynchronously, so this method does not
         * wait for it.
         */
        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "securityQuestion");
            addColumn(SQLiteType.TEXT, "securityAnswer");
            addColumn(SQLiteType.INTEGER, "isAllowEdit");
            addColumn(SQLiteType.INTEGER, "isAllowPsEdit");

            SQLite.delete(ProfileTable.class).async().execute();
        }
    }
}

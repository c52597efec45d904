/*
 * Keeps a local SQLite cart of waqf contributions with one row per project, and every field is
 * stored as text. SQLiteOpenHelper calls onCreate the first time the database file is opened and
 * onUpgrade when DATABASE_VERSION rises. Callers then insert, update, list and delete rows, all
 * keyed on the project id. Each operation opens the database, runs its statement and closes the
 * database again, so no connection is held between calls.
 */
package mf.myeg.com.eservicemobile.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import mf.myeg.com.eservicemobile.waqf.mvp.model.WaqfContributionDetails

class WaqfCartDbHelper(context:Context):SQLiteOpenHelper(context, DATABASE_NAME,null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase?){
        // projectId is the primary key, so the cart holds at most one row per project; amount is
        // TEXT, so any arithmetic on it happens outside this class.
        val CREATE_ITEMS_TABLE = "CREATE TABLE $TABLE_NAME ($COLUMN_CATEGORYID TEXT, $COLUMN_SECTORID TEXT," +
                " $COLUMN_PROJECTID TEXT PRIMARY KEY," +
                " $COLUMN_PROJECTNAME TEXT, $COLUMN_AMOUNT TEXT, $COLUMN_IMAGE TEXT, $COLUMN_WAQFTYPE TEXT," +
                " $COLUMN_DESCRIPTION TEXT)"
        db?.execSQL(CREATE_ITEMS_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Any version change discards every cart row and rebuilds an empty table; nothing is
        // migrated.
        db?.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    /**
     * If the project is already in the cart, the primary key rejects the row:
     * SQLiteDatabase.insert then returns -1 instead of throwing, and that result is ignored here,
     * so changes to an existing entry go through updateCartItem.
     */
    fun insertWaqfCartItem(waqf: WaqfContributionDetails){
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_CATEGORYID, waqf.category_id)
            put(COLUMN_SECTORID, waqf.sector_id)
            put(COLUMN_PROJECTID, waqf.project_id)
            put(COLUMN_PROJECTNAME, waqf.project_name)
            put(COLUMN_AMOUNT, waqf.amount)
            put(COLUMN_IMAGE, waqf.image)
            put(COLUMN_WAQFTYPE, waqf.waqf_type)
            put(COLUMN_DESCRIPTION, waqf.description)
        }
        db.insert(TABLE_NAME, null, values)
        db.close()
    }

    /**
     * Runs a fresh query on every read and returns a new list; an empty table gives an empty list.
     * Columns are looked up by name, so their order in the CREATE statement does not matter.
     */
    val waqfCartList: MutableList<WaqfContributionDetails> get() {
        val waqfCartList = mutableListOf<WaqfContributionDetails>()
        val db = readableDatabase
        val cursor = db.rawQuery("SELECT * FROM $TABLE_NAME", null)

        with(cursor){
            while (moveToNext()){
                val categoryId = getString(getColumnIndexOrThrow(COLUMN_CATEGORYID))
                val sectorId = getString(getColumnIndexOrThrow(COLUMN_SECTORID))
                val projectId = getString(getColumnIndexOrThrow(COLUMN_PROJECTID))
                val projectName = getString(getColumnIndexOrThrow(COLUMN_PROJECTNAME))
                val amount = getString(getColumnIndexOrThrow(COLUMN_AMOUNT))
                val image = getString(getColumnIndexOrThrow(COLUMN_IMAGE))
                val waqfType = getString(getColumnIndexOrThrow(COLUMN_WAQFTYPE))
                val description = getString(getColumnIndexOrThrow(COLUMN_DESCRIPTION))

                val item = WaqfContributionDetails(categoryId, sectorId, projectId, projectName, amount, image, waqfType, description)
                waqfCartList.add(item)
            }
            close()
        }
        db.close()
        return waqfCartList
    }

    fun updateCartItem(waqf: WaqfContributionDetails) {
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_CATEGORYID, waqf.category_id)
            put(COLUMN_SECTORID, waqf.sector_id)
            put(COLUMN_PROJECTID, waqf.project_id)
            put(COLUMN_PROJECTNAME, waqf.project_name)
            put(COLUMN_AMOUNT, waqf.amount)
            put(COLUMN_IMAGE, waqf.image)
            put(COLUMN_WAQFTYPE, waqf.waqf_type)
            put(COLUMN_DESCRIPTION, waqf.description)
        }

        // Matches on the project id only, so every other column is overwritten from waqf; if no
        // row has that id, nothing changes and no row is added.
        val whereClause = "$COLUMN_PROJECTID = ?"
        val whereArgs = arrayOf(waqf.project_id)

        db.update(TABLE_NAME, values, whereClause, whereArgs)
        db.close()
    }

    fun deleteCartItem(projectId: String) {
        val db = readableDatabase
        // Removes at most one row because projectId is the primary key; an unknown id deletes
        // nothing.
        db.delete(TABLE_NAME, "$COLUMN_PROJECTID = ?", arrayOf(projectId))
        db.close()
    }

    fun deleteAllCartItemsIfNotEmpty() {
        // Reads the whole cart only to learn whether it is empty.
        val cartItems = waqfCartList

        if (cartItems.isNotEmpty()) {
            val db = writableDatabase
            db.delete(TABLE_NAME, null, null)
            db.close()
        } else {
            // An empty cart only prints to standard output; the table is not touched.
            println("No items to delete, the cart is empty.")
        }
    }

    companion object{
        private const val DATABASE_NAME = "WaqfCart.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE_NAME ="WaqfCartItems"
        private const val COLUMN_CATEGORYID = "categoryId"
        private const val COLUMN_SECTORID = "sectorId"
        private const val COLUMN_PROJECTID = "projectId"
        private const val COLUMN_PROJECTNAME = "projectName"
        private const val COLUMN_AMOUNT = "amount"
        private const val COLUMN_IMAGE = "image"
        private const val COLUMN_WAQFTYPE = "waqfType"
        private const val COLUMN_DESCRIPTION = "description"
    }
}

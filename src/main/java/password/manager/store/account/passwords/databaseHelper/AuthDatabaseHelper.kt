/*
 * Stores authenticator entries in a local SQLite database through SQLiteOpenHelper and maps each
 * AuthInfoModel to one row. onCreate builds two tables with matching layouts, one for the entries
 * and one whose column names carry a "Delete" prefix. The insert, update and delete methods open
 * the shared writable database, and the two readers open the readable one. getAllAuthData and
 * getAuthSecretKeyData use the same cursor-to-model mapping, so a new column needs the same change
 * in both readers and in both writers.
 */
package password.manager.store.account.passwords.databaseHelper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import password.manager.store.account.passwords.model.AuthInfoModel

/**
 * The database file is opened or created lazily, on the first writableDatabase or readableDatabase
 * call, not when the helper is constructed.
 */
class AuthDatabaseHelper(val context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION_CODE) {

    companion object {
        /**
         * SQLiteOpenHelper compares this number with the version stored in the file. Raising it
         * sends existing databases through onUpgrade instead of onCreate.
         */
        const val VERSION_CODE = 1
        const val DATABASE_NAME = "MyAuthDB.db"
        const val TABLE_AUTH_MANAGER = "tblAuthDemo"
        const val TABLE_AUTH_DELETE_MANAGER = "tblAuthDeleteDemo"


        /**
         * Primary key filled by SQLite. The writers never put it, and the readers pass it to
         * AuthInfoModel as its first argument.
         */
        const val COLUMN_AUTHMANAGER_ID = "authId"
        const val COLUMN_AUTHMANAGER_ISSUER = "authIssuer"
        const val COLUMN_AUTHMANAGER_SECRETKEY = "authSecretKey"
        const val COLUMN_AUTHMANAGER_LOGO = "authLogo"
        const val COLUMN_AUTHMANAGER_ACCOUNTID = "authAccountId"
        const val COLUMN_AUTHMANAGER_OTPTYPE = "authOtpType"
        const val COLUMN_AUTHMANAGER_ALGORITHM = "authAlgorithm"
        const val COLUMN_AUTHMANAGER_OTP_REFRESHTIME = "authOtpRefreshTime"

        /**
         * Each column here matches the one of the same position in the first table, with "Delete"
         * added to its name.
         */
        const val COLUMN_AUTHMANAGER_DELETE_ID = "authDeleteId"
        const val COLUMN_AUTHMANAGER_DELETE_ISSUER = "authDeleteIssuer"
        const val COLUMN_AUTHMANAGER_DELETE_SECRETKEY = "authDeleteSecretKey"
        const val COLUMN_AUTHMANAGER_DELETE_LOGO = "authDeleteLogo"
        const val COLUMN_AUTHMANAGER_DELETE_ACCOUNTID = "authDeleteAccountId"
        const val COLUMN_AUTHMANAGER_DELETE_OTPTYPE = "authDeleteOtpType"
        const val COLUMN_AUTHMANAGER_DELETE_ALGORITHM = "authDeleteAlgorithm"
        const val COLUMN_AUTHMANAGER_DELETE_OTP_REFRESHTIME = "authDeleteOtpRefreshTime"


    }

    override fun onCreate(db: SQLiteDatabase?) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so an id held elsewhere
        // never comes to point at a different entry.
        val createAuthTableSql = "CREATE TABLE " + TABLE_AUTH_MANAGER + "(${COLUMN_AUTHMANAGER_ID} INTEGER PRIMARY KEY  AUTOINCREMENT," +
                "${COLUMN_AUTHMANAGER_ISSUER} TEXT ," +
                "${COLUMN_AUTHMANAGER_SECRETKEY} TEXT ," +
                "${COLUMN_AUTHMANAGER_LOGO} TEXT ," +
                "${COLUMN_AUTHMANAGER_ACCOUNTID} TEXT ," +
                "${COLUMN_AUTHMANAGER_OTPTYPE} INTEGER ," +
                "${COLUMN_AUTHMANAGER_ALGORITHM} TEXT ," +
                "${COLUMN_AUTHMANAGER_OTP_REFRESHTIME} Integer )"

        val createAuthDeleteTableSql = "CREATE TABLE " + TABLE_AUTH_DELETE_MANAGER + "(${COLUMN_AUTHMANAGER_DELETE_ID} INTEGER PRIMARY KEY  AUTOINCREMENT," +
                "${COLUMN_AUTHMANAGER_DELETE_ISSUER} TEXT ," +
                "${COLUMN_AUTHMANAGER_DELETE_SECRETKEY} TEXT ," +
                "${COLUMN_AUTHMANAGER_DELETE_LOGO} TEXT ," +
                "${COLUMN_AUTHMANAGER_DELETE_ACCOUNTID} TEXT ," +
                "${COLUMN_AUTHMANAGER_DELETE_OTPTYPE} INTEGER ," +
                "${COLUMN_AUTHMANAGER_DELETE_ALGORITHM} TEXT ," +
                "${COLUMN_AUTHMANAGER_DELETE_OTP_REFRESHTIME} Integer )"

        // onCreate runs only when the database file does not exist yet, so changes to these
        // statements do not reach databases that are already installed.
        if(db != null) {
            db.execSQL(createAuthTableSql)
            db.execSQL(createAuthDeleteTableSql)
        }

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Returns the new row id that SQLiteDatabase.insert produces, or -1 if the insert fails. No id
     * is put in the values, so SQLite assigns the next one.
     */
    fun insertAuthData(authInfoModel: AuthInfoModel): Long {
        val dbAuth = writableDatabase

// Create a new map of values, where column names are the keys
        val values = ContentValues().apply {
            put(COLUMN_AUTHMANAGER_ISSUER, authInfoModel.issuerName)
            put(COLUMN_AUTHMANAGER_SECRETKEY, authInfoModel.secretKey)
            put(COLUMN_AUTHMANAGER_LOGO, authInfoModel.logo)
            put(COLUMN_AUTHMANAGER_ACCOUNTID, authInfoModel.accountId)
            // OTP type is written from isTOTP and is read back with getInt in both readers.
            put(COLUMN_AUTHMANAGER_OTPTYPE, authInfoModel.isTOTP)
            put(COLUMN_AUTHMANAGER_ALGORITHM, authInfoModel.algorithm)
            put(COLUMN_AUTHMANAGER_OTP_REFRESHTIME, authInfoModel.refreshInterval)
        }

        return dbAuth.insert(TABLE_AUTH_MANAGER, null, values)

    }

    /**
     * Overwrites all seven data columns of one row and keeps its id. If no row has this id,
     * nothing changes, and the affected-row count from update is discarded.
     */
    fun updateAuthData(authId: Int, authInfoModel: AuthInfoModel) {
        val dbAuth = writableDatabase

// New values for the columns
        val values = ContentValues().apply {
            put(COLUMN_AUTHMANAGER_ISSUER, authInfoModel.issuerName)
            put(COLUMN_AUTHMANAGER_SECRETKEY, authInfoModel.secretKey)
            put(COLUMN_AUTHMANAGER_LOGO, authInfoModel.logo)
            put(COLUMN_AUTHMANAGER_ACCOUNTID, authInfoModel.accountId)
            put(COLUMN_AUTHMANAGER_OTPTYPE, authInfoModel.isTOTP)
            put(COLUMN_AUTHMANAGER_ALGORITHM, authInfoModel.algorithm)
            put(COLUMN_AUTHMANAGER_OTP_REFRESHTIME, authInfoModel.refreshInterval)
        }

// Which row to update, based on the id
        val selection = "${COLUMN_AUTHMANAGER_ID} = ?"
        // The id is passed as a bound argument rather than joined into the SQL text. SQLite's
        // integer affinity lets "5" match the stored 5.
        val selectionArgs = arrayOf(authId.toString())

        dbAuth.update(
            TABLE_AUTH_MANAGER,
            values,
            selection,
            selectionArgs
        )
    }

    /**
     * Removes only the row in the entries table whose id matches. An unknown id deletes nothing.
     */
    fun deleteAuthData(authId: Long) {
        val dbAuth = writableDatabase
// Define 'where' part of query.
        val selection = "$COLUMN_AUTHMANAGER_ID = ?"
// Specify arguments in placeholder order.
        val selectionArgs = arrayOf("$authId")
// Issue SQL statement.
        dbAuth.delete(TABLE_AUTH_MANAGER, selection, selectionArgs)
        // Closes the database instance the helper holds. The next writableDatabase or
        // readableDatabase call reopens it, so later calls still work, only with the cost of
        // reopening.
        dbAuth.close()
    }

    /**
     * Builds one model per row. An empty table gives an empty list, and because the query has no
     * ORDER BY, the list order is whatever SQLite returns.
     */
    fun getAllAuthData(): MutableList<AuthInfoModel> {
        val listAuth: MutableList<AuthInfoModel> = mutableListOf()

        val dbAuth = this.readableDatabase
        val cursor = dbAuth.rawQuery(
            "SELECT * FROM " + TABLE_AUTH_MANAGER, null
        )

        // use closes the cursor even if reading a column throws.
        cursor.use {
            with(it) {
                while (moveToNext()) {
                    // SELECT * returns every column of the table, so each getColumnIndex lookup
                    // finds its column.
                    val authId = getLong(getColumnIndex(COLUMN_AUTHMANAGER_ID))
                    val authTitle = getString(getColumnIndex(COLUMN_AUTHMANAGER_ISSUER))
                    val authSecretKey = getString(getColumnIndex(COLUMN_AUTHMANAGER_SECRETKEY))
                    val authLogo = getString(getColumnIndex(COLUMN_AUTHMANAGER_LOGO))
                    val authAccountId = getString(getColumnIndex(COLUMN_AUTHMANAGER_ACCOUNTID))
                    val authOtpType = getInt(getColumnIndex(COLUMN_AUTHMANAGER_OTPTYPE))
                    val authAlgorithm = getString(getColumnIndex(COLUMN_AUTHMANAGER_ALGORITHM))
                    val authOtpRefreshTime = getInt(getColumnIndex(COLUMN_AUTHMANAGER_OTP_REFRESHTIME))

                    listAuth.add(
                        AuthInfoModel(
                            authId,
                            authTitle,
                            authSecretKey,
                            authLogo,
                            authAccountId,
                            authOtpType,
                            authAlgorithm,
                            authOtpRefreshTime
                        )
                    )
                }
            }
        }

        return listAuth
    }

    /**
     * Returns true when at least one stored row has exactly this secret key. The comparison uses
     * SQLite's default binary collation, so a stored "ABC" does not match "abc".
     */
    fun getAuthSecretKeyData(secretKey: String): Boolean {
        val listAuth: MutableList<AuthInfoModel> = mutableListOf()

        val selection = "$COLUMN_AUTHMANAGER_SECRETKEY = ?"
        val selectionArgs = arrayOf(secretKey)


        val dbAuth = this.readableDatabase
        // Passing null as the column list fetches all columns, which gives the same row shape that
        // getAllAuthData reads.
        val cursor =
            dbAuth.query(TABLE_AUTH_MANAGER, null, selection, selectionArgs, null, null, null)

        cursor.use {
            with(it) {
                while (moveToNext()) {
                    val authId = getLong(getColumnIndex(COLUMN_AUTHMANAGER_ID))
                    val authTitle = getString(getColumnIndex(COLUMN_AUTHMANAGER_ISSUER))
                    val authSecretKey = getString(getColumnIndex(COLUMN_AUTHMANAGER_SECRETKEY))
                    val authLogo = getString(getColumnIndex(COLUMN_AUTHMANAGER_LOGO))
                    val authAccountId = getString(getColumnIndex(COLUMN_AUTHMANAGER_ACCOUNTID))
                    val authOtpType = getInt(getColumnIndex(COLUMN_AUTHMANAGER_OTPTYPE))
                    val authAlgorithm = getString(getColumnIndex(COLUMN_AUTHMANAGER_ALGORITHM))
                    val authOtpRefreshTime = getInt(getColumnIndex(COLUMN_AUTHMANAGER_OTP_REFRESHTIME))

                    listAuth.add(
                        AuthInfoModel(
                            authId,
                            authTitle,
                            authSecretKey,
                            authLogo,
                            authAccountId,
                            authOtpType,
                            authAlgorithm,
                            authOtpRefreshTime
                        )
                    )
                }
            }
        }

        // Only the list's emptiness decides the result. The models built above are used for
        // nothing else.
        return listAuth.isNotEmpty()
    }

}

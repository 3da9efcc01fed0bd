/*
 * Keeps the app's records in one SQLite database through a single SQLiteOpenHelper. Each record
 * type is described by a private Table value holding a table name, category, optional provider and
 * column list. The shared add, update, getAll and delete helpers turn that description into SQL
 * calls, and the public per-type methods only choose the Table. Values move between ManagerModel
 * objects and columns through ManagerModel.FIELDS, keyed by column name. Saved passwords use their
 * own fixed-schema table with separate methods, and exportDB and importDB copy the whole database
 * file out and back in.
 */
package password.manager.store.account.passwords.databaseHelper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.widget.Toast
import gps.camera.timestamp.camera.ManagerModel
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.model.SavedPasswordModel
import java.io.File

/**
 * One helper instance manages the password database file: a table per record type and the table of
 * generated passwords. A record table has an `id`, an `icon` and one TEXT column per ManagerModel
 * property it keeps, named after that property.
 */
class PasswordDatabase(val context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION_CODE) {

    /** Rows read back get [category], and [provider] unless the provider name is one of the columns. */
    private class Table(val name: String, val category: String, val provider: String?, columns: String) {
        /**
         * The string is split on bare commas with no trimming, so names must be written without
         * spaces. WIFI gives exactly wifiSSID, wifiPassword and notes.
         */
        val columns = columns.split(",")
    }

    companion object {
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade, not onCreate, on devices that
         * already have the file.
         */
        const val VERSION_CODE = 1
        /**
         * exportDB and importDB resolve this same name with getDatabasePath, so they copy the file
         * this helper opens.
         */
        const val DATABASE_NAME = "MyPasswordDB.db"
        const val TABLE_SAVED_PASSWORDS = "tblSavedPasswords"

        /**
         * The OTT, social media and website tables share this list, so they have identical
         * columns. Because their Table provider is null, providerName comes from each row.
         */
        private const val LOGIN = "providerName,emailMob,passwordss,urlss,notes"
        private val OTT = Table("tblOTTPlatform", "OTT", null, LOGIN)
        private val SOCIAL_MEDIA = Table("tblSocialMediaLogin", "Social Media", null, LOGIN)
        private val WEBSITE = Table("tblWebsiteLogin", "Website", null, LOGIN)
        private val WIFI = Table("tblWiFiSSID", "WiFi", null, "wifiSSID,wifiPassword,notes")
        private val NOTES = Table("tblNotes", "Note", null, "noteTitle,NoteDesc")
        /**
         * Several tables can share a category. Rows from tblBankATM, tblBankAccount and
         * tblNetBanking all come back as Banking and differ only by their fixed provider label.
         */
        private val BANK_ATM = Table("tblBankATM", "Banking", "ATM", "atmCardType,atmCardBankName," +
                "atmCardHolderNumber,atmCardHolderName,atmCardPassword,atmCardCVV,atmCardExpiryDate,notes")
        private val BANK_ACCOUNT = Table("tblBankAccount", "Banking", "Bank Account", "bankACName," +
                "bankACHolderNumber,bankACHolderName,bankACBranchName,bankACRegisterMobile,bankACCustomerID," +
                "bankACBranchCode,bankACSwiftCode,bankACMICRCode,bankACIFSCCode,bankACBranchContact," +
                "bankACBranchAddress,notes")
        private val NET_BANKING = Table("tblNetBanking", "Banking", "Net Banking",
                "netBankName,bankACUserName,bankACLoginPassword,bankACTransactionPIN,notes")
        private val DRIVING_LICENCE = Table("tblDrivingLicence", "Other", "Driving Licence",
                "drivingLicenceFullName,drivingLicenceNumber,drivingLicenceIssueDate,drivingLicenceExpiryDate," +
                "drivingLicenceBirthDate,drivingLicenceGeneder,drivingLicenceAddress,notes")
        private val AADHAR_CARD = Table("tblAadharCard", "Other", "Aadhar Card",
                "aadharName,aadharNumber,aadharMobile,aadharDOB,aadharGender,aadharAddress,notes")
        private val PAN_CARD = Table("tblPANCard", "Other", "PAN Card",
                "panCardFullName,panCardNumber,panCardBirthdate,panCardFatherName,notes")
        private val VOTER_CARD = Table("tblVoterCard", "Other", "Voter Card",
                "voterCardFullName,voterCardFatherName,voterCardBirthDate,voterCardGender,notes")
        private val BIRTH_CERTIFICATE = Table("tblBirthCertificate", "Other", "Birth Certificate",
                "bcChildName,bcFatherName,bcMotherName,bcPlace,bcDOB,bcAddress,notes")
        private val EMP_CARD = Table("tblEmpCard", "Other", "Employee Card",
                "empID,empName,empMobile,empEmail,empDesignation,empBloodGroup,empDOB,empAddress,notes")
        private val INSURANCE_CARD = Table("tblInsuranceCard", "Other", "Insurance Card",
                "insuranceID,inFullName,inNationality,inCardType,inGender,inValidDate,inDOB,notes")
        private val SOFTWARE_LICENCE = Table("tblSoftwareLicence", "Other", "Software Licence",
                "softwareName,softwareEmail,softwareLicenceKey,notes")
        private val INVOICE = Table("tblInvoice", "Other", "Invoice",
                "inoviceProductName,inoviceName,inoviceWarrentyYear,inovicePrice,inovicePurchaseDate,notes")
        private val CONTACT_NUMBER = Table("tblContactNumber", "Other", "Contact Number",
                "contactFirstName,contactLastName,contactNumber1,contactNumber2,contactType,contactEmail,notes")
        private val PASSPORT = Table("tblPassport", "Other", "Passport", "passportIssueDate,passportExpiryDate," +
                "passportDOB,passportType,passportCountryCode,passportNumber,passportSurname,passportGivenName," +
                "passportNationality,passportBirthPlace,passportAuthority,passportGender,notes")
        /**
         * This is the only record table whose list has no notes column.
         */
        private val OTHER_NOTES = Table("tblOtherNotes", "Other", "Custom",
                "otherNoteTitle,otherNoteDesc,username,passwordss,urlss")
        /**
         * onCreate creates exactly the tables in this list; a Table left out is never created.
         */
        private val TABLES = listOf(OTT, SOCIAL_MEDIA, WEBSITE, WIFI, NOTES, BANK_ATM, BANK_ACCOUNT, NET_BANKING,
                DRIVING_LICENCE, AADHAR_CARD, PAN_CARD, VOTER_CARD, BIRTH_CERTIFICATE, EMP_CARD, INSURANCE_CARD,
                SOFTWARE_LICENCE, INVOICE, CONTACT_NUMBER, PASSPORT, OTHER_NOTES)
    }

    init {
        // Without write-ahead logging every committed row is in the database file itself, which is
        // what exportDB and importDB copy.
        setWriteAheadLoggingEnabled(false)
    }

    /**
     * This runs only when the database file does not exist yet. For WIFI the loop issues CREATE
     * TABLE tblWiFiSSID(id INTEGER PRIMARY KEY AUTOINCREMENT, icon TEXT,wifiSSID TEXT,wifiPassword
     * TEXT,notes TEXT).
     */
    override fun onCreate(db: SQLiteDatabase?) {
        if (db != null) {
            TABLES.forEach { table ->
                db.execSQL("CREATE TABLE ${table.name}(id INTEGER PRIMARY KEY AUTOINCREMENT, icon TEXT," +
                        table.columns.joinToString(",") { "$it TEXT" } + ")")
            }
            // isFavourite is an INTEGER flag; addPassword stores 0 and getAllPasswords reads it
            // back with getInt.
            db.execSQL("CREATE TABLE $TABLE_SAVED_PASSWORDS(id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT," +
                    " password TEXT, savedDate TEXT, savedTime TEXT, isFavourite INTEGER)")
        }
    }

    /**
     * SQLiteOpenHelper calls this only when VERSION_CODE is above the version stored in the file.
     * The body leaves the existing tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Puts icon plus one entry per Table column, reading each value through the FIELDS accessor
     * named by that column.
     */
    private fun values(table: Table, model: ManagerModel) = ContentValues().apply {
        put("icon", model.icon)
        // Map.getValue throws NoSuchElementException for a column with no FIELDS entry, so every
        // column name in a Table must be a key there. The same holds for getAll.
        table.columns.forEach { put(it, ManagerModel.FIELDS.getValue(it).get(model)) }
    }

    /**
     * Returns true when SQLite returned a new row id. SQLiteDatabase.insert reports failure as -1
     * instead of throwing.
     */
    private fun add(table: Table, model: ManagerModel) =
        writableDatabase.insert(table.name, null, values(table, model)) != -1L

    /**
     * The row is matched by id only. An id with no row updates nothing, and no count is returned
     * to the caller.
     */
    private fun update(table: Table, model: ManagerModel, id: Int) {
        writableDatabase.update(table.name, values(table, model), "id = ?", arrayOf(id.toString()))
    }

    /**
     * Selects id, icon and then the Table columns, so Table column i sits at cursor index i + 2.
     * For WIFI that is id 0, icon 1, wifiSSID 2, wifiPassword 3 and notes 4. use closes the cursor
     * even if building a model throws.
     */
    private fun getAll(table: Table): MutableList<ManagerModel> = readableDatabase.query(table.name,
            arrayOf("id", "icon") + table.columns, null, null, null, null, null).use { cursor ->
        MutableList(cursor.count) {
            // The cursor starts before the first row, so one moveToNext per list slot visits rows
            // 0 to count - 1 in order. An empty table yields an empty list.
            cursor.moveToNext()
            // providerName is set from the Table first. For tables that have a providerName
            // column, the loop below then overwrites it; their Table provider is null in any case.
            ManagerModel(id = cursor.getInt(0), icon = cursor.getString(1), category = table.category,
                    providerName = table.provider).apply {
                table.columns.forEachIndexed { index, column ->
                    ManagerModel.FIELDS.getValue(column).set(this, cursor.getString(index + 2))
                }
            }
        }
    }

    /**
     * Deleting an id that has no row changes nothing and reports nothing.
     */
    private fun delete(table: Table, id: Int) {
        writableDatabase.delete(table.name, "id = ?", arrayOf(id.toString()))
    }

    /**
     * Each group below forwards to the shared helpers with its own Table. add reports success as a
     * Boolean, getAll returns a new list of rows, and update and delete return nothing.
     */
    fun addOTTPlatform(model: ManagerModel) = add(OTT, model)
    fun updateOTTPlatform(model: ManagerModel, id: Int) = update(OTT, model, id)
    fun getAllOTTPlatforms() = getAll(OTT)
    fun deleteOTTPlatform(id: Int) = delete(OTT, id)

    fun addSocialMediaLogin(model: ManagerModel) = add(SOCIAL_MEDIA, model)
    fun updateSocialMediaLogin(model: ManagerModel, id: Int) = update(SOCIAL_MEDIA, model, id)
    fun getAllSocialMediaLogin() = getAll(SOCIAL_MEDIA)
    fun deleteSocialMediaLogin(id: Int) = delete(SOCIAL_MEDIA, id)

    fun addWebsiteLogin(model: ManagerModel) = add(WEBSITE, model)
    fun updateWebsiteLogin(model: ManagerModel, id: Int) = update(WEBSITE, model, id)
    fun getAllWebsiteLogin() = getAll(WEBSITE)
    fun deleteWebsiteLogin(id: Int) = delete(WEBSITE, id)

    fun addWiFiSSID(model: ManagerModel) = add(WIFI, model)
    fun updateWiFiSSID(model: ManagerModel, id: Int) = update(WIFI, model, id)
    fun getAllWiFiSSID() = getAll(WIFI)
    fun deleteWiFiSSID(id: Int) = delete(WIFI, id)

    fun addNotes(model: ManagerModel) = add(NOTES, model)
    fun updateNotes(model: ManagerModel, id: Int) = update(NOTES, model, id)
    fun getAllNotes() = getAll(NOTES)
    fun deleteNotes(id: Int) = delete(NOTES, id)

    fun addBankATM(model: ManagerModel) = add(BANK_ATM, model)
    fun updateBankATM(model: ManagerModel, id: Int) = update(BANK_ATM, model, id)
    fun getAllBankATM() = getAll(BANK_ATM)
    fun deleteBankATM(id: Int) = delete(BANK_ATM, id)

    fun addBankAccount(model: ManagerModel) = add(BANK_ACCOUNT, model)
    fun updateBankAccount(model: ManagerModel, id: Int) = update(BANK_ACCOUNT, model, id)
    fun getAllBankAccount() = getAll(BANK_ACCOUNT)
    fun deleteBankAccount(id: Int) = delete(BANK_ACCOUNT, id)

    fun addNetBanking(model: ManagerModel) = add(NET_BANKING, model)
    fun updateNetBanking(model: ManagerModel, id: Int) = update(NET_BANKING, model, id)
    fun getAllNetBanking() = getAll(NET_BANKING)
    fun deleteNetBanking(id: Int) = delete(NET_BANKING, id)

    fun addDrivingLicence(model: ManagerModel) = add(DRIVING_LICENCE, model)
    fun updateDrivingLicence(model: ManagerModel, id: Int) = update(DRIVING_LICENCE, model, id)
    fun getAllDrivingLicence() = getAll(DRIVING_LICENCE)
    fun deleteDrivingLicence(id: Int) = delete(DRIVING_LICENCE, id)

    fun addAadharCard(model: ManagerModel) = add(AADHAR_CARD, model)
    fun updateAadharCard(model: ManagerModel, id: Int) = update(AADHAR_CARD, model, id)
    fun getAllAadharCard() = getAll(AADHAR_CARD)
    fun deleteAadharCard(id: Int) = delete(AADHAR_CARD, id)

    fun addPANCard(model: ManagerModel) = add(PAN_CARD, model)
    fun updatePANCard(model: ManagerModel, id: Int) = update(PAN_CARD, model, id)
    fun getAllPANCard() = getAll(PAN_CARD)
    fun deletePANCard(id: Int) = delete(PAN_CARD, id)

    fun addVoterCard(model: ManagerModel) = add(VOTER_CARD, model)
    fun updateVoterCard(model: ManagerModel, id: Int) = update(VOTER_CARD, model, id)
    fun getAllVoterCard() = getAll(VOTER_CARD)
    fun deleteVoterCard(id: Int) = delete(VOTER_CARD, id)

    fun addBirthCertificate(model: ManagerModel) = add(BIRTH_CERTIFICATE, model)
    fun updateBirthCertificate(model: ManagerModel, id: Int) = update(BIRTH_CERTIFICATE, model, id)
    fun getAllBirthCertificate() = getAll(BIRTH_CERTIFICATE)
    fun deleteBirthCertificate(id: Int) = delete(BIRTH_CERTIFICATE, id)

    fun addEmpCard(model: ManagerModel) = add(EMP_CARD, model)
    fun updateEmpCard(model: ManagerModel, id: Int) = update(EMP_CARD, model, id)
    fun getAllEmpCard() = getAll(EMP_CARD)
    fun deleteEmpCard(id: Int) = delete(EMP_CARD, id)

    fun addInsuranceCard(model: ManagerModel) = add(INSURANCE_CARD, model)
    fun updateInsuranceCard(model: ManagerModel, id: Int) = update(INSURANCE_CARD, model, id)
    fun getAllInsuranceCard() = getAll(INSURANCE_CARD)
    fun deleteInsuranceCard(id: Int) = delete(INSURANCE_CARD, id)

    fun addSoftwareLicence(model: ManagerModel) = add(SOFTWARE_LICENCE, model)
    fun updateSoftwareLicence(model: ManagerModel, id: Int) = update(SOFTWARE_LICENCE, model, id)
    fun getAllSoftwareLicence() = getAll(SOFTWARE_LICENCE)
    fun deleteSoftwareLicence(id: Int) = delete(SOFTWARE_LICENCE, id)

    fun addInvoice(model: ManagerModel) = add(INVOICE, model)
    fun updateInvoice(model: ManagerModel, id: Int) = update(INVOICE, model, id)
    fun getAllInvoice() = getAll(INVOICE)
    fun deleteInvoice(id: Int) = delete(INVOICE, id)

    fun addContactNumber(model: ManagerModel) = add(CONTACT_NUMBER, model)
    fun updateContactNumber(model: ManagerModel, id: Int) = update(CONTACT_NUMBER, model, id)
    fun getAllContactNumber() = getAll(CONTACT_NUMBER)
    fun deleteContactNumber(id: Int) = delete(CONTACT_NUMBER, id)

    fun addPassport(model: ManagerModel) = add(PASSPORT, model)
    fun updatePassport(model: ManagerModel, id: Int) = update(PASSPORT, model, id)
    fun getAllPassport() = getAll(PASSPORT)
    fun deletePassport(id: Int) = delete(PASSPORT, id)

    fun addOtherNotes(model: ManagerModel) = add(OTHER_NOTES, model)
    fun updateOtherNotes(model: ManagerModel, id: Int) = update(OTHER_NOTES, model, id)
    fun getAllOtherNotes() = getAll(OTHER_NOTES)
    fun deleteOtherNotes(id: Int) = delete(OTHER_NOTES, id)

    /** Saves a generated password, not marked as favourite. */
    fun addPassword(title: String, password: String, savedDate: String, savedTime: String): Boolean {
        // Date and time arrive as strings formatted by the caller and are stored exactly as given.
        val values = ContentValues().apply {
            put("title", title)
            put("password", password)
            put("savedDate", savedDate)
            put("savedTime", savedTime)
            put("isFavourite", 0)
        }
        // Returns false when SQLite reports -1 for the insert.
        return writableDatabase.insert(TABLE_SAVED_PASSWORDS, null, values) != -1L
    }

    /**
     * Rows come in whatever order SQLite returns, since no ordering is requested. The result is a
     * read-only List, unlike the MutableList that getAll returns.
     */
    fun getAllPasswords(): List<SavedPasswordModel> = readableDatabase.query(TABLE_SAVED_PASSWORDS,
            arrayOf("id", "title", "password", "savedDate", "savedTime", "isFavourite"), null, null, null, null, null)
        .use { cursor ->
            List(cursor.count) {
                cursor.moveToNext()
                // The arguments follow the selected column order, with id first and isFavourite
                // last.
                SavedPasswordModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getInt(5))
            }
        }

    /**
     * Removes one saved password by id; an id with no row is ignored.
     */
    fun deletePassword(id: Int) {
        writableDatabase.delete(TABLE_SAVED_PASSWORDS, "id = ?", arrayOf(id.toString()))
    }

    /** Copies the database file to [path], creating its folders, and tells the user where it went. */
    fun exportDB(path: String) {
        try {
            // The true argument lets copyTo overwrite an existing file at path. Any exception,
            // such as an unwritable location, ends in the short error toast instead of the success
            // message.
            context.getDatabasePath(DATABASE_NAME).copyTo(File(path), true)
            Toast.makeText(context, context.getString(R.string.database_saved_location) + " " + path,
                    Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Toast.makeText(context, R.string.error_saving, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces the data with the backup at [path]. The file is written over in place, so helpers
     * other screens still hold open read the restored data on their next query.
     */
    fun importDB(path: String) {
        // Closes this helper's connection before the file is written over. The next
        // readableDatabase or writableDatabase call reopens it on the restored file.
        close()
        try {
            // The database output stream is opened only after the backup opens. A missing backup
            // therefore leaves the database file as it was and only shows the error toast. A
            // successful restore shows no message here.
            File(path).inputStream().use { input ->
                context.getDatabasePath(DATABASE_NAME).outputStream().use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            Toast.makeText(context, R.string.error_restore, Toast.LENGTH_SHORT).show()
        }
    }
}

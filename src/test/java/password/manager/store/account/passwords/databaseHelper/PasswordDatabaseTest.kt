/*
 * Exercises PasswordDatabase under Robolectric: add, list, update and delete for every record
 * kind, the separate saved-password table, export and import of the database file, and fields
 * written under one set of ManagerModel names coming back under another. Every record kind goes
 * through one loop, driven by a Type. The tests expect to start with empty tables, because reads
 * use single() and the ATM row is expected at id 1.
 */
package password.manager.store.account.passwords.databaseHelper

import org.robolectric.RuntimeEnvironment
import gps.camera.timestamp.camera.ManagerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.reflect.KMutableProperty1

@RunWith(RobolectricTestRunner::class)
class PasswordDatabaseTest {

    private val db = PasswordDatabase(RuntimeEnvironment.getApplication())

    /**
     * One record kind: its add, update, list and delete methods, the category and providerName it
     * must be stored under (null where the kind sets none), and one property used to check that
     * the kind's own data is saved and updated.
     */
    private class Type(
        val add: (ManagerModel) -> Boolean, val update: (ManagerModel, Int) -> Unit,
        val getAll: () -> MutableList<ManagerModel>, val delete: (Int) -> Unit,
        val category: String, val provider: String?, val field: KMutableProperty1<ManagerModel, String?>
    )

    @Test
    fun everyTypeIsAddedListedUpdatedAndDeleted() {
        val types = listOf(
            Type(db::addOTTPlatform, db::updateOTTPlatform, db::getAllOTTPlatforms, db::deleteOTTPlatform, "OTT", "Netflix", ManagerModel::emailMob),
            Type(db::addSocialMediaLogin, db::updateSocialMediaLogin, db::getAllSocialMediaLogin, db::deleteSocialMediaLogin, "Social Media", "Facebook", ManagerModel::passwordss),
            Type(db::addWebsiteLogin, db::updateWebsiteLogin, db::getAllWebsiteLogin, db::deleteWebsiteLogin, "Website", "Custom", ManagerModel::urlss),
            Type(db::addWiFiSSID, db::updateWiFiSSID, db::getAllWiFiSSID, db::deleteWiFiSSID, "WiFi", null, ManagerModel::wifiPassword),
            Type(db::addNotes, db::updateNotes, db::getAllNotes, db::deleteNotes, "Note", null, ManagerModel::NoteDesc),
            Type(db::addBankATM, db::updateBankATM, db::getAllBankATM, db::deleteBankATM, "Banking", "ATM", ManagerModel::atmCardCVV),
            Type(db::addBankAccount, db::updateBankAccount, db::getAllBankAccount, db::deleteBankAccount, "Banking", "Bank Account", ManagerModel::bankACIFSCCode),
            Type(db::addNetBanking, db::updateNetBanking, db::getAllNetBanking, db::deleteNetBanking, "Banking", "Net Banking", ManagerModel::bankACTransactionPIN),
            Type(db::addDrivingLicence, db::updateDrivingLicence, db::getAllDrivingLicence, db::deleteDrivingLicence, "Other", "Driving Licence", ManagerModel::drivingLicenceGeneder),
            Type(db::addAadharCard, db::updateAadharCard, db::getAllAadharCard, db::deleteAadharCard, "Other", "Aadhar Card", ManagerModel::aadharAddress),
            Type(db::addPANCard, db::updatePANCard, db::getAllPANCard, db::deletePANCard, "Other", "PAN Card", ManagerModel::panCardNumber),
            Type(db::addVoterCard, db::updateVoterCard, db::getAllVoterCard, db::deleteVoterCard, "Other", "Voter Card", ManagerModel::voterCardGender),
            Type(db::addBirthCertificate, db::updateBirthCertificate, db::getAllBirthCertificate, db::deleteBirthCertificate, "Other", "Birth Certificate", ManagerModel::bcPlace),
            Type(db::addEmpCard, db::updateEmpCard, db::getAllEmpCard, db::deleteEmpCard, "Other", "Employee Card", ManagerModel::empBloodGroup),
            Type(db::addInsuranceCard, db::updateInsuranceCard, db::getAllInsuranceCard, db::deleteInsuranceCard, "Other", "Insurance Card", ManagerModel::inValidDate),
            Type(db::addSoftwareLicence, db::updateSoftwareLicence, db::getAllSoftwareLicence, db::deleteSoftwareLicence, "Other", "Software Licence", ManagerModel::softwareLicenceKey),
            Type(db::addInvoice, db::updateInvoice, db::getAllInvoice, db::deleteInvoice, "Other", "Invoice", ManagerModel::inovicePrice),
            Type(db::addContactNumber, db::updateContactNumber, db::getAllContactNumber, db::deleteContactNumber, "Other", "Contact Number", ManagerModel::contactNumber2),
            Type(db::addPassport, db::updatePassport, db::getAllPassport, db::deletePassport, "Other", "Passport", ManagerModel::passportAuthority),
            Type(db::addOtherNotes, db::updateOtherNotes, db::getAllOtherNotes, db::deleteOtherNotes, "Other", "Custom", ManagerModel::username)
        )
        // Each pass ends with its table empty, so single() in the next pass sees only the row that
        // pass added.
        for (type in types) {
            // add must return true, and apply keeps every other property of the model at its
            // default.
            assertTrue(type.add(ManagerModel(icon = "ic__one", providerName = type.provider).apply { type.field.set(this, "first") }))
            val saved = type.getAll().single()
            assertEquals(listOf(type.category, type.provider, "first", "ic__one"),
                listOf(saved.category, saved.providerName, type.field.get(saved), saved.icon))
            // update is keyed by the saved id; changing icon to a path and the field to "second"
            // must leave every other property as it was read back, which the full equality on the
            // next line checks.
            type.update(saved.copy(icon = "/two.png").apply { type.field.set(this, "second") }, saved.id)
            assertEquals(saved.copy(icon = "/two.png").apply { type.field.set(this, "second") }, type.getAll().single())
            type.delete(saved.id)
            // The category string is the failure message, so it names the kind whose delete left
            // rows behind.
            assertTrue(type.category, type.getAll().isEmpty())
        }
        assertTrue(db.addPassword("Mail", "s3cret", "01 Jan 2025", "10:00"))
        val password = db.getAllPasswords().single()
        // A new password is not a favourite: isFavourite reads back as 0.
        assertEquals(listOf("Mail", "s3cret", "01 Jan 2025", "10:00", 0),
            listOf(password.title, password.passwordData, password.savedDate, password.savedTime, password.isFavourite))
        db.deletePassword(password.id)
        assertTrue(db.getAllPasswords().isEmpty())
    }

    @Test
    fun importRestoresAnExportedDatabase() {
        // A second instance over the same application shows whether the imported data reaches an
        // instance other than the one that ran the import.
        val otherScreen = PasswordDatabase(RuntimeEnvironment.getApplication())
        db.addWiFiSSID(ManagerModel(wifiSSID = "Home", wifiPassword = "pass", type = "WiFi", group = "WiFi"))
        val backup = File(RuntimeEnvironment.getApplication().cacheDir, "backups/one.db")
        // The backup goes into a backups folder under the cache directory, and success is reported
        // only by a toast that carries the path.
        db.exportDB(backup.path)
        assertEquals("Database saved to ${backup.path}", ShadowToast.getTextOfLatestToast())
        db.deleteWiFiSSID(db.getAllWiFiSSID().single().id)
        // Deleting through db also empties the list for otherScreen, so the later read there can
        // only come from the imported file.
        assertTrue(otherScreen.getAllWiFiSSID().isEmpty())
        db.importDB(backup.path)
        assertEquals("pass", db.getAllWiFiSSID().single().wifiPassword)
        assertEquals("Home", otherScreen.getAllWiFiSSID().single().wifiSSID)
    }

    @Test
    fun addSideNamesAreReadBackUnderReadSideNames() {
        // The add side takes the card number, password, CVV, expiry, notes, icon path, class name
        // and parent type under names that differ from the ones the list returns.
        db.addBankATM(ManagerModel(atmCardType = "Visa", atmCardBankName = "Bank", atmCardNumber = "4111",
            atmCardHolderName = "Ann", atmPassword = "1234", atmCVV = "123", atmExpiryDate = "12/30",
            atmAddNotes = "note", pathATM = "ic__banking_atm", className = "ATM", parentType = "Banking"))
        // These come back as atmCardHolderNumber, atmCardPassword, atmCardCVV, atmCardExpiryDate,
        // notes, icon, providerName and category; id 1 holds only because the table starts empty.
        assertEquals(ManagerModel(id = 1, icon = "ic__banking_atm", category = "Banking", providerName = "ATM",
            atmCardType = "Visa", atmCardBankName = "Bank", atmCardHolderNumber = "4111", atmCardHolderName = "Ann",
            atmCardPassword = "1234", atmCardCVV = "123", atmCardExpiryDate = "12/30", notes = "note"),
            db.getAllBankATM().single())
        db.addNotes(ManagerModel(noteTitle = "T", NoteDesc = "D", addDate = "Note", icon = "", name = "Note"))
        val note = db.getAllNotes().single()
        assertEquals("Note", note.category)
        // name is passed in but does not come back for a note.
        assertNull(note.name)
    }
}

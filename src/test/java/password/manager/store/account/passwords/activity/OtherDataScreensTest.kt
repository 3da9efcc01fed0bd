/*
 * Exercises the add, edit and read screens of the "Other" category, plus that category's list row
 * in ViewPagerFragment, with the real PasswordDatabase as the record of what was saved. A section
 * is chosen either by tapping a row of the rvOtherCatgoryProvider strip or by calling the
 * adapter's onClickListener directly with a position. Positions follow the order of the tables
 * list in everySectionSavesAndReadsBack, so 1 is the driving licence, 3 the PAN card and 8 the
 * software licence. Saved rows are fetched through the database getters and handed to the read or
 * edit screen as an intent extra, in the same way a list row would pass them.
 */
package password.manager.store.account.passwords.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import gps.camera.timestamp.camera.ManagerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.fragment.ViewPagerFragment

/** The "Other" add and edit screens and ReadAllOtherDataActivity. */
@RunWith(RobolectricTestRunner::class)
class OtherDataScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests query the same database the activities write to, so each save is checked at the
     * storage level and not only on screen.
     */
    private val db = PasswordDatabase(app)

    /**
     * The extra is added only when a key is given, so open(type) starts the screen with no record.
     * Idling the main looper after setup lets anything the activity posted run before the test
     * touches its views.
     */
    private fun <T : Activity> open(type: Class<T>, key: String? = null, model: ManagerModel? = null): T =
        Robolectric.buildActivity(type, Intent(app, type).apply { if (key != null) putExtra(key, model) }).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Works for any TextView, EditText included, and returns a plain String so it can be compared
     * with assertEquals.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * linSave is the save control on both the add and the edit screen, so one helper serves both.
     */
    private fun Activity.save() = findViewById<View>(R.id.linSave).performClick()

    @Test
    fun addSavesTheDrivingLicencePickedInTheStrip() {
        val add = open(AddAllOtherDataActivity::class.java)
        // findViewHolderForAdapterPosition only finds the row if the strip was laid out during
        // open. Position 1 is expected to be the driving licence, which the visibility check on
        // the next line confirms.
        add.findViewById<RecyclerView>(R.id.rvOtherCatgoryProvider).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.mcvView).performClick()
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.linDrivingLicenceView).visibility)
        add.findViewById<EditText>(R.id.edtDLName).setText("Ann Lee")
        add.findViewById<EditText>(R.id.edtDLNumber).setText("DL-42")
        add.save()
        assertTrue(add.isFinishing)
        val saved = db.getAllDrivingLicence().single()
        // Category, provider name and icon come from the chosen section; only the name and number
        // are typed, and the single() above also shows that exactly one row was written.
        assertEquals(listOf("Other", "Driving Licence", "Ann Lee", "DL-42", "ic__other_driving_licence"),
            listOf(saved.category, saved.providerName, saved.drivingLicenceFullName, saved.drivingLicenceNumber, saved.icon))
    }

    @Test
    fun anEmptyRequiredFieldShowsItsMessageAndSavesNothing() {
        val add = open(AddAllOtherDataActivity::class.java)
        // Calling the listener with position 3 picks the PAN section without needing its view
        // holder. Only the name is filled, so the save must stop at enter_pan_number, keep the
        // activity open and write no PAN row.
        add.adapter.onClickListener.onClick(add.findViewById(R.id.rvOtherCatgoryProvider), 3)
        add.findViewById<EditText>(R.id.edtPANName).setText("Ann Lee")
        add.save()
        assertEquals(app.getString(R.string.enter_pan_number), ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        assertTrue(db.getAllPANCard().isEmpty())
    }

    /** Each of the twelve sections saves every field and the read screen shows it back. */
    @Test
    fun everySectionSavesAndReadsBack() {
        // The list is in strip order: index i is both the position to click and the getter whose
        // single row must hold what was typed in that section.
        val tables = listOf(db::getAllOtherNotes, db::getAllDrivingLicence, db::getAllAadharCard, db::getAllPANCard,
            db::getAllVoterCard, db::getAllBirthCertificate, db::getAllEmpCard, db::getAllInsuranceCard,
            db::getAllSoftwareLicence, db::getAllInvoice, db::getAllContactNumber, db::getAllPassport)
        // Maps add-screen field names to read-screen view names where they differ; any name not
        // listed is expected to have the same id on the read screen.
        val readIds = mapOf("edtSFTName" to "edtSFName", "edtTitleName" to "txtNotesTitle", "edtDescription" to
            "txtNotesDescrption", "edtUserName" to "txtNotesUsername", "edtPassword" to "txtNotesPassword", "edtUrl" to "txtNotesUrl")
        tables.forEachIndexed { position, table ->
            val add = open(AddAllOtherDataActivity::class.java)
            add.adapter.onClickListener.onClick(add.findViewById(R.id.rvOtherCatgoryProvider), position)
            // linOtherNoteView's parent holds every section panel. The visible child that is not
            // the provider strip is the chosen section, and all EditTexts inside it are collected.
            val section = add.findViewById<ViewGroup>(R.id.linOtherNoteView).parent as ViewGroup
            // Each field gets "v-" plus its own resource entry name, so edtUserName holds
            // "v-edtUserName" and every value on the read screen points back to the field it came
            // from.
            val fields = section.children.first { it.visibility == View.VISIBLE && it.id != R.id.rlOtherCatgoryProvider }.allViews.filterIsInstance<EditText>().toList()
                .map { app.resources.getResourceEntryName(it.id).also { name -> it.setText("v-$name") } }
            add.save()
            // Each round queries a different getter, so the rows saved in earlier rounds can't
            // break single() here.
            val read = open(ReadAllOtherDataActivity::class.java, "passwordData", table().single())
            fields.forEach { name ->
                assertEquals("v-$name", read.text(app.resources.getIdentifier(readIds[name] ?: name, "id", app.packageName)))
            }
        }
    }

    @Test
    fun readCopiesTheTappedField() {
        // A model built in memory is enough for the read screen; the Passport provider name is
        // expected to show the llPassport panel.
        val model = ManagerModel(category = "Other", providerName = "Passport", passportNumber = "P123", icon = "ic__other_passport")
        val read = open(ReadAllOtherDataActivity::class.java, "passwordData", model)
        assertEquals(View.VISIBLE, read.findViewById<View>(R.id.llPassport).visibility)
        // Tapping edtPassportNumber1 is expected to put the number on the system clipboard, where
        // ClipboardManager reads it back.
        read.findViewById<View>(R.id.edtPassportNumber1).performClick()
        assertEquals("P123", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun editShowsTheRecordsSectionAndUpdatesIt() {
        // The record is read back after insert so the model given to the edit screen carries
        // whatever the database assigned to it, such as its id.
        db.addContactNumber(ManagerModel(contactFirstName = "Bo", contactNumber1 = "555", icon = "ic__other_contact"))
        val saved = db.getAllContactNumber().single()
        val edit = open(EditAllOtherDataActivity::class.java, "editData", saved)
        assertEquals(listOf(app.getString(R.string.edit), "Bo", "555"),
            listOf(edit.text(R.id.tvToolbarText), edit.text(R.id.edtContactFirstName), edit.text(R.id.edtContactNumber1)))
        // In edit mode the provider strip is hidden, so the record's section can't be changed.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.rlOtherCatgoryProvider).visibility)
        edit.findViewById<EditText>(R.id.edtContactNumber1).setText("777")
        edit.save()
        // Fields of the contact section that were never filled are expected to be stored as empty
        // strings after the edit; only contactNumber1 changes value.
        assertEquals(saved.copy(contactNumber1 = "777", contactLastName = "", contactNumber2 = "", contactType = "",
            contactEmail = "", notes = ""), db.getAllContactNumber().single())
    }

    @Test
    fun theListRowOpensReadAndEditAndDeletes() {
        db.addContactNumber(ManagerModel(contactFirstName = "Bo", contactNumber1 = "555", icon = "ic__other_contact"))
        // A plain FragmentActivity hosts the fragment, and commitNow attaches it at once. measure
        // and layout then give the RecyclerView a size, so its first row exists for getChildAt(0).
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ViewPagerFragment(app.getString(R.string.other))).commitNow()
        val row = host.findViewById<RecyclerView>(R.id.rvPasswords).apply { measure(0, 0); layout(0, 0, 1000, 1000) }.getChildAt(0)
        assertEquals("Bo", row.findViewById<TextView>(R.id.txtCategoryName).text.toString())
        // cardView must start the read screen and imgEditData the edit screen. nextStartedActivity
        // removes each intent it returns, so every check sees only its own click.
        listOf(R.id.cardView to ReadAllOtherDataActivity::class.java, R.id.imgEditData to EditAllOtherDataActivity::class.java)
            .forEach { (id, opened) ->
                row.findViewById<View>(id).performClick()
                assertEquals(opened.name, shadowOf(host).nextStartedActivity.component!!.className)
            }
        row.findViewById<View>(R.id.imgDeleteData).performClick()
        // Delete asks for confirmation first; the row leaves the database only after linOK in that
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linOK).performClick()
        assertTrue(db.getAllContactNumber().isEmpty())
    }

    @Test
    fun aCameraPictureFromThePickerBecomesTheIcon() {
        val add = open(AddAllOtherDataActivity::class.java)
        // Position 8 is the software licence. The camera option must start an activity for result
        // with the extras and request code listed below, and the test does not depend on which
        // class handles it.
        add.adapter.onClickListener.onClick(add.findViewById(R.id.rvOtherCatgoryProvider), 8)
        add.findViewById<View>(R.id.ivSFTAddImage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linOpenCamera).performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        assertEquals(listOf(0, 1000, 100), listOf(picker.intent.getIntExtra("image_picker_option", -1),
            picker.intent.getIntExtra("max_width", -1), picker.requestCode))
        // receiveResult hands back a "path" Uri, and the saved icon is expected to be that Uri's
        // path without the file scheme, "/pics/key.jpg".
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("path", Uri.parse("file:///pics/key.jpg")))
        add.findViewById<EditText>(R.id.edtSFTName).setText("Editor")
        add.save()
        assertEquals("/pics/key.jpg", db.getAllSoftwareLicence().single().icon)
    }
}

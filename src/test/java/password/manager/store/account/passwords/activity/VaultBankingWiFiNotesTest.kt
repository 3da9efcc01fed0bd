/*
 * Takes banking records (ATM card, bank account, net banking), WiFi networks and notes through
 * their whole life: add screen, list tabs in ViewPagerFragment, read screen with clipboard copy,
 * edit screen, and delete after confirmation. After each step it checks PasswordDatabase. Short
 * helpers do the view work: open builds and idles, fill, pick and click drive views, and tab hosts
 * a fragment page and reports its rows. rowTap clicks inside the row with a given title and
 * returns the intent that click started. Read and edit screens are always built from that intent,
 * so they receive exactly what the list passes. Validation failures and the image-picker result
 * are tested separately.
 */
package password.manager.store.account.passwords.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import gps.camera.timestamp.camera.ManagerModel
import org.junit.Assert.assertEquals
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VaultBankingWiFiNotesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = PasswordDatabase(app)

    /**
     * Runs everything queued on the main looper. The helpers below call it after each action, so
     * spinner callbacks and posted work finish before the next step or assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * With i left null, Robolectric builds the activity from a default intent for the class, which
     * is how the add screens are opened.
     */
    private fun <T : Activity> open(c: Class<T>, i: Intent? = null) = Robolectric.buildActivity(c, i).setup().get().also { idle() }
    /**
     * Sets the text of each (view id, text) pair in the order given.
     */
    private fun Activity.fill(vararg f: Pair<Int, String>) = f.forEach { findViewById<EditText>(it.first).setText(it.second) }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * setSelection(position, false) changes the item without animating; the idle afterwards lets
     * the selection listener update the dependent panels and spinners.
     */
    private fun Activity.pick(id: Int, position: Int) { findViewById<Spinner>(id).setSelection(position, false); idle() }
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle() }
    /**
     * Reads the first item of the primary clip and fails through !! if nothing was copied.
     */
    private fun clip() = (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text.toString()

    /** The tab's page hosted in an activity; returns the rows as (title, subtitle) and the list. */
    private fun tab(name: Int): Pair<List<String>, RecyclerView> {
        // A new host per call means every tab read reflects the database as it is now. measure(0,
        // 0) is unspecified, and laying out at 1000 by 4000 gives room for every row. Each row
        // reads as name and type joined by "/", e.g. "Asha Rao/ATM".
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ViewPagerFragment(app.getString(name))).commitNow()
        idle()
        val rv = host.findViewById<RecyclerView>(R.id.rvPasswords)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.txtCategoryName).text.toString() + "/" + it.findViewById<TextView>(R.id.txtCategoryType).text } to rv
    }

    /** Taps [id] in the row titled [title] and returns the intent that it started. */
    private fun rowTap(rv: RecyclerView, title: String, id: Int): Intent {
        // first throws if no row has that title. A tap that starts nothing gives an empty Intent
        // instead of null, so open always receives an intent.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtCategoryName).text == title }
        row.findViewById<View>(id).performClick(); idle()
        return shadowOf(rv.context as Activity).nextStartedActivity ?: Intent()
    }

    private fun confirmDelete(rv: RecyclerView, title: String) {
        // The delete icon opens a confirmation dialog; clicking linOK in the latest dialog
        // performs the delete.
        rowTap(rv, title, R.id.imgDeleteData)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linOK).performClick(); idle()
    }

    @Test
    fun atmCardIsAddedListedReadCopiedEditedAndDeleted() {
        val add = open(AddAllBankingActivity::class.java)
        // Operation position 1 opens the ATM panel, and bank position 10 with type position 1 read
        // back below as "State Bank of India" and "Visa Card". The edit screen's type position 1
        // reads as "Mastercards Card", so positions can't be carried from one screen to the other.
        add.pick(R.id.spSelectBankOperation, 1); add.pick(R.id.spATMCardBankName, 10); add.pick(R.id.spATMCardType, 1)
        add.fill(R.id.edtATMCardNumber to "4111222233334444", R.id.edtATMCardHolderName to "Asha Rao", R.id.edtATMPassword to "1234",
            R.id.edtATMCVV to "321", R.id.edtATMCardExpiryDate to "1-12-2030", R.id.edtATMAddNotes to "travel card")
        add.click(R.id.linSave)
        // The data_saved toast and the finishing activity together mark a successful save.
        assertEquals(app.getString(R.string.data_saved), ShadowToast.getTextOfLatestToast()); assertTrue(add.isFinishing)
        // The card must appear exactly once in both the banking tab and the all tab.
        assertEquals(listOf("Asha Rao/ATM"), tab(R.string.banking).first)
        val (all, rv) = tab(R.string.all)
        assertEquals(listOf("Asha Rao/ATM"), all)

        val read = open(ReadAllBankingActivity::class.java, rowTap(rv, "Asha Rao", R.id.cardView))
        // Four read-screen values are joined with "|" so a single assertion compares them in a
        // fixed order.
        assertEquals("State Bank of India|Visa Card|4111222233334444|travel card", listOf(R.id.txtCardBankName, R.id.txtCardType,
            R.id.txtCardNumer, R.id.txtCardNotes).joinToString("|") { read.text(it) })
        read.click(R.id.txtCardCVV1)
        assertEquals("321", clip())

        val edit = open(EditAllBankingActivity::class.java, rowTap(rv, "Asha Rao", R.id.imgEditData))
        // The edit screen is prefilled from the record, the password field included.
        assertEquals("1234", edit.text(R.id.edtATMPassword))
        edit.fill(R.id.edtATMCardHolderName to "Asha R. Rao"); edit.pick(R.id.spATMCardType, 1)
        edit.click(R.id.linSave)
        val saved = db.getAllBankATM().single()
        // The edit changes only the holder name and the card type; the number and the
        // ic__banking_card icon must stay as they were.
        assertEquals("Asha R. Rao Mastercards Card 4111222233334444 ic__banking_card",
            "${saved.atmCardHolderName} ${saved.atmCardType} ${saved.atmCardHolderNumber} ${saved.icon}")

        val (rows, list) = tab(R.string.banking)
        assertEquals(listOf("Asha R. Rao/ATM"), rows)
        confirmDelete(list, "Asha R. Rao")
        // Once the only row is deleted, the tvNoPasswords view beside the list is expected to
        // become visible.
        assertTrue(db.getAllBankATM().isEmpty()); assertEquals(View.VISIBLE, (list.parent as View).findViewById<View>(R.id.tvNoPasswords).visibility)
    }

    @Test
    fun bankingSpinnersTakeASelectionWithNoItemView() {
        val add = open(AddAllBankingActivity::class.java)
        val operation = add.findViewById<Spinner>(R.id.spSelectBankOperation)
        // Passing null as the view checks that the listeners work from the position alone and
        // still switch the panel or record the card type.
        operation.onItemSelectedListener!!.onItemSelected(operation, null, 1, 1)
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.cardATMBankNameView).visibility)
        val edit = open(EditAllBankingActivity::class.java, Intent(app, EditAllBankingActivity::class.java)
            .putExtra("editData", ManagerModel(providerName = "ATM", atmCardType = "Visa Card")))
        val type = edit.findViewById<Spinner>(R.id.spATMCardType)
        type.onItemSelectedListener!!.onItemSelected(type, null, 1, 1)
        assertEquals("Mastercards Card", edit.currentATMCardType)
    }

    @Test
    fun bankAccountAndNetBankingAreAddedAndReadInTheirOwnPanels() {
        val account = open(AddAllBankingActivity::class.java)
        // Operation positions 2 and 3 open the bank-account and net-banking panels. Bank positions
        // 4 and 20 are expected to read back as "Canara Bank" and "HDFC Bank Ltd".
        account.pick(R.id.spSelectBankOperation, 2); account.pick(R.id.spBankName, 4)
        account.fill(R.id.edtBankACNumber to "001122", R.id.edtBankACHolderName to "Ravi K", R.id.edtBankACBranchName to "MG Road",
            R.id.edtBankACRegisterMobile to "9876543210", R.id.edtBankACBranchCode to "0042", R.id.edtBankACBranchIFSCCode to "CNRB0000042",
            R.id.edtBankACBranchMICRCode to "560015002", R.id.edtBankACNotes to "salary")
        account.click(R.id.linSave)
        val net = open(AddAllBankingActivity::class.java)
        net.pick(R.id.spSelectBankOperation, 3); net.pick(R.id.spNetBankName, 20)
        net.fill(R.id.edtNetBankUsername to "ravik", R.id.edtNetBankLoginPassword to "s3cret", R.id.edtNetBankTransactionPIN to "9090",
            R.id.edtNetBankAddNotes to "net notes")
        net.click(R.id.linSave)
        val (rows, rv) = tab(R.string.banking)
        // Both records are expected in the banking tab in the order they were saved, with
        // subtitles naming their type.
        assertEquals(listOf("Ravi K/Bank Account", "ravik/Net Banking"), rows)

        val readAccount = open(ReadAllBankingActivity::class.java, rowTap(rv, "Ravi K", R.id.cardView))
        // Each record type is read through its own set of view ids: bank-account ids for the first
        // record and net-banking ids for the second.
        assertEquals("Canara Bank 001122 salary", listOf(R.id.txtBankACBankName, R.id.txtBankAcNumber, R.id.txtBankNotes).joinToString(" ") { readAccount.text(it) })
        readAccount.click(R.id.txtBankMICRCode1)
        assertEquals("560015002", clip())
        val readNet = open(ReadAllBankingActivity::class.java, rowTap(rv, "ravik", R.id.cardView))
        assertEquals("HDFC Bank Ltd s3cret net notes", listOf(R.id.txtNetBankingBankName, R.id.txtNetBankingBankPassword,
            R.id.txtNetCardNotes).joinToString(" ") { readNet.text(it) })
    }

    @Test
    fun wifiIsAddedListedReadCopiedEditedAndDeleted() {
        val add = open(AddEditWiFiActivity::class.java)
        // The symbols in the password check that the text reaches the clipboard unchanged.
        add.fill(R.id.edtWiFiSSID to "HomeNet", R.id.edtWiFiPassword to "Tr0ub4dor&3x!", R.id.edtWiFiNotes to "router upstairs")
        add.click(R.id.linSave)
        assertEquals(listOf("HomeNet/WiFi"), tab(R.string.all).first)
        val (rows, rv) = tab(R.string.wifi)
        assertEquals(listOf("HomeNet/WiFi"), rows)
        val read = open(ReadWiFiActivity::class.java, rowTap(rv, "HomeNet", R.id.cardView))
        assertEquals("HomeNet router upstairs", read.text(R.id.txtWiFiSSID) + " " + read.text(R.id.txtWiFiNotes))
        read.click(R.id.txtWiFiPassword1)
        assertEquals("Tr0ub4dor&3x!", clip())

        val edit = open(AddEditWiFiActivity::class.java, rowTap(rv, "HomeNet", R.id.imgEditData))
        // The same activity serves as the edit screen when it is opened from the row's edit icon,
        // and its toolbar then reads edit_wifi.
        assertEquals(app.getString(R.string.edit_wifi), edit.text(R.id.tvToolbarText))
        edit.fill(R.id.edtWiFiPassword to "n3w-pass")
        edit.click(R.id.linSave)
        // Only the password changed; the SSID and the ic__wifi icon must be kept.
        assertEquals("HomeNet n3w-pass ic__wifi", db.getAllWiFiSSID().single().run { "$wifiSSID $wifiPassword $icon" })
        confirmDelete(tab(R.string.wifi).second, "HomeNet")
        assertTrue(db.getAllWiFiSSID().isEmpty())
    }

    @Test
    fun noteIsAddedListedReadEditedAndDeleted() {
        val add = open(AddEditNotesActivity::class.java)
        add.fill(R.id.edtNotesTitle to "Locker", R.id.edtNotesDescrption to "Code 4711")
        add.click(R.id.linSave)
        assertEquals(listOf("Locker/Note"), tab(R.string.all).first)
        val (rows, rv) = tab(R.string.notes)
        assertEquals(listOf("Locker/Note"), rows)
        val read = open(ReadNotesActivity::class.java, rowTap(rv, "Locker", R.id.cardView))
        assertEquals("Code 4711", read.text(R.id.txtNotesDescrption))

        val edit = open(AddEditNotesActivity::class.java, rowTap(rv, "Locker", R.id.imgEditData))
        edit.fill(R.id.edtNotesDescrption to "Code 1174")
        edit.click(R.id.linSave)
        // Only the description changed; the title and the ic__notes icon must be kept.
        assertEquals("Locker Code 1174 ic__notes", db.getAllNotes().single().run { "$noteTitle $NoteDesc $icon" })
        confirmDelete(tab(R.string.notes).second, "Locker")
        assertTrue(db.getAllNotes().isEmpty())
    }

    @Test
    fun emptyRequiredFieldShowsItsMessageAndSavesNothing() {
        val wifi = open(AddEditWiFiActivity::class.java)
        // The WiFi form lacks its SSID and must show enter_wifi_ssid. Below, the ATM form lacks
        // its PIN and must show enter_pin. Neither may finish or store a row.
        wifi.fill(R.id.edtWiFiPassword to "secret")
        wifi.click(R.id.linSave)
        assertEquals(app.getString(R.string.enter_wifi_ssid), ShadowToast.getTextOfLatestToast())
        val atm = open(AddAllBankingActivity::class.java)
        atm.pick(R.id.spSelectBankOperation, 1); atm.pick(R.id.spATMCardBankName, 1); atm.pick(R.id.spATMCardType, 1)
        atm.fill(R.id.edtATMCardNumber to "4111", R.id.edtATMCardHolderName to "A")
        atm.click(R.id.linSave)
        assertEquals(app.getString(R.string.enter_pin), ShadowToast.getTextOfLatestToast())
        assertTrue(!wifi.isFinishing && !atm.isFinishing && db.getAllWiFiSSID().isEmpty() && db.getAllBankATM().isEmpty())
    }

    @Test
    fun pictureFromImagePickerIsKeptAsTheIcon() {
        // A real file under filesDir gives the test a path to compare against; its single byte
        // plays no part in the check.
        val picture = File(app.filesDir, "cropped.jpg").apply { writeBytes(byteArrayOf(1)) }
        val add = open(AddEditNotesActivity::class.java)
        add.click(R.id.ivNotesAddImage)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linopenGallery).performClick()
        val request = shadowOf(add).nextStartedActivityForResult
        // The gallery option must start ImagePickerActivity for a result with request code 100.
        assertEquals(ImagePickerActivity::class.java.name to 100, request.intent.component!!.className to request.requestCode)
        // The result carries the file Uri as "path", and the saved note's icon is expected to
        // equal the file's plain path.
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("path", Uri.fromFile(picture)))
        add.fill(R.id.edtNotesTitle to "Scan", R.id.edtNotesDescrption to "id card")
        add.click(R.id.linSave)
        assertEquals(picture.path, db.getAllNotes().single().icon)
    }
}

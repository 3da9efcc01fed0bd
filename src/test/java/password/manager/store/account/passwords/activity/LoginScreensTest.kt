/*
 * Runs the same add, edit and list checks over the three login screens described in the screens
 * table. It also checks custom-name validation, the shared read screen, and using a picked image
 * as the icon. add() opens a screen, clicks its preset provider tile, fills every field but the
 * custom name and saves. The checks then read the single row back through that screen's
 * PasswordDatabase getter. List tests host ViewPagerFragment for a tab title in a bare
 * FragmentActivity. They check which activity and extra each row's buttons start, including after
 * a delete shifts the rows.
 */
package password.manager.store.account.passwords.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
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

/** The OTT, Social Media and Website add/edit screens and the read screen they share. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Uses the app's own database, so rows the screens save are visible to these reads.
     */
    private val db = PasswordDatabase(app)

    /** A screen, its strip, its fields (custom name, email, password, URL, notes), its table and a preset. */
    private class Screen(val type: Class<out AddEditLoginActivity>, val strip: Int, val fields: List<Int>,
                         val all: PasswordDatabase.() -> List<ManagerModel>, val preset: Int, val provider: String, val tab: Int)

    /**
     * The website entry reuses edtSocialMediaCustomName as its custom-name field id.
     */
    private val screens = listOf(
        Screen(AddEditOttPlatformActivity::class.java, R.id.rvOTTPlatformProvider, listOf(R.id.edtOTTCustomName,
            R.id.edtOTTEmailORPhoneNumber, R.id.edtOTTPassword, R.id.edtOTTURL, R.id.edtOTTNotes),
            PasswordDatabase::getAllOTTPlatforms, 1, "Netflix", R.string.ott),
        Screen(AddEditSocialMediaActivity::class.java, R.id.rvSocialMediaProvider, listOf(R.id.edtSocialMediaCustomName,
            R.id.edtSMEmailORPhoneNumber, R.id.edtSMPassword, R.id.edtSMURL, R.id.edtSMNotes),
            PasswordDatabase::getAllSocialMediaLogin, 2, "Instagram", R.string.social_media),
        Screen(AddEditWebsiteActivity::class.java, R.id.rvWebsiteLoginProvider, listOf(R.id.edtSocialMediaCustomName,
            R.id.edtWebEmailORPhoneNumber, R.id.edtWebPassword, R.id.edtWebURL, R.id.edtWebNotes),
            PasswordDatabase::getAllWebsiteLogin, 2, "PayPal", R.string.website)
    )

    /**
     * The read screen takes its entry under passwordData and every add/edit screen under editData;
     * idling afterwards lets strips and lists bind their view holders.
     */
    private fun <T : Activity> open(type: Class<T>, extra: ManagerModel? = null): T = Robolectric.buildActivity(type,
        Intent(app, type).apply { if (extra != null) putExtra(if (type == ReadOTTWebSocialMediaActivity::class.java) "passwordData" else "editData", extra) }).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * zip stops at the shorter list, so fewer values fill only the leading fields and leave the
     * rest untouched.
     */
    private fun Activity.fill(fields: List<Int>, vararg values: String) =
        fields.zip(values).forEach { (id, value) -> findViewById<EditText>(id).setText(value) }

    /** Picks the screen's preset in its strip, fills the fields and saves. */
    private fun add(screen: Screen): AddEditLoginActivity = open(screen.type).apply {
        // Clicks the tile's mcvView child rather than the row view itself.
        findViewById<RecyclerView>(screen.strip).findViewHolderForAdapterPosition(screen.preset)!!
            .itemView.findViewById<View>(R.id.mcvView).performClick()
        // The custom name is skipped because the preset supplies the provider name.
        fill(screen.fields.drop(1), "me@mail.com", "Pa55word!", "https://x.example", "home")
        findViewById<View>(R.id.linSave).performClick()
    }

    @Test
    fun addSavesThePickedProviderWithItsIcon() = screens.forEach { screen ->
        assertTrue(add(screen).isFinishing)
        // single() also fails if the save produced more or fewer than one row.
        val saved = db.(screen.all)().single()
        assertEquals(listOf(screen.provider, "me@mail.com", "Pa55word!", "https://x.example", "home"),
            listOf(saved.providerName, saved.emailMob, saved.passwordss, saved.urlss, saved.notes))
        // Entries added from a preset must store an icon name starting with ic__.
        assertTrue(saved.icon.startsWith("ic__"))
    }

    @Test
    fun customNeedsANameAndEmailOrMobileMustBeValid() {
        val screen = open(AddEditOttPlatformActivity::class.java)
        // An empty name together with a bad email: the name error must be the one shown.
        screen.fill(screens[0].fields, "", "notmail", "Pa55word!")
        screen.findViewById<View>(R.id.linSave).performClick()
        assertEquals(app.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast())
        // Only the name is refilled and the email stays notmail, so the email check now fails and
        // nothing is stored.
        screen.fill(screens[0].fields, "Hulu")
        screen.findViewById<View>(R.id.linSave).performClick()
        assertEquals(app.getString(R.string.enter_email_or_phone_number), ShadowToast.getTextOfLatestToast())
        assertTrue(db.getAllOTTPlatforms().isEmpty())
        // +911234567 must pass as a mobile number; a custom entry is stored under its typed name
        // with the generic ic__ott icon.
        screen.fill(screens[0].fields, "Hulu", "+911234567")
        screen.findViewById<View>(R.id.linSave).performClick()
        assertEquals(listOf("Hulu", "ic__ott"), db.getAllOTTPlatforms().single().let { listOf(it.providerName, it.icon) })
    }

    @Test
    fun readShowsTheEntryAndCopiesItsPassword() {
        add(screens[1])
        val read = open(ReadOTTWebSocialMediaActivity::class.java, db.getAllSocialMediaLogin().single())
        // The toolbar must show the category, and the other views the saved fields in order.
        assertEquals(listOf("Social Media", "Instagram", "me@mail.com", "Pa55word!", "https://x.example", "home"),
            listOf(R.id.tvToolbarText, R.id.txtOTTProvider, R.id.edtOTTEmailORPhoneNumber, R.id.edtOTTPassword,
                R.id.txtOTTURL, R.id.edtOTTNotes).map { read.findViewById<TextView>(it).text.toString() })
        // Clicking the password label must copy the password to the clipboard.
        read.findViewById<View>(R.id.txtOTTPassword).performClick()
        assertEquals("Pa55word!", (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun editPreselectsTheProviderAndUpdatesTheEntry() = screens.forEach { screen ->
        add(screen)
        val saved = db.(screen.all)().single()
        val edit = open(screen.type, saved)
        // Editing must preselect the saved provider, read through the screen adapter's pos field.
        assertEquals(screen.preset, edit.adapter.pos)
        assertEquals("Pa55word!", edit.findViewById<EditText>(screen.fields[2]).text.toString())
        // drop(2) starts at the password field, so only the password is replaced.
        edit.fill(screen.fields.drop(2), "N3w-pass")
        edit.findViewById<View>(R.id.linSave).performClick()
        // copy keeps the id and every other field, so the update must change the same row and only
        // its password.
        assertEquals(saved.copy(passwordss = "N3w-pass"), db.(screen.all)().single())
    }

    @Test
    fun theListRowOpensReadAndEditAndDeletes() = screens.forEach { screen ->
        add(screen)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its list exists for the lookup below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ViewPagerFragment(app.getString(screen.tab))).commitNow()
        // Measure and layout attach the first row as child 0.
        val row = host.findViewById<RecyclerView>(R.id.rvPasswords).apply { measure(0, 0); layout(0, 0, 1000, 1000) }.getChildAt(0)
        // The list row shows the email or mobile as its main text.
        assertEquals("me@mail.com", row.findViewById<TextView>(R.id.txtCategoryName).text.toString())
        // Each click's started activity is popped in turn: the card opens the read screen and the
        // edit icon the screen's add/edit activity.
        listOf(R.id.cardView to ReadOTTWebSocialMediaActivity::class.java, R.id.imgEditData to screen.type).forEach { (id, opened) ->
            row.findViewById<View>(id).performClick()
            assertEquals(opened.name, shadowOf(host).nextStartedActivity.component!!.className)
        }
        row.findViewById<View>(R.id.imgDeleteData).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linOK).performClick()
        assertTrue(db.(screen.all)().isEmpty())
    }

    @Test
    fun rowsOpenTheirOwnEntryAfterADelete() {
        // Three website rows are added in the order ann, ben, cy.
        listOf("ann", "ben", "cy").forEach { db.addWebsiteLogin(ManagerModel(category = "Website", providerName = "Blog", emailMob = it, icon = "ic__website")) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ViewPagerFragment(app.getString(R.string.website))).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.rvPasswords)
        val row = { position: Int -> list.apply { measure(0, 0); layout(0, 0, 1000, 1000) }.findViewHolderForAdapterPosition(position)!!.itemView }
        row(0).findViewById<View>(R.id.imgDeleteData).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linOK).performClick()
        // Polls until the delete reaches the adapter; then ben sits at position 0 and cy at 1.
        while (list.adapter!!.itemCount != 2) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // Each triple holds a position, a button and the extra key. The entry opened must belong
        // to the row now at that position, not the one that was there before the delete.
        listOf(Triple(0, R.id.cardView, "passwordData"), Triple(0, R.id.imgEditData, "editData"), Triple(1, R.id.cardView, "passwordData")).forEach { (position, id, key) ->
            row(position).findViewById<View>(id).performClick()
            val opened = shadowOf(host).nextStartedActivity.getParcelableExtra<ManagerModel>(key)!!
            assertEquals(listOf("ben", "cy")[position], opened.emailMob)
        }
    }

    @Test
    fun aPictureFromThePickerBecomesTheIcon() {
        val screen = open(AddEditWebsiteActivity::class.java)
        screen.findViewById<View>(R.id.ivWebAddImage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linopenGallery).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // The gallery option must open ImagePickerActivity with option 1 and request code 100.
        assertEquals(listOf(ImagePickerActivity::class.java.name, 1, 100), listOf(picker.intent.component!!.className,
            picker.intent.getIntExtra("image_picker_option", -1), picker.requestCode))
        // Returns a file URI under path, the way the picker reports its result.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("path", Uri.parse("file:///pics/me.jpg")))
        screen.fill(screens[2].fields, "Blog", "me@mail.com", "Pa55word!")
        screen.findViewById<View>(R.id.linSave).performClick()
        // The chosen image's path, rather than a drawable name, becomes the stored icon.
        assertEquals("/pics/me.jpg", db.getAllWebsiteLogin().single().icon)
    }
}

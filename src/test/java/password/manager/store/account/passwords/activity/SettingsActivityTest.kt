/*
 * Covers SettingsActivity's app-lock switch, database export and import, the backup list,
 * authenticator export and the privacy-policy link. Database exports land as named files under
 * Download/Password Manager in Robolectric's external storage. Later steps read those files back
 * through list screens and check the restored rows in PasswordDatabase. Lists shown in dialogs or
 * screens are never drawn in these tests, so rows are clicked through clickRow, which lays the
 * list out first.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import gps.camera.timestamp.camera.ManagerModel

import org.json.JSONObject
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
import org.robolectric.shadows.ShadowEnvironment

import java.io.File

import password.manager.store.account.passwords.Cardshop.Privacy_Policy_activity
import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.utils.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = PasswordDatabase(app)
    /**
     * Where named database exports are expected to appear; it is derived from the public Downloads
     * directory the activities use.
     */
    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Password Manager")

    /**
     * Idles the looper so pending adapter updates arrive, then measures and lays the list out at
     * exactly 800 by 800 so row 0 gets a view holder. Without the layout,
     * findViewHolderForAdapterPosition returns null and the !! fails.
     */
    private fun clickRow(list: RecyclerView, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun appLockSwitchAsksForAPasswordFirstThenTurnsTheLockOnAndOff() {
        val preferences = PreferenceManager(app)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.switchCompatEnableDisableAppLock)
        // Setting isChecked fires the switch's listener just as a user toggle would. With no
        // stored password, turning it on must open MasterPasswordActivity with isFromSettings and
        // leave master_password_enable false.
        switch.isChecked = true
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MasterPasswordActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("isFromSettings", false))
        assertFalse(preferences.getBoolean("master_password_enable"))
        // A CompoundButton calls its listener only when the checked state actually changes, so the
        // switch goes off first. Once a password exists, on and off simply flip
        // master_password_enable.
        switch.isChecked = false
        preferences.putString("master_password", "s3cret")
        switch.isChecked = true
        assertTrue(preferences.getBoolean("master_password_enable"))
        switch.isChecked = false
        assertFalse(preferences.getBoolean("master_password_enable"))
    }

    @Test
    fun exportsTheDatabaseUnderANameAndRestoresItFromTheList() {
        db.addWiFiSSID(ManagerModel(wifiSSID = "Home", wifiPassword = "pass", type = "WiFi", group = "WiFi"))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The import/export row opens a chooser dialog, and each choice opens the next one.
        // getLatestDialog always returns the newest, so the clicks must come in this order.
        activity.findViewById<View>(R.id.linSettingsImportExportDB).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linExportDB).performClick()
        val save = ShadowDialog.getLatestDialog()
        save.findViewById<EditText>(R.id.etDatabaseName).setText("one")
        save.findViewById<View>(R.id.linOK).performClick()
        // The typed name "one" is expected to become the file one.db in the export folder.
        assertTrue(File(folder, "one.db").exists())

        // Deleting the only WiFi row first is what makes the restore visible: importing "one" must
        // bring back the password "pass" and then move on to MainActivity.
        db.deleteWiFiSSID(db.getAllWiFiSSID().single().id)
        activity.findViewById<View>(R.id.linSettingsImportExportDB).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linImportDB).performClick()
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvDatabaseList), R.id.cardView)
        assertEquals("pass", db.getAllWiFiSSID().single().wifiPassword)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backupListRestoresAndSharesABackup() {
        db.addWiFiSSID(ManagerModel(wifiSSID = "Home", wifiPassword = "pass", type = "WiFi", group = "WiFi"))
        // The backup is written directly with exportDB, so the backup list has a file before the
        // activity is built.
        folder.mkdirs()
        ShadowEnvironment.setExternalStorageDirectory(folder.parentFile!!.parentFile!!.toPath()) // Download lies in it, as on a device
        db.exportDB(File(folder, "two.db").path)
        db.deleteWiFiSSID(db.getAllWiFiSSID().single().id)
        val activity = Robolectric.buildActivity(BackupListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvDatabase)
        // two.db is the only file, so it is row 0; clicking its card restores it, and linShareFile
        // in the same row shares it.
        clickRow(list, R.id.cardView)
        assertEquals("Home", db.getAllWiFiSSID().single().wifiSSID)
        clickRow(list, R.id.linShareFile)
        // The share is a chooser, so the real share intent sits in EXTRA_INTENT, and its stream
        // Uri is expected to use the content scheme rather than a file path.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content", shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)
    }

    @Test
    fun authenticatorExportIsReadBackByTheImportList() {
        // One authenticator account is inserted directly; the secret key is only an opaque string
        // that the export must carry through unchanged.
        AuthDatabaseHelper(app).insertAuthData(AuthInfoModel(issuerName = "Mail", secretKey = "JBFHX9CSUMMI2IFV",
            logo = "", accountId = "me", isTOTP = 1, algorithm = "SHA1", refreshInterval = 30))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.linExportAuthDB).performClick()
        // Confirming the export dialog writes the file that AuthImportListActivity is then
        // expected to list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linOK).performClick()
        val list = Robolectric.buildActivity(AuthImportListActivity::class.java).setup().get()
        clickRow(list.findViewById(R.id.rvAuthImport), R.id.cardView)
        // Tapping the listed export starts an activity with the file's data as a "jsonObject"
        // string. That JSON holds a size of 1 and a myAuthdataList array holding the one account.
        val data = JSONObject(shadowOf(list).nextStartedActivity.getStringExtra("jsonObject")!!)
        assertEquals(1, data.getInt("size"))
        assertEquals("JBFHX9CSUMMI2IFV", data.getJSONArray("myAuthdataList").getJSONObject(0).getString("secretKey"))
    }

    @Test
    fun privacyPolicyShowsItsText() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.linPolicy).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Privacy_Policy_activity::class.java.name, started.component!!.className)
        // The intent settings started is reused to build the policy screen, so any extras it
        // carries reach that activity, whose toolbar must then read pp_us.
        val policy = Robolectric.buildActivity(Privacy_Policy_activity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.pp_us), policy.findViewById<TextView>(R.id.toolbar_text).text)
    }
}

/*
 * Exercises the password and authenticator auto-backup screens end to end. turnOnAndFire enables
 * backup on a screen and captures the BackUpService it starts. It runs that service, sends the
 * single alarm it schedules so the screen's receiver runs, then lists every file under the shared
 * Downloads/Password Manager folder. The password path should yield one .db under
 * Passwords/AutoBackup, and the auth path one file holding the secret under
 * Authenticator/AutoBackup. Other tests cover: the OK button staying hidden while backup is off,
 * receivers posting no notification when the folder is a plain file, and the auth screen showing
 * its empty state when its folder cannot be listed.
 */
package password.manager.store.account.passwords.activity

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View

import gps.camera.timestamp.camera.ManagerModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.io.File

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.receivers.AuthBackupManagerReceiver
import password.manager.store.account.passwords.receivers.PasswordManagerReceiver
import password.manager.store.account.passwords.services.BackUpService
import password.manager.store.account.passwords.utils.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class AutoBackupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the alarm service; turnOnAndFire expects exactly one alarm scheduled in it.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * Set by the latest turnOnAndFire call so a test can later check whether the service stopped
     * itself.
     */
    private lateinit var service: BackUpService
    /**
     * Root folder that both backup kinds write under; tests walk it for output or block it with a
     * plain file.
     */
    private val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Password Manager")

    /** Turns the auto-backup on in [screen], runs the service it starts and fires the alarm it sets. */
    private fun turnOnAndFire(screen: Class<out android.app.Activity>, receiver: Class<*>, chosen: Int): List<File> {
        val screenController = Robolectric.buildActivity(screen).setup()
        val activity = screenController.get()
        // Order matters: the auto-backup toggle first, then the chosen frequency option, then OK.
        activity.findViewById<View>(R.id.img_auto_backup).performClick()
        activity.findViewById<View>(chosen).performClick()
        activity.findViewById<View>(R.id.btn_ok_backup_data).performClick()
        // nextStartedService pops services in start order, and the sequence keeps popping until it
        // reaches BackUpService. If that service was never started, the sequence ends at null and
        // first throws.
        val started = generateSequence { shadowOf(app).nextStartedService }  // analytics starts its own service too
            .first { it.component!!.className == BackUpService::class.java.name }
        screenController.pause().stop().destroy() // the screen is left; only the alarm runs the receiver

        // The captured intent is replayed into a service instance; startCommand(0, 1) passes flags
        // 0 and start id 1.
        service = Robolectric.buildService(BackUpService::class.java, started).create().startCommand(0, 1).get()
        val alarm = alarms.scheduledAlarms.single()
        // The alarm's PendingIntent must target the receiver class the caller named.
        assertEquals(receiver.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        alarm.operation!!.send()
        // Drains main-looper work queued by the broadcast so the backup file exists before the
        // folder walk.
        shadowOf(Looper.getMainLooper()).idle()
        // walk recurses into subfolders, so a file anywhere under the root is found; callers then
        // require exactly one.
        return folder.walk().filter { it.isFile }.toList()
    }

    @Test
    fun passwordAutoBackupSchedulesAndWritesADatabaseBackup() {
        PasswordDatabase(app).addWiFiSSID(ManagerModel(wifiSSID = "Home", wifiPassword = "pass", type = "WiFi", group = "WiFi"))
        val files = turnOnAndFire(PasswordAutoBackupActivity::class.java, PasswordManagerReceiver::class.java, R.id.ll_monthly_data)
        // single() also asserts that exactly one backup file was written.
        assertTrue(files.single().path.contains("/Passwords/AutoBackup/") && files.single().name.endsWith(".db"))
        assertEquals("Monthly", PreferenceManager(app).getString("passwordsAutoBackupType"))
        // The next assertion expects that clearing this preference by itself both cancels the
        // alarm and makes the service stop itself.
        PreferenceManager(app).putBoolean("passwordsAutoBackup", false)
        assertTrue(alarms.scheduledAlarms.isEmpty() && shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun authAutoBackupSchedulesAndWritesAJsonBackup() {
        AuthDatabaseHelper(app).insertAuthData(AuthInfoModel(issuerName = "Mail", secretKey = "JBFHX9CSUMMI2IFV",
            logo = "", accountId = "me", isTOTP = 1, algorithm = "SHA1", refreshInterval = 30))
        // The auth screen is turned on with the custom Friday option instead of monthly.
        val files = turnOnAndFire(AuthAutoBackupActivity::class.java, AuthBackupManagerReceiver::class.java, R.id.ll_custom_friday_data)
        assertTrue(files.single().path.contains("/Authenticator/AutoBackup/") && files.single().readText().contains("JBFHX9CSUMMI2IFV"))
    }

    @Test
    fun okStaysHiddenOnBothScreensWhileAutoBackupIsOff() {
        for (screen in listOf(PasswordAutoBackupActivity::class.java, AuthAutoBackupActivity::class.java))
            // With nothing saved in preferences, both screens must open with OK hidden.
            assertEquals(View.GONE, Robolectric.buildActivity(screen).setup().get().findViewById<View>(R.id.btn_ok_backup_data).visibility)
    }

    @Test
    fun aBlockedFolderGivesNoDoneNotification() {
        // Writing a file at the folder's path means nothing can be created beneath it, so neither
        // receiver can write a backup.
        folder.parentFile!!.mkdirs(); folder.writeText("") // a plain file where the backup folders go
        // Notification permission is granted so that an empty list means nothing was posted, not
        // that posting was refused.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The receivers are invoked directly with an empty intent; no alarm or service is
        // involved.
        PasswordManagerReceiver().onReceive(app, Intent())
        AuthBackupManagerReceiver().onReceive(app, Intent())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun authAutoBackupScreenOpensOnAnUnlistableBackupFolder() {
        // With a plain file at the AutoBackup path, listing it as a directory yields null under
        // java.io.File.
        File(folder, "Authenticator/AutoBackup").apply { parentFile!!.mkdirs(); writeText("") } // a file where the folder goes
        val screen = Robolectric.buildActivity(AuthAutoBackupActivity::class.java).setup().get()
        // The screen must still open and show its empty-list view in this case.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_empty_auo_back_up_json_file).visibility)
    }
}

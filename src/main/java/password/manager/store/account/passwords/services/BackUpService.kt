/*
 * Keeps auto-backup alarms in step with the shared preferences. onCreate puts the service in the
 * foreground and subscribes to preference changes. onStartCommand checks both backups without
 * moving alarms already set, and each change to a key under a backup's prefix re-runs schedule for
 * that backup with a forced reset. The preferences field is the state they share; it is assigned
 * in onCreate, so it exists before the first onStartCommand or change callback. Each backup's
 * PendingIntent is told apart by its request code, 1 or 2, so schedule can look up, cancel or
 * replace just that alarm.
 */
package password.manager.store.account.passwords.services

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import java.util.Calendar

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.receivers.AuthBackupManagerReceiver
import password.manager.store.account.passwords.receivers.PasswordManagerReceiver

/**
 * Runs in the foreground while an auto-backup is on and keeps a repeating alarm for each one that is
 * on, which fires its receiver by the chosen schedule (Weekly, Monthly, Yearly or a weekday). A
 * change of a flag or a schedule re-sets that alarm; with both flags off the service stops.
 */
class BackUpService : Service(), SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var preferences: SharedPreferences

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.auto_backup), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon128)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.auto_backup))
            .build()
        // Called in onCreate so the service enters the foreground right after it starts; 3 is the
        // id of the shown notification.
        ServiceCompat.startForeground(this, 3, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        // the preferences file that utils.PreferenceManager writes
        preferences = getSharedPreferences("my_preferences", MODE_PRIVATE)
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        schedule(PASSWORDS, false)
        schedule(AUTH, false)
        // START_STICKY asks the system to recreate the service after it is killed; the new start
        // runs both checks again without moving alarms already set.
        return START_STICKY
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // startsWith matches both the on/off flag and its "Type" key, so a change to either resets
        // that backup's alarm.
        if (key != null && key.startsWith("passwordsAutoBackup")) schedule(PASSWORDS, true)
        if (key != null && key.startsWith("authAutoBackup")) schedule(AUTH, true)
    }

    override fun onDestroy() {
        preferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    /**
     * Cancels the alarm of [backup] when its flag is off; otherwise sets it when none is pending yet,
     * or anew when [reschedule]. Stops the service when both flags are off.
     */
    private fun schedule(backup: Int, reschedule: Boolean) {
        val prefix = if (backup == PASSWORDS) "passwordsAutoBackup" else "authAutoBackup"
        val receiver = if (backup == PASSWORDS) PasswordManagerReceiver::class.java else AuthBackupManagerReceiver::class.java
        val intent = Intent(this, receiver)
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        // FLAG_NO_CREATE returns null when no matching intent exists, so pending tells whether an
        // alarm for this request code is set.
        val pending = PendingIntent.getBroadcast(this, backup, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        if (!preferences.getBoolean(prefix, false)) {
            if (pending != null) {
                alarmManager.cancel(pending)
                // Cancelling the PendingIntent itself as well makes the next FLAG_NO_CREATE lookup
                // return null.
                pending.cancel()
            }
            if (!preferences.getBoolean("passwordsAutoBackup", false) && !preferences.getBoolean("authAutoBackup", false)) {
                stopSelf()
            }
        } else if (pending == null || reschedule) {
            val type = preferences.getString(prefix + "Type", "Weekly")!!
            val first = Calendar.getInstance()
            val interval = when (type) {
                "Monthly" -> AlarmManager.INTERVAL_DAY * 30
                "Yearly" -> AlarmManager.INTERVAL_DAY * 365
                else -> AlarmManager.INTERVAL_DAY * 7
            }
            when (type) {
                "Monthly" -> first.add(Calendar.MONTH, 1)
                "Yearly" -> first.add(Calendar.YEAR, 1)
                in DAYS -> do first.add(Calendar.DAY_OF_MONTH, 1)
                    while (first.get(Calendar.DAY_OF_WEEK) != DAYS.indexOf(type) + Calendar.SUNDAY)
                else -> first.add(Calendar.WEEK_OF_YEAR, 1)
            }
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, first.timeInMillis, interval,
                PendingIntent.getBroadcast(this, backup, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
    }

    companion object {
        private const val CHANNEL_ID = "backup_service"
        private const val PASSWORDS = 1
        private const val AUTH = 2
        private val DAYS = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
    }
}

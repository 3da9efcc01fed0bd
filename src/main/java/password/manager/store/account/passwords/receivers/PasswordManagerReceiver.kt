/*
 * On a broadcast, exports the password database to a timestamped .db file under the public
 * Downloads folder, asks the media scanner to index it, then vibrates and posts a notification.
 * onReceive registers the channel and builds the notification first, then calls performBackup;
 * only a true result leads on to the vibration and the notification, which on Android 13 and later
 * also need the POST_NOTIFICATIONS permission. performBackup returns false only when the backup
 * folder cannot be created, and it passes the target path to PasswordDatabase.exportDB to write
 * the file.
 */
package password.manager.store.account.passwords.receivers

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Vibrator
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase

class PasswordManagerReceiver : BroadcastReceiver() {
   private val TAG = "BackupManagerReceiver"
   /**
    * Created anew in each onReceive; lateinit, so reading it before onReceive runs throws.
    */
   private lateinit var passwordDatabase: PasswordDatabase

    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "onReceive: ")
        passwordDatabase = PasswordDatabase(context)
        createNotificationChannel(context)

        // NEW_TASK lets the activity start from a receiver; CLEAR_TASK replaces any existing task
        // of the app with a fresh MainActivity when the notification is tapped.
        val mainIntent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                mainIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

        // Must match the id registered in createNotificationChannel; it is kept apart from the
        // authentication receiver's "channel_id2".
        val builder = NotificationCompat.Builder(context, "channel_id1")
            .setSmallIcon(R.drawable.icon128)
            .setContentTitle("Password Backup")
            .setContentText("Password backup data done.")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(context)
        // If the folder cannot be created, the method stops with no vibration and no notification.
        if (!performBackup(context, passwordDatabase)) return

        vibrate(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {

                return
            }
        }
        // Id 1 lets this notification sit next to the authentication backup's id 2; a later
        // password backup replaces this one.
        notificationManager.notify(1, builder.build())
    }

    /**
     * Backups go to <app_name>/Passwords/AutoBackup under Downloads, with a fourteen-digit
     * timestamp from year down to second in each file name.
     */
    private fun performBackup(context: Context, db: PasswordDatabase): Boolean {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            context.resources.getString(R.string.app_name) + "/Passwords/AutoBackup"
        )
        if (!folder.exists()) {
            // mkdirs returns false when it could not create the whole path.
            if (!folder.mkdirs()) {
                return false // Return if directory could not be created
            }
        }

        // Generate a timestamp for the file name
        val timestamp: String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(
            Date()
        )
        // Specify the path where you want to save the backup
        val backupFile = File(folder.absolutePath + "/MyAuthenticatorData" + timestamp + ".db")

        // The result is true once exportDB returns; an exception thrown from it leaves onReceive
        // before the vibration and the notification.
        db.exportDB(backupFile.absolutePath)
        fileScannerConnection(context, backupFile.absolutePath) {
            // This callback is called once the file has been scanned
            Log.d(TAG, "File scan completed for: ${backupFile.absolutePath}")
        }
        return true
    }
    /**
     * Asks the media scanner to index the backup file so file browsers show it; the path and uri
     * passed back are not used.
     */
    private fun fileScannerConnection(context: Context, path: String, onComplete: () -> Unit) {
        MediaScannerConnection.scanFile(
            context.applicationContext,
            arrayOf(path),
            null,
            { path, uri ->
                // This callback is invoked when the scan is complete
                onComplete()
            }
        )
    }
    private fun vibrate(context: Context) {
        Log.d(TAG, "Vibrator: ")
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates once for 500 milliseconds.
        vibrator.vibrate(500)
    }
    /**
     * Runs on every broadcast; creating a channel whose id already exists only updates its name
     * and description.
     */
    private fun createNotificationChannel(context:Context) {
        Log.d(TAG, "createNotificationChannel: ")
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("channel_id1", "BackUp Demo Channel", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Channel for Backup Demo"
            }
            // Register the channel with the system
            val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)

            notificationManager.createNotificationChannel(channel)
        }
    }
}

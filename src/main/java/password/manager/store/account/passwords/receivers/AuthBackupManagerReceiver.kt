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
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.GsonBuilder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.model.JsonDataModel
import password.manager.store.account.passwords.model.JsonMainDataModel

class AuthBackupManagerReceiver : BroadcastReceiver() {
    private val TAG = "BackupManagerReceiver"
   private lateinit var databaseHelper: AuthDatabaseHelper
   private lateinit var myAuthdataList: List<AuthInfoModel>

    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, "onReceive: ")
        databaseHelper = AuthDatabaseHelper(context)
        // Perform the backup operation here
        Log.d(TAG, "onReceive: Backup data")
        createNotificationChannel(context)
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val builder = NotificationCompat.Builder(context, "channel_id2")
            .setSmallIcon(R.drawable.icon128)
            .setContentTitle("Authentication Backup")
            .setContentText("All authentication backup done.")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(context)
        myAuthdataList = databaseHelper.getAllAuthData()
        val myAuthenticationData = JsonDataModel(myAuthdataList.size, myAuthdataList.toMutableList())
        val myMainJsonDataModel = JsonMainDataModel(
            1, myAuthenticationData
        )
        val gson = GsonBuilder().setPrettyPrinting().create()
        val authenticatorData: String = gson.toJson(myMainJsonDataModel)
        if (!saveAuthenticatorData(context, authenticatorData)) return
        vibrate(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED) {

                return
            }
        }
        notificationManager.notify(2, builder.build())
    }
    private fun saveAuthenticatorData(context: Context, authenticatorData: String): Boolean {
        val dateFormat: String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(
            Date()
        )
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            context.resources.getString(R.string.app_name) + "/Authenticator/AutoBackup"
        )
        if (!folder.exists()) {
            folder.mkdirs() // Create the directory structure if it doesn't exist
        }
        val authenticatorDataFile = File(folder.absolutePath + "/MyAuthenticatorData" + dateFormat + ".json")
        try {
            FileOutputStream(authenticatorDataFile.absolutePath).use { fileOutputStream ->
                fileOutputStream.write(
                    authenticatorData.toByteArray(
                        StandardCharsets.UTF_8
                    )
                )
            }
            // Optionally, use MediaScannerConnection to make the file visible to other apps
            fileScannerConnection(context, authenticatorDataFile.absolutePath) {
                // This callback is called once the file has been scanned
                Log.d(TAG, "File scan completed for: ${authenticatorDataFile.absolutePath}")
            }
            Toast.makeText(context, "Successfully saved Authenticator Data", Toast.LENGTH_SHORT).show()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }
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
        vibrator.vibrate(500)
    }
    private fun createNotificationChannel(context:Context) {
        Log.d(TAG, "createNotificationChannel: ")
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("channel_id2", "AuthenticatorBackUp Demo Channel1", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Channel for Backup Demo1"
            }
            // Register the channel with the system
            val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)

            notificationManager.createNotificationChannel(channel)
        }
    }
}

/*
 * Builds the settings screen: each row in the layout gets a click handler that opens another
 * screen, a share or mail chooser, or a dialog for backing up and restoring the password database
 * and exporting authenticator codes to JSON. Files go under the app-named folder in the public
 * Downloads directory, which onCreate creates up front and which the backup, restore and export
 * steps rebuild for themselves. An interstitial ad loads only when PrefManager.getvalue() is false
 * and TheCardShop_Const.isActive_adMob is on. It then waits in mInterstitialAd until onBackPressed
 * shows it, and either its dismissal or its absence sends the user to MainActivity. The app-lock
 * switch writes the master_password_enable flag, and onResume reads the flag back so the switch
 * matches what is stored.
 */
package password.manager.store.account.passwords.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.Privacy_Policy_activity
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.DBListAdapter
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivitySettingsBinding
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.model.DatabaseListModel
import password.manager.store.account.passwords.model.JsonDataModel
import password.manager.store.account.passwords.model.JsonMainDataModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.utils.PreferenceManager

class SettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Set in onCreate to Downloads/<app_name> and used only for the exists/mkdirs check there; the
     * dialogs build the same path themselves.
     */
    private lateinit var backupPath: File
    private lateinit var database: PasswordDatabase
    private lateinit var authDatabase: AuthDatabaseHelper
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Starts empty and is replaced with a fresh read from authDatabase each time the export dialog
     * is confirmed.
     */
    private var myAuthdataList: List<AuthInfoModel> = ArrayList()

    /**
     * Read once in onCreate; when getvalue() returns true, neither the interstitial nor the banner
     * is requested.
     */
    var prefManager: PrefManager? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Non-null only between a successful load and the ad's dismissal; onBackPressed uses this
     * value to decide whether to show the ad or go straight to MainActivity.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Requests the interstitial asynchronously, so a back press before loading finishes finds the
     * field still null and skips the ad. On load, the dismissal callback is attached at once,
     * which makes closing the ad the step that opens MainActivity and finishes this screen.
     */
    fun LoadAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, TheCardShop_Const.INTERSTITIAL_AD_PUB_ID,
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Cleared so the same ad object is not shown a second time.
                                mInterstitialAd = null
                                startActivity(Intent(this@SettingsActivity, MainActivity::class.java))
                                finish()
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load leaves the field null, so back navigation takes the direct
                    // MainActivity path.
                    mInterstitialAd = null
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        // Logged on every creation of this screen with fixed event and parameter values.
        bundle.putInt("TCSPMOpenSettingsPageId", 4)
        mFirebaseAnalytics!!.logEvent("TCSPMOpenSettingsPage", bundle)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more);
        prefManager = PrefManager(this)
        // Both conditions must hold for ads; otherwise mInterstitialAd stays null and no banner is
        // requested.
        if (!prefManager!!.getvalue()) {
            if (TheCardShop_Const.isActive_adMob) {
                LoadAD()
                getBannerAd(this@SettingsActivity, binding.adView)
            }
        }
        // mkdirs also creates any missing parents; its result is not checked here, but
        // performBackup repeats the check and reports a failure.
        backupPath = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(
                R.string.app_name
            )
        )
        if (!backupPath.exists()) {
            backupPath.mkdirs()
        }
        preferenceManager = PreferenceManager(this)
        database = PasswordDatabase(this)
        authDatabase = AuthDatabaseHelper(this)

        binding.linRateUs.setOnClickListener {
            // This row and the share row both check connectivity first and show a centered toast
            // instead of launching when offline.
            if (isOnline()) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(intent)
            } else {
                var toast = Toast.makeText(
                    applicationContext,
                    "No Internet Connection..",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
        binding.linContactUs.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            // message/rfc822 limits the chooser to apps that handle mail.
            intent.type = "message/rfc822"
            intent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf("support@mail.example")
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            // If no app can handle the intent, the exception is caught and nothing is shown.
            try {
                startActivity(Intent.createChooser(intent, "Send mail..."))
            } catch (ex: ActivityNotFoundException) {
            }
        }
        binding.linPolicy.setOnClickListener {
            val intent = Intent(applicationContext, Privacy_Policy_activity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        binding.linShare.setOnClickListener {
            if (isOnline()) {
                val appLink = "http://play.google.com/store/apps/details?id="
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                val shareBody =
                    "Hi! I'm using a Password Manager Application. Check it out:$appLink" + applicationContext.packageName
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(Intent.createChooser(intent, "Share with Friends"))
            } else {
                var toast = Toast.makeText(
                    applicationContext,
                    "No Internet Connection..",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
        binding.switchCompatEnableDisableAppLock.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // An empty string means no master password has been set yet; in that case the
                // enable flag is left untouched and the setup screen opens with isFromSettings set
                // to true.
                var masterPassword = preferenceManager.getString("master_password", "")
                if (masterPassword != "") {
                    preferenceManager.putBoolean("master_password_enable", true)
                } else {
                    var intent = Intent(this@SettingsActivity, MasterPasswordActivity::class.java)
                    intent.putExtra("isFromSettings", true)
                    startActivity(intent)
                }
            } else {
                // Turning the switch off only clears the flag; the stored master password is kept.
                preferenceManager.putBoolean("master_password_enable", false)
            }
        }
        binding.linChangeLanguage.setOnClickListener {
            startActivity(Intent(this@SettingsActivity, ChangeLanguageActivity::class.java))
        }

        // The dialog is not cancelable, so it closes only through linClose or after an export or
        // restore is started.
        binding.linSettingsImportExportDB.setOnClickListener {
            val dialogImportExport = Dialog(this@SettingsActivity)
            dialogImportExport.setContentView(R.layout.dialog_import_export)
            val window: Window? = dialogImportExport.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogImportExport.setCancelable(false)
            dialogImportExport.show()
            val linImportDB = dialogImportExport.findViewById<LinearLayout>(R.id.linImportDB)
            val linExportDB = dialogImportExport.findViewById<LinearLayout>(R.id.linExportDB)
            val linClose = dialogImportExport.findViewById<AppCompatImageView>(R.id.linClose)
            linExportDB.setOnClickListener {
                // Below API 33, export needs BaseActivity's storage check; if that fails,
                // getStoragePermissionBelow13 is called and the dialog stays open, so the user
                // taps again after granting.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (isStoragePermissionGrantedBelow13()) {
                        // The path ends with a separator because performBackup appends the typed
                        // name directly, for example the name work becomes
                        // .../Downloads/<app_name>/work.db.
                        val directory: String =
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).toString() + File.separator + getString(R.string.app_name) + File.separator
                        performBackup(database, directory)
                        dialogImportExport.dismiss()
                    } else
                        getStoragePermissionBelow13()
                } else {
                    // From API 33 no permission check is made on this path.
                    val directory: String =
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).toString() + File.separator + getString(R.string.app_name) + File.separator
                    performBackup(database, directory)
                    dialogImportExport.dismiss()
                }
            }

            linImportDB.setOnClickListener {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Restore uses the same permission split as export; performRestore lists the
                    // available .db files itself.
                    if (isStoragePermissionGrantedBelow13()) {
                        performRestore(database)
                        dialogImportExport.dismiss()
                    } else
                        getStoragePermissionBelow13()
                } else {
                    performRestore(database)
                    dialogImportExport.dismiss()
                }
            }
            linClose.setOnClickListener { dialogImportExport.dismiss() }
        }

        binding.linSettingsBackupList.setOnClickListener {
            startActivity(Intent(this@SettingsActivity, BackupListActivity::class.java))
        }

        binding.linImportAuthDB.setOnClickListener {
            startActivity(Intent(this@SettingsActivity, AuthImportListActivity::class.java))
        }

        binding.linExportAuthDB.setOnClickListener {

            val dialogExportData = Dialog(this)
            dialogExportData.setContentView(R.layout.dialog_export_data)
            val window: Window? = dialogExportData.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogExportData.setCancelable(false)
            dialogExportData.show()

            val linCancel = dialogExportData.findViewById<MaterialButton>(R.id.linCancel)
            val linOK = dialogExportData.findViewById<MaterialButton>(R.id.linOK)

            linCancel.setOnClickListener {
                dialogExportData.dismiss()
            }
            linOK.setOnClickListener {
                dialogExportData.dismiss()

                // The count field is taken from the list size, so 3 stored entries give a count of
                // 3 alongside the same 3 items; the outer model wraps this with the fixed value 1.
                myAuthdataList = authDatabase.getAllAuthData()
                val jsonDataModel = JsonDataModel(myAuthdataList.size, myAuthdataList.toMutableList())
                val jsonMainDataModel = JsonMainDataModel(1, jsonDataModel)

                // Pretty printing writes the file indented over multiple lines; the JSON keys
                // follow the fields of the two model classes.
                val gson: Gson = GsonBuilder().setPrettyPrinting().create()
                val jsonData = gson.toJson(jsonMainDataModel)

                saveAuthenticatorData(jsonData)
            }
        }

        binding.linAutoBackupPasswords.setOnClickListener {
            startActivity(Intent(this@SettingsActivity, PasswordAutoBackupActivity::class.java))
        }

        binding.linAutoBackupAuthCodes.setOnClickListener {
            startActivity(Intent(this@SettingsActivity, AuthAutoBackupActivity::class.java))
        }
    }

    /**
     * Returns true while a network is connected or still connecting; with no active network the
     * info is null and the result is false.
     */
    fun isOnline(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnectedOrConnecting
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored flag so the switch shows it after returning from another screen,
        // such as the master-password screen the switch can open.
        binding.switchCompatEnableDisableAppLock.isChecked =
            preferenceManager.getBoolean("master_password_enable", false)
    }

    /**
     * Writes the JSON into Downloads/<app_name>/Authenticator, under a name stamped with a
     * 14-digit yyyyMMddHHmmss value, so exports made in different seconds get distinct files.
     */
    private fun saveAuthenticatorData(jsonData: String) {
        val currentDateAndTime: String =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val dbFolderPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/" + getString(R.string.app_name) + "/Authenticator"
        val dbFolder = File(dbFolderPath)

        if (!dbFolder.exists()) {
            dbFolder.mkdirs()
        }
        val filePath: String =
            dbFolder.absolutePath + "/MyAuthenticatorData" + currentDateAndTime + ".json"

        try {
            // use closes the stream even if write throws; the bytes are the string's UTF-8
            // encoding.
            FileOutputStream(filePath).use { it.write(jsonData.toByteArray()) }
            // The media scan runs asynchronously and its callback only logs; the success toast
            // below appears without waiting for it.
            fileScannerConnection(this@SettingsActivity, filePath) {
                Log.d("TAG", "File scan completed for: $filePath")
            }
            Toast.makeText(this, "SuccessFully  Authenticator Data Save", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            showToast(R.string.error_saving)
        }
    }

    /**
     * Adapts the scanner's two-argument completion listener to a plain Runnable, dropping the path
     * and uri; passing null MIME types lets the scanner infer the type from the extension.
     */
    private fun fileScannerConnection(activity: Activity, path: String, invoke: Runnable) {
        MediaScannerConnection.scanFile(activity, arrayOf(path), null) { _, _ -> invoke.run() }
    }

    /**
     * Works in two steps: it checks or creates the app folder, then asks for a file name in a
     * dialog. Nothing is written until OK is tapped with a non-empty name.
     */
    private fun performBackup(db: PasswordDatabase, folderPath: String) {
        val directory: File =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ), getString(R.string.app_name)
            )
        // mkdirs runs only when the folder is missing, and only its failure aborts with a toast.
        if (!directory.exists() && !directory.mkdirs()) {
            showToast(R.string.directory_error)
            return
        }

        val alertDialogSaveDataBase = Dialog(this@SettingsActivity)
        alertDialogSaveDataBase.setContentView(R.layout.dialog_save_database)
        alertDialogSaveDataBase.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val window: Window? = alertDialogSaveDataBase.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogSaveDataBase.setCancelable(false)
        alertDialogSaveDataBase.show()

        val etDatabaseName = alertDialogSaveDataBase.findViewById<EditText>(R.id.etDatabaseName)
        val okButton = alertDialogSaveDataBase.findViewById<MaterialButton>(R.id.linOK)
        val cancelButton = alertDialogSaveDataBase.findViewById<MaterialButton>(R.id.linCancel)

        okButton.setOnClickListener {
            val dbName = etDatabaseName.text.toString()
            // Only emptiness is checked and the text is appended as typed; after the empty-name
            // toast the dialog stays open so the user can retry.
            if (dbName.isNotEmpty()) {
                db.exportDB(folderPath + dbName + ".db")
                alertDialogSaveDataBase.dismiss()
            } else {
                showToast(R.string.enter_db_name)
            }
        }
        cancelButton.setOnClickListener {
            alertDialogSaveDataBase.dismiss()
        }
    }

    /**
     * Shows a list of the .db files in the app folder; picking one imports it and then leaves the
     * screen through onBackPressed.
     */
    private fun performRestore(db: PasswordDatabase) {
        val alertDialogBackupList = Dialog(this@SettingsActivity)
        alertDialogBackupList.setContentView(R.layout.dialog_backup_database_list)
        alertDialogBackupList.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val window: Window? = alertDialogBackupList.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialogBackupList.setCancelable(false)
        alertDialogBackupList.show()

        val rvDatabaseList = alertDialogBackupList.findViewById<RecyclerView>(R.id.rvDatabaseList)
        rvDatabaseList.setHasFixedSize(true)
        rvDatabaseList.layoutManager = LinearLayoutManager(this@SettingsActivity)
        val linCancel = alertDialogBackupList.findViewById<MaterialButton>(R.id.linCancel)
        linCancel.setOnClickListener {
            alertDialogBackupList.dismiss()
        }
        val folder = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), getString(R.string.app_name)
        )
        if (folder.exists()) {
            // listFiles returns null if the folder cannot be read, which becomes an empty array;
            // the filter keeps only names ending in .db, so the list can be empty and show no
            // rows.
            val files = folder.listFiles { file -> file.name.endsWith(".db") } ?: arrayOf()
            val dataBaseList = files.map { file ->
                DatabaseListModel(file.name, file.absolutePath)
            }
            // Selecting an entry restores that backup file into the database
            val dbListAdapter = DBListAdapter(object : OnClickListener { override fun onClick(view: View, position: Int) {
                // The position indexes dataBaseList, the same list submitted to the adapter, so
                // the tapped row and the file match. After the import, the dialog closes and
                // onBackPressed runs, leaving through the ad or straight to MainActivity.
                db.importDB(dataBaseList[position].dbPath)
                alertDialogBackupList.dismiss()
                onBackPressed()
            } })
            rvDatabaseList.adapter = dbListAdapter
            dbListAdapter.submitList(dataBaseList)
        } else {
            showToast(R.string.error_folder_not)
        }
    }

    /**
     * The toolbar up arrow takes the same path as the system back button, including the ad.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * With a loaded ad, the ad is shown only when the app process is at least STARTED, and
     * navigation then happens in the dismissal callback. Without an ad, this opens MainActivity
     * and finishes here. In both cases the superclass handler runs afterwards.
     */
    override fun onBackPressed() {
        if (mInterstitialAd != null) {
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this)
            }
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        super.onBackPressed()
    }
}

/*
 * Shows the authenticator auto-backup switch and schedule choices, and lists the backup JSON files
 * found on shared storage so one can be opened for restore. onCreate loads the "authAutoBackup"
 * and "authAutoBackupType" preferences into fields. init then makes the switch, panels and
 * highlighted option match them, and getJSONFiles fills the list. A schedule tap only changes
 * backupDayTypes in memory; the OK button stores it and starts BackUpService. Tapping a listed
 * file reads and checks it, then hands its "db" object as text to AuthImportJsonDataActivity.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.AuthImportListAdapter
import password.manager.store.account.passwords.databinding.ActivityAuthAutoBackupBinding
import password.manager.store.account.passwords.model.JsonFileModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.receivers.AuthBackupManagerReceiver
import password.manager.store.account.passwords.services.BackUpService
import password.manager.store.account.passwords.utils.PreferenceManager

class AuthAutoBackupActivity : BaseActivity() {

    /**
     * In-memory copy of the "authAutoBackup" preference. The switch listener updates it together
     * with the stored value, and init and setBackupType read it to decide whether the schedule
     * controls are shown.
     */
    private var isAutoBackup: Boolean = false
    /**
     * Set true by startBackUpService after registering and back to false by the switch-off branch.
     * Both unregister paths check it, so unregisterReceiver is called only on a receiver this
     * activity registered.
     */
    private var isReceiverRegistered = false
    /**
     * Currently highlighted schedule: "Weekly", "Monthly", "Yearly" or a weekday name. The
     * "Weekly" initializer is replaced in onCreate by the stored value, and changes reach the
     * preference only through the OK button.
     */
    private var backupDayTypes: String = "Weekly"
    private lateinit var binding: ActivityAuthAutoBackupBinding
    /**
     * Filled by getJSONFiles; adapter click positions index straight into this list.
     */
    private var jsonFileList = ArrayList<JsonFileModel>()
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var authImportListAdapter: AuthImportListAdapter
    /**
     * A single instance created in onCreate, so the object unregistered is the same one that was
     * registered.
     */
    private lateinit var authBackupManagerReceiver: AuthBackupManagerReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthAutoBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)

        getBannerAd(this, binding.adView)

        preferenceManager = PreferenceManager(this)
        authBackupManagerReceiver = AuthBackupManagerReceiver()

        // The !! asserts a non-null result from getString; when nothing is stored, "Weekly" is the
        // default asked for.
        isAutoBackup = preferenceManager.getBoolean("authAutoBackup", false)
        backupDayTypes = preferenceManager.getString("authAutoBackupType", "Weekly")!!

        // Must follow the two preference reads, because init branches on isAutoBackup and
        // backupDayTypes and may start the service.
        init()
        getJSONFiles()

        binding.imgAutoBackup.setOnClickListener {
            // Turning off clears the stored flag, hides the schedule controls and unregisters the
            // receiver if this activity registered it.
            if (isAutoBackup) {
                isAutoBackup = false
                preferenceManager.putBoolean("authAutoBackup", false)
                binding.imgAutoBackup.setImageResource(R.drawable.ic_switch_off)
                binding.llBackupType.visibility = View.GONE
                binding.textCustomDays.visibility = View.GONE
                binding.llCustomDayType.visibility = View.GONE
                binding.btnOkBackupData.visibility = View.GONE
                // BackUpService is stopped only when "passwordsAutoBackup" is also false, so it
                // keeps running while that other setting is on.
                val pwdAutoBackup = preferenceManager.getBoolean("passwordsAutoBackup", false)
                if (!pwdAutoBackup) {
                    stopService(Intent(this, BackUpService::class.java))
                }
                if (isReceiverRegistered) {
                    unregisterReceiver(authBackupManagerReceiver)
                    isReceiverRegistered = false
                }
            } else {
                isAutoBackup = true
                preferenceManager.putBoolean("authAutoBackup", true)
                binding.imgAutoBackup.setImageResource(R.drawable.ic_switch_on)
                binding.llBackupType.visibility = View.VISIBLE
                binding.textCustomDays.visibility = View.VISIBLE
                binding.llCustomDayType.visibility = View.VISIBLE
                binding.btnOkBackupData.visibility = View.VISIBLE
                // The service is started only if it is not already running. Since
                // startBackUpService is also what registers the receiver, an already running
                // service leaves isReceiverRegistered unchanged here.
                val isServiceRunning = isServiceRunning(BackUpService::class.java)
                if (!isServiceRunning) {
                    startBackUpService()
                }
            }
        }

        // Each option passes its own name and view to setBackupType; the choice stays unsaved
        // until OK is tapped.
        binding.llWeeklyData.setOnClickListener { setBackupType("Weekly", binding.llWeeklyData) }
        binding.llMonthlyData.setOnClickListener { setBackupType("Monthly", binding.llMonthlyData) }
        binding.llYearlyData.setOnClickListener { setBackupType("Yearly", binding.llYearlyData) }
        binding.llCustomSundayData.setOnClickListener { setBackupType("Sunday", binding.llCustomSundayData) }
        binding.llCustomMondayData.setOnClickListener { setBackupType("Monday", binding.llCustomMondayData)}
        binding.llCustomTuesdayData.setOnClickListener { setBackupType("Tuesday", binding.llCustomTuesdayData) }
        binding.llCustomWednesdayData.setOnClickListener { setBackupType("Wednesday", binding.llCustomWednesdayData) }
        binding.llCustomThursdayData.setOnClickListener { setBackupType("Thursday", binding.llCustomThursdayData) }
        binding.llCustomFridayData.setOnClickListener { setBackupType("Friday", binding.llCustomFridayData) }
        binding.llCustomSaturdayData.setOnClickListener { setBackupType("Saturday", binding.llCustomSaturdayData) }

        // Saves the highlighted schedule, then calls startBackUpService again on every tap,
        // whether or not the service is already running.
        binding.btnOkBackupData.setOnClickListener {
            preferenceManager.putString("authAutoBackupType", backupDayTypes)
            startBackUpService()
        }
    }

    /**
     * Syncs the views to the loaded preferences: the switch image, the visibility of the four
     * schedule controls, and the highlighted option.
     */
    private fun init() {

        if (isAutoBackup) {
            binding.imgAutoBackup.setImageResource(R.drawable.ic_switch_on)
            binding.llBackupType.visibility = View.VISIBLE
            binding.textCustomDays.visibility = View.VISIBLE
            binding.llCustomDayType.visibility = View.VISIBLE
            binding.btnOkBackupData.visibility = View.VISIBLE
            val isServiceRunning = isServiceRunning(BackUpService::class.java)
            if (!isServiceRunning) {
                startBackUpService()
            }
        } else {
            binding.imgAutoBackup.setImageResource(R.drawable.ic_switch_off)
            binding.llBackupType.visibility = View.GONE
            binding.textCustomDays.visibility = View.GONE
            binding.llCustomDayType.visibility = View.GONE
            binding.btnOkBackupData.visibility = View.GONE
        }

        // A stored value matching none of the ten names highlights nothing, and the OK button
        // keeps the visibility set just above.
        when (backupDayTypes) {
            "Weekly" -> setBackupType(backupDayTypes, binding.llWeeklyData)
            "Monthly" -> setBackupType(backupDayTypes, binding.llMonthlyData)
            "Yearly" -> setBackupType(backupDayTypes, binding.llYearlyData)
            "Sunday" -> setBackupType(backupDayTypes, binding.llCustomSundayData)
            "Monday" -> setBackupType(backupDayTypes, binding.llCustomMondayData)
            "Tuesday" -> setBackupType(backupDayTypes, binding.llCustomTuesdayData)
            "Wednesday" -> setBackupType(backupDayTypes, binding.llCustomWednesdayData)
            "Thursday" -> setBackupType(backupDayTypes, binding.llCustomThursdayData)
            "Friday" -> setBackupType(backupDayTypes, binding.llCustomFridayData)
            "Saturday" -> setBackupType(backupDayTypes, binding.llCustomSaturdayData)
        }

    }

    /**
     * Starts BackUpService and registers authBackupManagerReceiver, then records the registration
     * in isReceiverRegistered.
     */
    private fun startBackUpService() {

        // From Android 8.0 (API 26) the service is started through startForegroundService; older
        // versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceIntent = Intent(this, BackUpService::class.java)
            startForegroundService(serviceIntent)
        } else {
            val serviceIntent = Intent(this, BackUpService::class.java)
            startService(serviceIntent)
        }

        val intentFilter = IntentFilter()
        intentFilter.addCategory(Intent.EXTRA_ALARM_COUNT)
        intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED)
        // From Android 13 (API 33) the receiver is registered with RECEIVER_NOT_EXPORTED, so other
        // apps cannot deliver broadcasts to it; older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(authBackupManagerReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(authBackupManagerReceiver, intentFilter)
        }
        isReceiverRegistered = true

    }

    /**
     * Lists the .json files in Downloads/<app_name>/Authenticator/AutoBackup, creating the folder
     * first if it does not exist.
     */
    private fun getJSONFiles() {

        val destFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), resources.getString(R.string.app_name) + "/Authenticator/AutoBackup")
        // An existing folder counts as ready; otherwise readiness is the result of mkdirs, and
        // false leads to the toast below.
        val isFolderReady = if (!destFolder.exists()) destFolder.mkdirs() else true

        if (isFolderReady) {
            // listFiles returns null when the directory cannot be read, which is treated as no
            // files.
            val files: Array<File> = destFolder.listFiles() ?: arrayOf()
            for (file in files) {
                val fileAbsolutePath = file.absolutePath
                // The suffix test is case-sensitive, so a name ending in ".JSON" is skipped. Files
                // are kept in the order listFiles gives, with no sorting.
                if (fileAbsolutePath.endsWith(".json")) {
                    jsonFileList.add(JsonFileModel(file.absolutePath, file.name, file.length(), file.lastModified()))
                }
            }
        } else {
            Toast.makeText(this, "Backup folder not present.\nDo a backup before a restore!", Toast.LENGTH_SHORT).show()
        }

        authImportListAdapter = AuthImportListAdapter(this, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                // The clicked position is looked up in jsonFileList, which is the same list handed
                // to submitList below.
                verifyJsonFile(jsonFileList[position].filePath)
            }
        })

        binding.apply {
            recyclerAutoBackUpJsonFile.layoutManager = LinearLayoutManager(this@AuthAutoBackupActivity)
            recyclerAutoBackUpJsonFile.adapter = authImportListAdapter
        }
        authImportListAdapter.submitList(jsonFileList)

        // Switches between the list and the empty-state layout based on how many files were found.
        noData(jsonFileList.size)

    }

    /**
     * Reads the whole file line by line, rejoining the lines with "\n", and checks its shape
     * before opening the import screen. The root must be an object with "db" and "version", and
     * "db" must hold a "myAuthdataList" array and a "size" key. Example:
     * {"version":1,"db":{"myAuthdataList":[],"size":0}} passes, while a "myAuthdataList" object or
     * a missing "size" shows the toast.
     */
    private fun verifyJsonFile(filePath: String) {
        try {
            val fileInputStream = FileInputStream(filePath)
            val bufferedReader = BufferedReader(InputStreamReader(fileInputStream))
            val stringBuilder = StringBuilder()
            var line: String?
            bufferedReader.use {
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line).append("\n")
                }
            }
            val jsonString = stringBuilder.toString()
            if (isValidJson(jsonString)) {
                // isValidJson also accepts a top-level array, but this constructor throws
                // JSONException for one, and that ends in the catch below.
                val jsonObject = JSONObject(jsonString)
                if (jsonObject.has("db") && jsonObject.has("version")) {
                    // getJSONObject throws JSONException when "db" is not an object, which is also
                    // caught below.
                    val db = jsonObject.getJSONObject("db")
                    // The double negation reduces to: "myAuthdataList" is present and is a
                    // JSONArray, and "size" is present.
                    if (!(!db.has("myAuthdataList") || db.get("myAuthdataList") !is JSONArray || !db.has("size"))) {
                        val intent = Intent(this, AuthImportJsonDataActivity::class.java)
                        // Only the "db" object is forwarded, as its string form; "version" is
                        // checked but not passed on.
                        intent.putExtra("jsonObject", db.toString())
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Invalid Json File.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "Invalid Json File.", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Invalid Json File.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            Log.e("TAG", "onJsonClicked: ", e)
            Toast.makeText(this, "Invalid Json File.", Toast.LENGTH_SHORT).show()
        } catch (e: JSONException) {
            Log.e("TAG", "onJsonClicked: ", e)
            Toast.makeText(this, "Invalid Json File.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With jsonSize 0 the empty-state layout is shown and the list hidden; any positive count does
     * the reverse.
     */
    private fun noData(jsonSize: Int) {
        if (jsonSize > 0) {
            binding.llEmptyAuoBackUpJsonFile.visibility = View.GONE
            binding.recyclerAutoBackUpJsonFile.visibility = View.VISIBLE
        } else {
            binding.llEmptyAuoBackUpJsonFile.visibility = View.VISIBLE
            binding.recyclerAutoBackUpJsonFile.visibility = View.GONE
        }
    }

    /**
     * Returns true if the text parses as either a JSON object or a JSON array, trying the object
     * first; only when both fail is it false.
     */
    private fun isValidJson(jsonStr: String): Boolean {
        return try {
            JSONObject(jsonStr)
            true
        } catch (ex: JSONException) {
            try {
                JSONArray(jsonStr)
                true
            } catch (ex1: JSONException) {
                false
            }
        }
    }

    /**
     * Clears the highlight from all ten options before marking the chosen one. It is called from
     * init and from the option clicks, so it also keeps OK enabled and shown only while
     * auto-backup is on.
     */
    private fun setBackupType(type: String, selectedView: TextView) {
        backupDayTypes = type
        resetBackgroundColors()
        selectedView.setBackgroundResource(R.drawable.bg_card_selected)
        selectedView.setTextColor(Color.parseColor("#FFFFFF"))
        binding.btnOkBackupData.isEnabled = true
        binding.btnOkBackupData.visibility = if (isAutoBackup) View.VISIBLE else View.GONE
    }

    /**
     * Puts every schedule option back to the deselected background and text colour; setBackupType
     * relies on this so only one option is highlighted.
     */
    private fun resetBackgroundColors() {
        binding.llWeeklyData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llWeeklyData.setTextColor(Color.parseColor("#646673"))

        binding.llMonthlyData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llMonthlyData.setTextColor(Color.parseColor("#646673"))

        binding.llYearlyData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llYearlyData.setTextColor(Color.parseColor("#646673"))

        binding.llCustomSundayData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llCustomSundayData.setTextColor(Color.parseColor("#646673"))

        binding.llCustomMondayData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llCustomMondayData.setTextColor(Color.parseColor("#646673"))

        binding.llCustomTuesdayData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llCustomTuesdayData.setTextColor(Color.parseColor("#646673"))

        binding.llCustomWednesdayData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llCustomWednesdayData.setTextColor(Color.parseColor("#646673"))

        binding.llCustomThursdayData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llCustomThursdayData.setTextColor(Color.parseColor("#646673"))

        binding.llCustomFridayData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llCustomFridayData.setTextColor(Color.parseColor("#646673"))

        binding.llCustomSaturdayData.setBackgroundResource(R.drawable.bg_card_deselected)
        binding.llCustomSaturdayData.setTextColor(Color.parseColor("#646673"))
    }

    /**
     * Unregisters the receiver only if this instance registered it, before the superclass
     * teardown.
     */
    override fun onDestroy() {
        if (isReceiverRegistered) {
            unregisterReceiver(authBackupManagerReceiver)
        }
        super.onDestroy()
    }

    /**
     * Sends the toolbar's up arrow through the same back handling as the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish is called explicitly after the default back handling.
        finish()
    }

}

/*
 * Lets the user switch automatic password backup on or off, choose a schedule (weekly, monthly,
 * yearly or one weekday), and lists the backup .db files in a Downloads subfolder so that one can
 * be imported. onCreate reads the saved switch and schedule from PreferenceManager, then calls
 * init to match the UI to them and getBackupFiles to fill the list. The switch, schedule buttons
 * and OK button write back to preferences and start or stop BackUpService. isAutoBackup,
 * backupDayTypes and isReceiverRegistered are shared by all these handlers, and the last one keeps
 * unregister calls paired with earlier registrations.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.File

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.BackupListAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityPasswordAutoBackupBinding
import password.manager.store.account.passwords.model.DatabaseListModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.receivers.PasswordManagerReceiver
import password.manager.store.account.passwords.services.BackUpService
import password.manager.store.account.passwords.utils.PreferenceManager

class PasswordAutoBackupActivity : BaseActivity() {

    private lateinit var binding : ActivityPasswordAutoBackupBinding
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var database : PasswordDatabase
    private lateinit var passwordManagerReceiver: PasswordManagerReceiver
    /**
     * Mirrors the "passwordsAutoBackup" preference. It is loaded in onCreate before init runs and
     * is flipped by the switch handler.
     */
    private var isAutoBackup : Boolean = false
    /**
     * Set to true after each registerReceiver call in startBackUpService. unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered, so every unregister
     * is guarded by this flag.
     */
    private var isReceiverRegistered = false
    private lateinit var backupListAdapter: BackupListAdapter
    /**
     * Filled once by getBackupFiles. Adapter click positions index straight into this list, so it
     * must stay in the same order as the list given to the adapter.
     */
    private var databaseList : ArrayList<DatabaseListModel> = ArrayList()
    /**
     * The schedule currently highlighted. setBackupType changes it on every tap, but it is written
     * to preferences only when OK is pressed, so leaving the screen without OK discards the
     * choice.
     */
    private var backupDayTypes = "Weekly"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordAutoBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)

        getBannerAd(this, binding.adView)

        preferenceManager = PreferenceManager(this)
        passwordManagerReceiver = PasswordManagerReceiver()
        database = PasswordDatabase(this)

        // Both preferences are read before init because init branches on the switch state and
        // restores the highlight from the schedule.
        isAutoBackup = preferenceManager.getBoolean("passwordsAutoBackup", false)

        // The !! throws NullPointerException if PreferenceManager returns null for this key.
        backupDayTypes = preferenceManager.getString("passwordsAutoBackupType", "Weekly")!!

        // init must run first so the switch and highlight reflect the stored values before the
        // file list is built.
        init()
        getBackupFiles()

        binding.imgAutoBackup.setOnClickListener {
            if (isAutoBackup){
                //off
                isAutoBackup = false
                preferenceManager.putBoolean("passwordsAutoBackup", false)
                binding.imgAutoBackup.setImageResource(R.drawable.ic_switch_off)

                binding.llBackupType.visibility = View.GONE
                binding.textCustomDays.visibility = View.GONE
                binding.llCustomDayType.visibility = View.GONE
                binding.btnOkBackupData.visibility = View.GONE
                // BackUpService also serves the "authAutoBackup" setting, so the service is
                // stopped only when that setting is off as well.
                if (!preferenceManager.getBoolean("authAutoBackup", false)){
                    //if auth backup is off then stop service
                    stopService(Intent(this, BackUpService::class.java))
                }
                if (isReceiverRegistered) {
                    unregisterReceiver(passwordManagerReceiver)
                    isReceiverRegistered = false
                }
            }else{
                //on
                isAutoBackup = true
                preferenceManager.putBoolean("passwordsAutoBackup", true)
                binding.imgAutoBackup.setImageResource(R.drawable.ic_switch_on)

                binding.llBackupType.visibility = View.VISIBLE
                binding.textCustomDays.visibility = View.VISIBLE
                binding.llCustomDayType.visibility = View.VISIBLE
                binding.btnOkBackupData.visibility = View.VISIBLE
                // Avoids a second start when the service is already running, for example because
                // the auth backup started it.
                if (!isServiceRunning(BackUpService::class.java)){
                    startBackUpService()
                }
            }
        }

        binding.llWeeklyData.setOnClickListener {
            setBackupType("Weekly", binding.llWeeklyData)
        }
        binding.llMonthlyData.setOnClickListener {
            setBackupType("Monthly", binding.llMonthlyData)
        }
        binding.llYearlyData.setOnClickListener {
            setBackupType("Yearly", binding.llYearlyData)
        }
        binding.llCustomSundayData.setOnClickListener {
            setBackupType("Sunday", binding.llCustomSundayData)
        }
        binding.llCustomMondayData.setOnClickListener {
            setBackupType("Monday", binding.llCustomMondayData)
        }
        binding.llCustomTuesdayData.setOnClickListener {
            setBackupType("Tuesday", binding.llCustomTuesdayData)
        }
        binding.llCustomWednesdayData.setOnClickListener {
            setBackupType("Wednesday", binding.llCustomWednesdayData)
        }
        binding.llCustomThursdayData.setOnClickListener {
            setBackupType("Thursday", binding.llCustomThursdayData)
        }
        binding.llCustomFridayData.setOnClickListener {
            setBackupType("Friday", binding.llCustomFridayData)
        }
        binding.llCustomSaturdayData.setOnClickListener {
            setBackupType("Saturday", binding.llCustomSaturdayData)
        }

        // Tapping a schedule only changes the highlight. This button saves the selection and calls
        // startBackUpService again, even if the service is already running.
        binding.btnOkBackupData.setOnClickListener {
            if (backupDayTypes != null) {
                preferenceManager.putString("passwordsAutoBackupType", backupDayTypes)
            }
            startBackUpService()
        }

    }

    /**
     * Syncs the switch image, the visibility of the schedule controls and the highlighted schedule
     * with the loaded state. If auto backup was left on but the service is not running, the
     * service is restarted.
     */
    private fun init() {

        if (isAutoBackup){
            binding.imgAutoBackup.setImageResource(R.drawable.ic_switch_on)
            binding.llBackupType.visibility = View.VISIBLE
            binding.textCustomDays.visibility = View.VISIBLE
            binding.llCustomDayType.visibility = View.VISIBLE
            binding.btnOkBackupData.visibility = View.VISIBLE

            if (!isServiceRunning(BackUpService::class.java) ){
                startBackUpService()
            }
        }else{
            binding.imgAutoBackup.setImageResource(R.drawable.ic_switch_off)
            binding.llBackupType.visibility = View.GONE
            binding.textCustomDays.visibility = View.GONE
            binding.llCustomDayType.visibility = View.GONE
            binding.btnOkBackupData.visibility = View.GONE
        }

        // A stored value that matches none of these ten strings leaves every button deselected and
        // backupDayTypes unchanged.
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
     * Starts BackUpService, then registers PasswordManagerReceiver with this activity's context.
     * The receiver therefore receives broadcasts only until the switch is turned off or the
     * activity is destroyed.
     */
    private fun startBackUpService(){
        //start service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, BackUpService::class.java))
        } else {
            startService(Intent(this, BackUpService::class.java))
        }

        var filter = IntentFilter()
        filter.addCategory(Intent.EXTRA_ALARM_COUNT)
        filter.addAction(Intent.ACTION_BOOT_COMPLETED)

        // From API 33, registering a context receiver needs an explicit export flag.
        // RECEIVER_EXPORTED lets broadcasts from other apps and the system reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(passwordManagerReceiver , filter, RECEIVER_EXPORTED);
            isReceiverRegistered = true
        }
        else{
            registerReceiver(passwordManagerReceiver , filter);
            isReceiverRegistered = true
        }
    }

    /**
     * Scans Downloads/<app name>/Passwords/AutoBackup for backup files and binds them to the
     * RecyclerView. If the folder is missing, it is created first.
     */
    private fun getBackupFiles() {

        val publicFilePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        val backupFolder = File(
            publicFilePath,
            resources.getString(R.string.app_name) + "/Passwords/AutoBackup"
        )

        // mkdirs also creates missing parent folders. If creation fails, the toast is shown and
        // the list stays empty, so the empty-state view appears.
        val directoryReady = if (!backupFolder.exists()) backupFolder.mkdirs() else true
        if (directoryReady) {
            // listFiles returns null when the path is not a readable directory, and the safe call
            // then skips the loop. Only names ending in ".db" are kept, so "a.db" is listed and
            // "a.json" is not. Files appear in the order listFiles returns them, without sorting.
            backupFolder.listFiles()?.forEach {
                if (it.absolutePath.endsWith(".db")) {
                    databaseList.add(
                        DatabaseListModel(
                            it.name,
                            it.absolutePath
                        )
                    )
                }
            }
        } else {
            Toast.makeText(
                this,
                "Backup folder not present.\nDo a backup before a restore!",
                Toast.LENGTH_SHORT
            ).show()
        }

        backupListAdapter = BackupListAdapter(
            this,
            object : OnClickListener {
                override fun onClick(view: View, position: Int) {
                    // Imports the tapped backup straight away, with no confirmation, through
                    // PasswordDatabase.importDB.
                    database.importDB(databaseList[position].dbPath)
                }
            })
        binding.rvPasswordList.layoutManager = LinearLayoutManager(this)
        binding.rvPasswordList.adapter = backupListAdapter
        backupListAdapter.submitList(databaseList)

        noData(databaseList.size)
    }

    /**
     * Shows the empty-state layout when size is 0 and the list otherwise. For example, a folder
     * with two .db files gives size 2, so the RecyclerView is visible.
     */
    private fun noData(size: Int) {
        if (size > 0) {
            binding.llEmptyAuoBackUpJsonFile.visibility = View.GONE
            binding.rvPasswordList.visibility = View.VISIBLE
        } else {
            binding.llEmptyAuoBackUpJsonFile.visibility = View.VISIBLE
            binding.rvPasswordList.visibility = View.GONE
        }
    }

    /**
     * Makes type the current schedule and highlights only selectedView, after
     * resetBackgroundColors has cleared all ten buttons. The OK button is enabled, but it is shown
     * only while auto backup is on, so picking a schedule with the switch off does not reveal it.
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
     * Puts all ten schedule buttons back to the deselected look. A new schedule option must be
     * added here, in the when block in init, and as a click listener in onCreate, or its highlight
     * will not clear.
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
     * Releases the receiver tied to this activity's context before it is destroyed. BackUpService
     * is a started service, so it keeps running after this.
     */
    override fun onDestroy() {
        if (isReceiverRegistered) {
            unregisterReceiver(passwordManagerReceiver)
        }
        super.onDestroy()
    }

    /**
     * Makes the toolbar up arrow behave exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}

/*
 * Lists the backup database files in an app-named folder under the public Downloads directory, and
 * restores one when it is tapped. onCreate builds the list once. Below Android 13 it reads the
 * folder only if storage permission is already granted, and otherwise it requests the permission;
 * from Android 13 on it reads the folder directly. Each .db file becomes a DatabaseListModel shown
 * through BackupListAdapter, and a click passes that file's path to PasswordDatabase.importDB.
 * noData then switches between the empty-state text and the banner ad.
 */
package password.manager.store.account.passwords.activity

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.File

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.BackupListAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityBackupListBinding
import password.manager.store.account.passwords.model.DatabaseListModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class BackupListActivity : BaseActivity() {
    private lateinit var binding: ActivityBackupListBinding
    private lateinit var databaseList: ArrayList<DatabaseListModel>
    private lateinit var database: PasswordDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackupListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_back_icon)
        }
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)

        // ADS
        getBannerAd(this@BackupListActivity, binding.adView)

        // Initialize
        database = PasswordDatabase(this@BackupListActivity)
        // The list is filled only during onCreate and is never refreshed, so files added while the
        // screen is open appear only after it is recreated.
        databaseList = ArrayList<DatabaseListModel>()

        // TIRAMISU is API 33. Below it the storage permission gates reading the folder; from it
        // onward the folder is read without that check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (this@BackupListActivity.isStoragePermissionGrantedBelow13()) {
                val EXTERNAL_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val appName = resources.getString(R.string.app_name)
                val directory = File(EXTERNAL_PATH, appName)
                // An existing folder counts as ready. When mkdirs cannot create the folder it
                // returns false, which leads to the toast instead of a listing.
                val directoryReady = if (!directory.exists()) {
                    // Create the directory if it doesn't exist
                    directory.mkdirs()
                } else true
                if (directoryReady) {
                    for (file in directory.listFiles()) {
                        // Check if file is ".db" file
                        if (file.absolutePath.endsWith(".db")) {
                            databaseList.add(DatabaseListModel(file.name, file.absolutePath))
                        }
                    }
                } else {
                    Toast.makeText(this@BackupListActivity, "Backup folder not present.\nDo a backup before a restore!", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Nothing is listed on this path, so the list stays empty and the empty-state text
                // shows, even if permission is granted later, because onCreate does not run again.
                this@BackupListActivity.getStoragePermissionBelow13()
            }
        } else {
            val EXTERNAL_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val appName = resources.getString(R.string.app_name)
            val directory = File(EXTERNAL_PATH, appName)
            val directoryReady = if (!directory.exists()) {
                // Create the directory if it doesn't exist
                directory.mkdirs()
            } else true
            if (directoryReady) {
                for (file in directory.listFiles()) {
                    // Check if file is ".db" file
                    if (file.absolutePath.endsWith(".db")) {
                        databaseList.add(DatabaseListModel(file.name, file.absolutePath))
                    }
                }
            } else {
                Toast.makeText(this@BackupListActivity, "Backup folder not present.\nDo a backup before a restore!", Toast.LENGTH_SHORT).show()
            }
        }

        // The position indexes databaseList directly, so the adapter must keep the order of the
        // submitted list.
        backupListAdapter = BackupListAdapter(this@BackupListActivity, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                database.importDB(databaseList[position].dbPath)
            }
        })
        binding.rvDatabase.layoutManager = LinearLayoutManager(this@BackupListActivity)
        binding.rvDatabase.adapter = backupListAdapter
        backupListAdapter.submitList(databaseList)
        noData(databaseList.size)
    }

    private lateinit var backupListAdapter: BackupListAdapter
    /**
     * A count of 0 shows the empty-state text and hides the ad; a count of 1 or more does the
     * reverse.
     */
    private fun noData(count: Int) {
        when (count > 0) {
            true -> {
                binding.tvNoDatabase.visibility = View.GONE
                binding.adView.visibility = View.VISIBLE
            }

            else -> {
                binding.tvNoDatabase.visibility = View.VISIBLE
                binding.adView.visibility = View.GONE
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

/*
 * Lists the .json backup files in an "Authenticator" folder under the public Downloads directory,
 * creating the folder if it's missing, and shows them with a banner ad. jsonFileList is filled
 * once during onCreate and is the list both the adapter and the click handler index. Tapping a row
 * reads that file and checks its shape: a top-level object with "db" and "version", whose "db"
 * holds a "myAuthdataList" array and a "size". A file that passes opens AuthImportJsonDataActivity
 * with the "db" object as text. Every failure ends in the same "Invalid Json File." toast.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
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
import password.manager.store.account.passwords.databinding.ActivityAuthImportListBinding
import password.manager.store.account.passwords.model.JsonFileModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class AuthImportListActivity : BaseActivity() {

    private lateinit var binding: ActivityAuthImportListBinding
    private lateinit var authImportListAdapter: AuthImportListAdapter
    /**
     * Only written in onCreate, so positions from the adapter stay valid for this screen's
     * lifetime.
     */
    private val jsonFileList = ArrayList<JsonFileModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthImportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        }
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)

        getBannerAd(this, binding.adView)

        val path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        val appName = resources.getString(R.string.app_name)
        // With an app name of, say, "Vault", this resolves to Downloads/Vault/Authenticator.
        val jsonPath =
            "$appName/Authenticator"
        val storageDir = File(path, jsonPath)
        // mkdirs returns false when the folder can't be created, which leads to the toast below
        // and an empty list. A folder just created is empty, so it lists nothing either.
        val isFolderReady = if (storageDir.exists()) {
            true
        } else {
            storageDir.mkdirs()
        }
        if (isFolderReady) {
            // listFiles returns null when the directory can't be read, which lists nothing.
            for (file in storageDir.listFiles() ?: arrayOf()) {
                val filePath = file.absolutePath
                // The match is case-sensitive, so "backup.JSON" is not listed.
                if (filePath.endsWith(".json")) {
                    jsonFileList.add(
                        JsonFileModel(
                            file.absolutePath,
                            file.name,
                            file.length(),
                            file.lastModified()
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
        authImportListAdapter = AuthImportListAdapter(this, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                // The position indexes jsonFileList, which is filled once in onCreate and handed
                // unchanged to the adapter.
                verifyJsonFile(jsonFileList[position].filePath)
            }

        })
        binding.rvAuthImport.layoutManager = LinearLayoutManager(this)
        binding.rvAuthImport.adapter = authImportListAdapter
        authImportListAdapter.submitList(jsonFileList)
        // Called once here, since the list never changes after onCreate.
        noData(jsonFileList.size)
    }

    /**
     * Reads the file fully into memory before any parsing.
     */
    private fun verifyJsonFile(filePath: String) {
        try {
            val fileInputStream = FileInputStream(filePath)
            val bufferedReader = BufferedReader(InputStreamReader(fileInputStream))
            val stringBuilder = java.lang.StringBuilder()
            var line: String?
            bufferedReader.use {
                // readLine strips line endings; appending "\n" rejoins the lines, which JSON
                // parsing tolerates.
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line).append("\n")
                }
            }
            val rawJson = stringBuilder.toString()
            // A file that isn't JSON at all, a top-level array (JSONObject below throws) or a read
            // error shows the same "Invalid Json File." toast.
            if (isValidJson(rawJson)) {
                val jsonObject = JSONObject(rawJson)
                // "version" must only be present; its value is never read.
                if (jsonObject.has("db") && jsonObject.has("version")) {
                    val database = jsonObject.getJSONObject("db")
                    // Only "myAuthdataList" is checked for its type. "size" just has to exist, and
                    // the next screen reads it with getInt, which throws if it can't be read as a
                    // number.
                    if (database.has("myAuthdataList") && (database["myAuthdataList"] is JSONArray) && database.has(
                            "size"
                        )
                    ) {
                        // Passes the serialized "db" object rather than the whole file, so the
                        // next screen looks for "myAuthdataList" and "size" at its top level.
                        startActivity(Intent(this, AuthImportJsonDataActivity::class.java).putExtra(
                            "jsonObject", database.toString()))
                    } else {
                        Toast.makeText(
                            this,
                            "Invalid Json File.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Invalid Json File.",
                        Toast.LENGTH_SHORT
                    ).show()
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
     * A count of 0 shows the no-data text and hides the ad; any positive count does the reverse.
     */
    private fun noData(dataSize: Int) {
        if (dataSize > 0) {
            binding.tvNoDatabase.visibility = View.GONE
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.tvNoDatabase.visibility = View.VISIBLE
            binding.adView.visibility = View.GONE
        }
    }

    /**
     * Accepts text that parses as either an object or an array, so "[]" passes here and fails
     * later when verifyJsonFile builds a JSONObject.
     */
    private fun isValidJson(jsonStr: String): Boolean{
        try {
            JSONObject(jsonStr)
        }catch (e: JSONException){
            try {
                JSONArray(jsonStr)
            }catch (e: JSONException){
                return false
            }
        }
        return true
    }
    /**
     * Sends the toolbar's up arrow through onBackPressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Closes the screen after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }



}

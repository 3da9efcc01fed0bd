/*
 * Takes a JSON string passed in the launching intent, reads its auth entries on a background
 * thread and shows them in a list for import. onCreate starts the parse before it assigns the
 * database helper and the adapter. The parse result goes back through runOnUiThread, and a call
 * made from a worker thread is posted to the main thread, so the result is handled only after
 * onCreate has returned and the adapter exists. myAuthdataList is the shared state: the worker
 * writes it and the import button reads it. Pressing import writes the selected entries the helper
 * doesn't already report, then closes the screen.
 */
package password.manager.store.account.passwords.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.AuthImportDataAdapter
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databinding.ActivityAuthImportJsonDataBinding
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class AuthImportJsonDataActivity : BaseActivity() {

    private lateinit var binding: ActivityAuthImportJsonDataBinding
    private lateinit var authImportDataAdapter: AuthImportDataAdapter
    private lateinit var authDatabaseHelper: AuthDatabaseHelper
    /**
     * Starts empty, so pressing import before parsing finishes (or when nothing parsed) inserts
     * nothing and just finishes. It is replaced whole by the worker, not appended to.
     */
    private var myAuthdataList: List<AuthInfoModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthImportJsonDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        }
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        // With no extra nothing is parsed, and the empty-state view, button and list keep whatever
        // visibility the layout gives them.
        val jsonObject: String? = intent.getStringExtra("jsonObject")
        if (jsonObject != null) {
            convertJsonStringToJsonObject(jsonObject)
        }
        authDatabaseHelper = AuthDatabaseHelper(this)
        authImportDataAdapter = AuthImportDataAdapter(this,  object : OnClickListener{
            override fun onClick(view: View, position: Int) {
            }
        })
        binding.recyclerAuthImportData.layoutManager = LinearLayoutManager(this)
        binding.recyclerAuthImportData.adapter = authImportDataAdapter
        binding.btnImport.setOnClickListener { view ->
            if (myAuthdataList.isNotEmpty()) {
                for (entry in myAuthdataList) {
                    if (entry.isSelected) {
                        // When the helper returns true for this secret key the entry is skipped
                        // and a toast names its account id, so two already-known entries give two
                        // toasts.
                        if (!authDatabaseHelper.getAuthSecretKeyData(entry.secretKey)) {
                            authDatabaseHelper.insertAuthData(entry)
                        } else {
                            Toast.makeText(
                                this@AuthImportJsonDataActivity,
                                "Auth data is Already Added : " + entry.accountId,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                }
            }
            // Runs whether or not anything was inserted or skipped.
            finish()
        }
    }

    private fun convertJsonStringToJsonObject(jsonString: String) {
        try {
            val jsonObject = JSONObject(jsonString)
            // Throws JSONException if the key is missing or isn't an array. The catch below then
            // only prints it, so no worker starts and the screen keeps its initial layout.
            val authDataList = jsonObject.getJSONArray("myAuthdataList")
            // The loop runs to "size", capped at the array length, so the file's own count decides
            // how many of its entries are read.
            val authDataListSize = jsonObject.getInt("size")
            // Parse the entries off the main thread, then show them on the UI thread
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                myAuthdataList = readJsonFileData(authDataList, authDataListSize)
                runOnUiThread {
                    if (myAuthdataList.isEmpty()){
                        binding.llEmptyImportAuthData.visibility = View.VISIBLE
                        binding.btnImport.visibility = View.GONE
                        binding.recyclerAuthImportData.visibility = View.GONE
                    }else{
                        binding.llEmptyImportAuthData.visibility = View.GONE
                        binding.btnImport.visibility = View.VISIBLE
                        binding.recyclerAuthImportData.visibility = View.VISIBLE
                        authImportDataAdapter.submitList(myAuthdataList)
                    }
                }
            }
            // Lets the already submitted task run to completion, then the thread ends; the
            // executor takes no further work.
            executor.shutdown()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a fresh list that the caller assigns in one step, so the UI thread never sees a
     * half-filled list.
     */
    private fun readJsonFileData(authDataList: JSONArray , authDataListSize: Int): ArrayList<AuthInfoModel> {
        val myAuthdataList = ArrayList<AuthInfoModel>()
        // A "size" larger than the array reads the entries it has. A smaller one silently drops
        // the trailing entries. Zero or a negative value gives an empty list.
        for (i in 0 until minOf(authDataListSize, authDataList.length())) {
            try {
                val authDataObject: JSONObject = authDataList.get(i) as JSONObject
                // All eight keys must be present. Any entry lacking one is left out and shows its
                // own "Invalid Json File." toast, while the rest are still read.
                if (authDataObject.has("accountId") && authDataObject.has("algorithm") && authDataObject.has("authId") && authDataObject.has(
                        "isTOTP") && authDataObject.has("issuerName") && authDataObject.has(
                        "logo") && authDataObject.has("refreshInterval") && authDataObject.has(
                        "secretKey")
                ) {
                    // Argument order is authId, issuerName, secretKey, logo, accountId, isTOTP,
                    // algorithm, refreshInterval, then false. authId accepts any JSON number (for
                    // example 12 or 12.0 both give 12L). isTOTP and refreshInterval must come out
                    // of org.json as Int, as a plain whole number like 30 does. The text fields
                    // must be JSON strings.
                    val authObject = AuthInfoModel(
                        (authDataObject["authId"] as Number).toLong(),
                        authDataObject["issuerName"] as String,
                        authDataObject["secretKey"] as String,
                        authDataObject["logo"] as String,
                        authDataObject["accountId"] as String,
                        authDataObject["isTOTP"] as Int,
                        authDataObject["algorithm"] as String,
                        authDataObject["refreshInterval"] as Int,
                        false
                    )
                    myAuthdataList.add(authObject)
                } else {
                    // Called from a worker thread; toasts must be shown on the UI thread
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            "Invalid Json File.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
        }
        return myAuthdataList
    }
    /**
     * Routes the toolbar's up arrow through the same back handling.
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

/*
 * Lets the user add a new WiFi entry or edit one, with SSID, password, notes and an icon, then
 * stores it in PasswordDatabase. onCreate picks add or edit mode from the "editData" extra, fills
 * the form and wires up the image dialog and the save button. onActivityResult writes the chosen
 * picture or icon into mSelectedImagePath, which the save step copies into the model. When an
 * interstitial has loaded, save and back show it instead of finishing, and the ad's callbacks
 * close the screen. LoadAD runs asynchronously, so until it succeeds mInterstitialAd is null and
 * those paths call finish() directly.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import android.app.Dialog

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton

import gps.camera.timestamp.camera.ManagerModel

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityAddEditWifiBinding
import password.manager.store.account.passwords.utils.Init

class AddEditWiFiActivity : BaseActivity() {
    private lateinit var binding: ActivityAddEditWifiBinding
    private var managerModel: ManagerModel? = null
    /**
     * Holds the icon that is saved into ManagerModel.icon: a name starting with "ic__" that goes
     * to getDrawable(String), a picked image path, or an empty string when an edited record has no
     * icon.
     */
    private var mSelectedImagePath = ""
    /**
     * Non-null only from a successful load until the ad is shown or fails to show. Save and back
     * check it to decide between showing the ad and finishing at once.
     */
    var mInterstitialAd: InterstitialAd? = null
    lateinit var database: PasswordDatabase
    /**
     * Id of the record being edited, passed to updateWiFiSSID. It stays 0 in add mode, where it is
     * never read.
     */
    var updateId = 0
    var isEditEnable = false
    var prefManager: PrefManager? = null

    /**
     * Only onCreate calls this. Until onAdLoaded fires, mInterstitialAd stays null, so a quick
     * save or back closes the screen without an ad.
     */
    fun LoadAD() {
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,TheCardShop_Const.INTERSTITIAL_AD_PUB_ID, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load leaves the field null, so later save and back presses simply
                    // finish.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // These callbacks take over closing the activity once the ad is shown, because
                    // the save and back paths skip their own finish() when an ad exists.
                    mInterstitialAd!!.fullScreenContentCallback = object: FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.")
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("TAG", "The ad failed to show.")
                            mInterstitialAd = null
                            finish()
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Cleared once shown, so a later back press goes through the normal
                            // back handling instead of reusing the spent ad. Dismissal still
                            // finishes through the callback above.
                            mInterstitialAd = null
                            Log.d("TAG", "The ad was shown.")
                        }
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditWifiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        prefManager = PrefManager(this)

        // Ads load only when prefManager.getvalue() is false and the AdMob flag in
        // TheCardShop_Const is on.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
        }

        database = PasswordDatabase(this)

        // The presence of "editData" alone selects edit mode. Without it, the screen creates a new
        // entry with the default WiFi icon.
        if (intent.hasExtra("editData")) {

            managerModel = intent.getParcelableExtra<ManagerModel>("editData")!!
            isEditEnable = true

            managerModel?.let {
                updateId = it.id
                binding.edtWiFiSSID.setText(it.wifiSSID)
                binding.edtWiFiPassword.setText(it.wifiPassword)
                binding.edtWiFiNotes.setText(it.notes)
                // A null icon leaves mSelectedImagePath as "" and loads no image.
                it.icon?.let {
                    mSelectedImagePath = it
                    // Three icon forms: an empty string shows the grey person placeholder, an
                    // "ic__" prefix goes through getDrawable(String), and anything else is handed
                    // to Glide as a path string.
                    if (managerModel!!.icon == "") {
                        Glide.with(this)
                            .load(R.drawable.ic_person_grey)
                            .into(binding.imgWiFiProfile)
                    } else if (managerModel!!.icon.startsWith("ic__")) {
                        Glide.with(this)
                            .load(getDrawable(managerModel!!.icon))
                            .into(binding.imgWiFiProfile)
                    } else {
                        Glide.with(this)
                            .load(managerModel!!.icon)
                            .into(binding.imgWiFiProfile)
                    }
                }
            }
            binding.tvToolbarText.text = getString(R.string.edit_wifi)

        } else {

            // Default icon for a new entry, in the same "ic__" form that onActivityResult's 10000
            // branch loads.
            mSelectedImagePath = "ic__wifi"
            Glide.with(this)
                .load(getDrawable(mSelectedImagePath))
                .into(binding.imgWiFiProfile)

        }

        binding.ivWiFiAddImage.setOnClickListener {
            Dialog(this).apply {
                setContentView(R.layout.dialog_image_selection)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The dialog can't be cancelled by back or an outside tap, so only its three
                // buttons close it.
                setCancelable(false)
                show()

                val linOpenCamera = findViewById<LinearLayout>(R.id.linOpenCamera)
                val linopenGallery = findViewById<LinearLayout>(R.id.linopenGallery)
                val linCancel = findViewById<MaterialButton>(R.id.linCancel)

                // Camera uses option 0 with a locked 1:1 crop and a 1000×1000 cap. Gallery, below,
                // uses option 1 with the same 1:1 lock but no size cap. Both use request code 100,
                // which onActivityResult handles.
                linOpenCamera.setOnClickListener(View.OnClickListener {
                    dismiss()
                    val intent = Intent(this@AddEditWiFiActivity, ImagePickerActivity::class.java)
                    intent.putExtra("image_picker_option", 0)
                    intent.putExtra("lock_aspect_ratio", true)
                    intent.putExtra("aspect_ratio_x", 1)
                    intent.putExtra("aspect_ratio_Y", 1)
                    intent.putExtra("set_bitmap_max_width_height", true)
                    intent.putExtra("max_width", 1000)
                    intent.putExtra("max_height", 1000)
                    startActivityForResult(intent, 100)

                })
                linopenGallery.setOnClickListener(View.OnClickListener {
                    dismiss()
                    val intent = Intent(this@AddEditWiFiActivity, ImagePickerActivity::class.java)
                    intent.putExtra("image_picker_option", 1)
                    intent.putExtra("lock_aspect_ratio", true)
                    intent.putExtra("aspect_ratio_x", 1)
                    intent.putExtra("aspect_ratio_Y", 1)
                    startActivityForResult(intent, 100)

                })
                linCancel.setOnClickListener(View.OnClickListener { dismiss() })
            }
        }

        binding.linSave.setOnClickListener {
            // SSID is checked before password, so only the first empty field is reported. Notes
            // may be empty.
            if (TextUtils.isEmpty(binding.edtWiFiSSID.text.toString())) {
                Toast.makeText(this, resources.getString(R.string.enter_wifi_ssid), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (TextUtils.isEmpty(binding.edtWiFiPassword.text.toString())) {
                Toast.makeText(this, resources.getString(R.string.enter_password), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else {

                val ssid = binding.edtWiFiSSID.text.toString()
                val password = binding.edtWiFiPassword.text.toString()
                val notes = binding.edtWiFiNotes.text.toString()

                // A fresh model is built on every save with no id set. In edit mode the row is
                // chosen by updateId instead.
                managerModel = ManagerModel(
                    wifiSSID = ssid,
                    wifiPassword = password,
                    notes = notes,
                    type = "WiFi",
                    group = "WiFi",
                    icon = mSelectedImagePath,
                )

                if (isEditEnable) {

                    // The update's result isn't checked; the success toast follows regardless.
                    database.updateWiFiSSID(managerModel!!, updateId)
                    Toast.makeText(this, resources.getString(R.string.data_update), Toast.LENGTH_SHORT).show()
                    if (mInterstitialAd == null) {
                        finish()
                    } else {
                        // The ad is shown only while the app process is at least STARTED. After
                        // showing, closing depends on the ad's dismiss callback.
                        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            mInterstitialAd!!.show(this)
                        }
                    }
                } else {

                    // addWiFiSSID reports success as a Boolean. On false, an error toast appears
                    // and the form stays open with its input, so the user can retry.
                    if (database.addWiFiSSID(managerModel!!)) {
                        Toast.makeText(this, resources.getString(R.string.data_saved), Toast.LENGTH_SHORT).show()
                        if (mInterstitialAd == null){
                            finish()
                        } else {
                            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                mInterstitialAd!!.show(this)
                            }
                        }
                    } else {
                        Toast.makeText(this, resources.getString(R.string.error_saving), Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 is ImagePickerActivity's result, a Uri under "path" that Init.getPathByUri
        // turns into the stored path. Any exception is printed, and the earlier icon is kept.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val uri = data?.getParcelableExtra<Uri>("path")
            try {
                mSelectedImagePath = Init.getPathByUri(this@AddEditWiFiActivity, uri)
                Glide.with(this)
                    .load(mSelectedImagePath)
                    .into(binding.imgWiFiProfile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Request 10000 returns a bundled icon name under "iconPath", which replaces the path and
        // is loaded through getDrawable(String).
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            mSelectedImagePath = data?.getStringExtra("iconPath").toString()
            Glide.with(this)
                .load(getDrawable(mSelectedImagePath))
                .into(binding.imgWiFiProfile)
        }
    }

    /**
     * Sends the toolbar's up arrow through onBackPressed, so it follows the same ad-then-close
     * logic.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // With a loaded ad, this returns before the default back handling and finish(). Closing
        // then follows the ad's dismiss callback, or its failed-to-show callback.
        if (mInterstitialAd != null) {
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this)
            }
            return
        }
        // With no ad loaded, default back handling runs and finish() closes the screen explicitly.
        super.onBackPressed()
        finish()
    }
}

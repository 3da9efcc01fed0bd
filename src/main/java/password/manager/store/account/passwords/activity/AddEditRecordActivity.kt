/*
 * Holds the state and behaviour that the record add/edit screens share. A subclass calls
 * setUpScreen once its layout is set. That call loads an interstitial when ads are on, opens the
 * database, fills providerList from providers() and routes strip taps to selectProvider.
 * openImagePicker starts ImagePickerActivity with request 100, and onActivityResult turns the
 * returned Uri into a file path for onImagePicked. A loaded interstitial finishes the activity
 * when it is dismissed, so showAdOrFinish and back close the screen either directly or through the
 * ad.
 */
package password.manager.store.account.passwords.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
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

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.adapters.OTTPlatformCategoryAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.model.HorizontalDataModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.utils.Init

/**
 * What the add/edit screens with a provider strip share (AddEditLoginActivity, AddAllOtherDataActivity): the
 * toolbar, the strip, the interstitial shown after saving or on back, and the picture picked through
 * ImagePickerActivity, which answers request 100 with a Uri under "path".
 */
abstract class AddEditRecordActivity : BaseActivity() {
    abstract fun providers(): ArrayList<HorizontalDataModel>
    abstract fun selectProvider(position: Int)
    /** Shows the picture picked for the record, a file path. */
    abstract fun onImagePicked(path: String)

    /**
     * Opened in setUpScreen. Reading it, adapter or providerList before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var database: PasswordDatabase
    lateinit var adapter: OTTPlatformCategoryAdapter
    lateinit var providerList: ArrayList<HorizontalDataModel>
    /**
     * Null until a load succeeds, and set back to null when the ad is shown or the load fails. A
     * non-null value therefore means one ad is ready and not yet shown.
     */
    var mInterstitialAd: InterstitialAd? = null
    var updateId = 0
    var isEditEnable = false
    var prefManager: PrefManager? = null

    /**
     * Requests one interstitial asynchronously. The result arrives in mInterstitialAd through the
     * callback, not as a return value, so an early back press may find no ad yet.
     */
    fun LoadAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, TheCardShop_Const.INTERSTITIAL_AD_PUB_ID, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Dismissing the ad closes the screen, so showing an ad takes the place of
                        // the finish() call on the no-ad path.
                        finish()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad is shown, so later calls to showAdOrFinish or
                        // back take the no-ad path.
                        mInterstitialAd = null
                    }
                }
            }
        })
    }

    /** The toolbar, the interstitial, the database and the provider strip in [rvProvider]. */
    fun setUpScreen(toolbar: Toolbar, rvProvider: RecyclerView) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        prefManager = PrefManager(this)

        // Ads load only when getvalue() is false and AdMob is switched on in TheCardShop_Const.
        // Otherwise mInterstitialAd stays null and every exit finishes directly.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
        }

        database = PasswordDatabase(this)
        // The adapter is given this same list object, so a subclass can index providerList with
        // the position passed to selectProvider.
        providerList = providers()
        adapter = OTTPlatformCategoryAdapter(this, providerList, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                selectProvider(position)
            }
        })
        rvProvider.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvProvider.adapter = adapter
    }

    /** The camera / gallery / cancel dialog: 0 opens the camera, 1 the gallery. */
    fun openImagePicker() {
        Dialog(this).apply {
            setContentView(R.layout.dialog_image_selection)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
            // The index in this list is the option sent to ImagePickerActivity, so swapping the
            // two ids would swap camera and gallery.
            listOf(R.id.linOpenCamera, R.id.linopenGallery).forEachIndexed { option, id ->
                findViewById<LinearLayout>(id).setOnClickListener {
                    dismiss()
                    val intent = Intent(this@AddEditRecordActivity, ImagePickerActivity::class.java)
                    intent.putExtra("image_picker_option", option)
                    intent.putExtra("lock_aspect_ratio", true)
                    intent.putExtra("aspect_ratio_x", 1)
                    intent.putExtra("aspect_ratio_Y", 1)
                    // Only the camera path caps the bitmap at 1000 by 1000; a gallery pick is sent
                    // with no size limit.
                    if (option == 0) {
                        intent.putExtra("set_bitmap_max_width_height", true)
                        intent.putExtra("max_width", 1000)
                        intent.putExtra("max_height", 1000)
                    }
                    // Request code 100 is the one onActivityResult checks for.
                    startActivityForResult(intent, 100)
                }
            }
            findViewById<MaterialButton>(R.id.linCancel).setOnClickListener { dismiss() }
        }
    }

    /**
     * With a ready ad and the process at least STARTED, the ad is shown and its dismissal finishes
     * the screen. With an ad but the process below STARTED, nothing happens and the screen stays
     * open.
     */
    fun showAdOrFinish() {
        if (mInterstitialAd == null) {
            finish()
        } else if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mInterstitialAd!!.show(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request is ignored, leaving the current picture as it was.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // A failure while resolving the path or inside onImagePicked is printed and swallowed,
            // so a bad pick changes nothing on screen.
            try {
                onImagePicked(Init.getPathByUri(this, data?.getParcelableExtra<Uri>("path")))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The toolbar's up arrow runs exactly the same path as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * super.onBackPressed() runs first. After that, a ready ad is shown if the process is at least
     * STARTED; with no ad, finish() is called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (mInterstitialAd != null) {
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this)
            }
            return
        }
        finish()
    }
}

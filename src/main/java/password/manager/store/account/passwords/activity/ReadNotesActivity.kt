/*
 * Shows one ManagerModel note taken from the "passwordData" parcelable extra: title and
 * description go into their fields and the icon is loaded with Glide. When PrefManager.getvalue()
 * is false and TheCardShop_Const.isActive_adMob is true, onCreate also requests a banner and an
 * interstitial. The interstitial kept in mInterstitialAd is shown when the user leaves, and
 * dismissing it finishes the screen. Tapping the view with id txtNotesTitle1 copies the title text
 * to the clipboard.
 */
package password.manager.store.account.passwords.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import gps.camera.timestamp.camera.ManagerModel

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.databinding.ActivityReadNotesBinding

/**
 * Read-only view of one note passed as "passwordData": title, description and icon. The title can
 * be copied.
 */
class ReadNotesActivity : BaseActivity() {
    private lateinit var binding: ActivityReadNotesBinding
    private var clipboardManager: ClipboardManager? = null
    lateinit var managerModel: ManagerModel
    /**
     * Carries a loaded interstitial from LoadAD's callback to onBackPressed. It is null before
     * loading completes, after a failed load, and once the ad has been shown, so each loaded ad is
     * shown at most once.
     */
    var mInterstitialAd: InterstitialAd? = null
    var prefManager: PrefManager? = null

    /**
     * The load is asynchronous and its callback arrives later. A back press before then finds
     * mInterstitialAd null and simply finishes.
     */
    fun LoadAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, TheCardShop_Const.INTERSTITIAL_AD_PUB_ID, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                // Dismissing the ad finishes the activity, which is how the screen closes on the
                // path where an ad was shown instead of calling finish directly.
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        finish()
                    }

                    override fun onAdShowedFullScreenContent() {
                        mInterstitialAd = null
                    }
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        prefManager = PrefManager(this)

        // When this block is skipped, mInterstitialAd stays null, so onBackPressed always takes
        // the finish() branch.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
            getBannerAd(this, binding.adView)
        }

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The !! throws when the extra is missing, so every caller must put a ManagerModel under
        // this key.
        managerModel = intent.getParcelableExtra("passwordData")!!

        binding.txtNotesTitle.setText(managerModel.noteTitle)
        binding.txtNotesDescrption.setText(managerModel.NoteDesc)

        // Same three icon forms as the other read screens: "" is the grey placeholder, "ic__" a
        // drawable name, anything else an image path.
        val img = managerModel.icon
        if (img == "") {
            Glide.with(this).load(R.drawable.ic_person_grey).into(binding.imgNotesProfile)
        } else if (img.startsWith("ic__")) {
            Glide.with(this).load(getDrawable(img)).into(binding.imgNotesProfile)
        } else {
            Glide.with(this).load(img).into(binding.imgNotesProfile)
        }
    }

    /**
     * Any view other than txtNotesTitle1 does nothing. The clip holds the current text of
     * txtNotesTitle under the label "text", and a short toast confirms the copy.
     */
    fun copyData(view: View) {
        if (view.id == R.id.txtNotesTitle1) {
            clipboardManager?.setPrimaryClip(ClipData.newPlainText("text", binding.txtNotesTitle.text))
            Toast.makeText(applicationContext, resources.getString(R.string.toast_copy), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (mInterstitialAd != null) {
            // The ad is shown only while the app process is at least STARTED. Otherwise this
            // branch neither shows the ad nor calls finish.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this)
            }
        } else {
            finish()
        }
    }
}

/*
 * Shows one saved account entry read-only. onCreate reads a ManagerModel from the "passwordData"
 * extra, fills the email, password, notes, URL and provider fields, loads an icon with Glide and
 * shows a password strength badge. copyData chooses a field by the clicked view's id and copies it
 * to the clipboard through copyDataClick. When ads are enabled, onCreate also requests an
 * interstitial and a banner. mInterstitialAd links the load callbacks to onBackPressed, which
 * shows a loaded ad and lets the ad's callbacks close the screen, or finishes directly if no ad is
 * ready.
 */
package password.manager.store.account.passwords.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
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
import gps.camera.timestamp.camera.ManagerModel
import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ActivityReadOttWebSocialBinding
import password.manager.store.account.passwords.utils.PasswordStrength

class ReadOTTWebSocialMediaActivity : BaseActivity() {

    /**
     * Replaced on every copy; copyDataClick assigns it before reading it, so it is never read
     * uninitialized.
     */
    private lateinit var clipData: ClipData
    /**
     * Set in onCreate; copyDataClick uses ?. on it, so a null manager skips the copy but still
     * shows the toast.
     */
    private var clipboardManager: ClipboardManager? = null
    lateinit var managerModel: ManagerModel
    private lateinit var passwordStrength: PasswordStrength
    private lateinit var binding: ActivityReadOttWebSocialBinding
    /**
     * Non-null only from a successful load until the ad is shown or fails to show; onBackPressed
     * checks it to choose between showing the ad and finishing.
     */
    var mInterstitialAd: InterstitialAd? = null
    var prefManager: PrefManager? = null


    /**
     * The load is asynchronous, so a back press before onAdLoaded runs finishes with no ad.
     */
    fun LoadAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this@ReadOTTWebSocialMediaActivity,
            TheCardShop_Const.INTERSTITIAL_AD_PUB_ID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // Attached before any show() call, so both dismissal and show failure end in
                    // finish().
                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.")
                                finish()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.")
                                mInterstitialAd = null
                                finish()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Cleared once shown so onBackPressed cannot show this instance a
                                // second time.
                                mInterstitialAd = null
                                Log.d("TAG", "The ad was shown.")
                            }
                        }
                }

                // Left null, so back navigation falls through to a plain finish.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadOttWebSocialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        prefManager = PrefManager(this@ReadOTTWebSocialMediaActivity)
        // Ads load only when getvalue() is false and isActive_adMob is true; otherwise
        // mInterstitialAd stays null for the whole screen.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
            val mAdView = binding.adView
            getBannerAd(this@ReadOTTWebSocialMediaActivity, mAdView)
        }
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Throws if the "passwordData" extra is missing or holds some other Parcelable type.
        managerModel = intent.getParcelableExtra("passwordData")!!
        binding.edtOTTEmailORPhoneNumber.setText(managerModel.emailMob)
        binding.edtOTTPassword.setText(managerModel.passwordss)
        binding.edtOTTNotes.setText(managerModel.notes)
        binding.txtOTTURL.setText(managerModel.urlss)
        binding.txtOTTProvider.setText(managerModel.providerName)
        binding.tvToolbarText.text = managerModel.category
        // A null icon makes no Glide call and keeps the layout's image. "" loads the grey person
        // drawable. A value starting with "ic__" goes through getDrawable. Any other string goes
        // to Glide as its load model, such as a URL or file path.
        if (managerModel.icon != null) {
            if (managerModel.icon.equals("", ignoreCase = false)) {
                Glide.with(this@ReadOTTWebSocialMediaActivity).load(R.drawable.ic_person_grey)
                    .into(binding.imgOTTProfile)
            } else if (managerModel.icon.startsWith("ic__")) {
                Glide.with(this@ReadOTTWebSocialMediaActivity).load(getDrawable(managerModel.icon)).into(
                    binding
                        .imgOTTProfile
                )
            } else {
                Glide.with(this@ReadOTTWebSocialMediaActivity).load(managerModel.icon)
                    .into(binding.imgOTTProfile)
            }
        }
        // Rated from the text just placed in the field, which is managerModel.passwordss.
        passwordStrength = PasswordStrength.calculateStrength(binding.edtOTTPassword.getText().toString())
        // Compares the localized label from getText with resource strings. Weak and medium get
        // their own icon and text. Strong, and any label that matches none of the three, get the
        // strong icon and text.
        if (passwordStrength.getText(this).equals(resources.getString(R.string.password_strength_weaks))) {
            binding.imgPasswordStrength.setImageResource(R.drawable.ic_lock_passwords_weak)
            binding.txtPasswordStrength.setText(resources.getString(R.string.weak_strength))
        } else if (passwordStrength.getText(this)
                .equals(resources.getString(R.string.password_strength_mediums))
        ) {
            binding.imgPasswordStrength.setImageResource(R.drawable.ic_lock_passwords_medium)
            binding.txtPasswordStrength.setText(resources.getString(R.string.medium_strength))
        } else if (passwordStrength.getText(this)
                .equals(resources.getString(R.string.password_strength_strongs))
        ) {
            binding.imgPasswordStrength.setImageResource(R.drawable.ic_lock_passwords_strong)
            binding.txtPasswordStrength.setText(resources.getString(R.string.strong_strength))
        } else {
            binding.imgPasswordStrength.setImageResource(R.drawable.ic_lock_passwords_strong)
            binding.txtPasswordStrength.setText(resources.getString(R.string.strong_strength))
        }
        // The color comes straight from PasswordStrength, so it follows the rating even when the
        // else branch chose the strong icon.
        binding.txtPasswordStrength.setTextColor(passwordStrength.getColor())
        binding.imgPasswordStrength.setOnClickListener {
            // Only VISIBLE turns into GONE; GONE or INVISIBLE both become VISIBLE.
            if (binding.txtPasswordStrength.getVisibility() == View.VISIBLE) {
                binding.txtPasswordStrength.visibility = View.GONE
            } else binding.txtPasswordStrength.visibility = View.VISIBLE
        }
    }

    /**
     * Copies what the fields show now. Ids other than the three listed are ignored.
     */
    fun copyData(view: View) {
        when (view.id) {
            R.id.txtOTTEmail1 -> copyDataClick(binding.edtOTTEmailORPhoneNumber.text.toString())
            R.id.txtOTTPassword -> copyDataClick(binding.edtOTTPassword.text.toString())
            R.id.txtOTTURL1 -> copyDataClick(binding.txtOTTURL.text.toString())
        }
    }

    private fun copyDataClick(s: String) {
        // A new plain-text clip labelled "text" replaces the current primary clip.
        clipData = ClipData.newPlainText("text", s)
        clipboardManager?.setPrimaryClip(clipData)
        Toast.makeText(applicationContext, resources.getString(R.string.toast_copy), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The toolbar up arrow takes the same ad-or-finish path as the back key; returning true marks
     * the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * With a loaded ad, the ad is shown and its callbacks finish the activity; super.onBackPressed()
     * and finish() below run only when no ad has loaded.
     */
    override fun onBackPressed() {
        if (mInterstitialAd != null) {

            // The ad is shown only while the app process is at least STARTED, so it is never
            // opened from the background.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // The show callbacks, not this method, call finish(), so the screen stays open
                // under the ad until it is dismissed.
                mInterstitialAd!!.show(this)
            }
        } else {
            // finish() follows super.onBackPressed() so the activity closes even if the superclass
            // does not close it.
            super.onBackPressed()
            finish()
        }
    }
}

/*
 * Shows one saved Wi-Fi entry read-only. onCreate takes the ManagerModel passed in the intent
 * extra "passwordData". It fills the SSID, password and notes fields, loads the icon with Glide
 * and rates the password with PasswordStrength. When getvalue() is false and AdMob is active,
 * LoadAD fetches an interstitial and a banner is requested. copyData puts the SSID or password on
 * the clipboard. Leaving goes through onBackPressed, which either shows the loaded interstitial
 * (its dismissal or show failure calls finish()) or closes at once.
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
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.databinding.ActivityReadWifiBinding
import password.manager.store.account.passwords.utils.PasswordStrength

class ReadWiFiActivity : BaseActivity() {
    /**
     * Set in onCreate, and every later use dereferences it with !!, so nothing may touch it before
     * setContentView runs.
     */
    private var binding: ActivityReadWifiBinding? = null

    lateinit var managerModel: ManagerModel
    private lateinit var passwordStrength: PasswordStrength

    /**
     * Null until a load succeeds, and reset to null once the ad is shown, fails to show or fails
     * to load; onBackPressed uses it to choose between showing the ad and closing.
     */
    var mInterstitialAd: InterstitialAd? = null
    var prefManager: PrefManager? = null

    private var clipboardManager: ClipboardManager? = null
    private var clipData: ClipData? = null


    /**
     * Loading is asynchronous: the ad is stored and gets its full-screen callback only when the
     * load finishes, so a back press before then closes the screen without an ad.
     */
    fun LoadAD(){
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, TheCardShop_Const.INTERSTITIAL_AD_PUB_ID, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                    mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.")
                            // Dismissing the ad is what ends the activity, because the back press
                            // that showed it did not finish.
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("TAG", "The ad failed to show.")
                            mInterstitialAd = null
                            finish()
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad appears, so a later back press will not
                            // try to show the same ad again.
                            mInterstitialAd = null
                            Log.d("TAG", "The ad was shown.")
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
        binding = ActivityReadWifiBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        setSupportActionBar(binding!!.toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setHomeButtonEnabled(true)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        getSupportActionBar()?.setHomeAsUpIndicator(R.drawable.ic_back_icon)

        binding!!.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        prefManager = PrefManager(this)

        // Ads are requested only when getvalue() returns false and the AdMob flag is on; otherwise
        // mInterstitialAd stays null and back closes immediately.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob){
            LoadAD()
            getBannerAd(this, binding!!.adView)
        }

        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // The !! makes the activity throw if it is started without this extra.
        managerModel = intent.getParcelableExtra("passwordData")!!

        binding!!.txtWiFiSSID.setText(managerModel.wifiSSID)
        binding!!.txtWiFiPassword.setText(managerModel.wifiPassword)
        binding!!.txtWiFiNotes.setText(managerModel.notes)

        // A null icon leaves the image view as the layout set it. An empty string loads the grey
        // person drawable. A value starting with "ic__" is passed to getDrawable and the result is
        // loaded. Anything else goes to Glide as a path or URL.
        val img = managerModel.icon
        if (img != null) {
            if (img == "") {
                Glide.with(this)
                    .load(R.drawable.ic_person_grey)
                    .into(binding!!.imgWiFiProfile)
            } else if (img.startsWith("ic__")) {
                Glide.with(this)
                    .load(getDrawable(img))
                    .into(binding!!.imgWiFiProfile)
            } else {
                Glide.with(this)
                    .load(img)
                    .into(binding!!.imgWiFiProfile)
            }
        }

        // Computed from the text field after it was filled, so it rates managerModel.wifiPassword.
        passwordStrength = PasswordStrength.calculateStrength(binding!!.txtWiFiPassword.text.toString())
        // The label is picked by comparing the localized strength text with three reference
        // strings, and text matching none of them falls through to the strong icon and label. For
        // example, a getText equal to password_strength_weaks shows ic_lock_passwords_weak and
        // weak_strength.
        if (passwordStrength.getText(this).equals(resources.getString(R.string.password_strength_weaks))) {
            binding!!.imgPasswordStrength.setImageResource(R.drawable.ic_lock_passwords_weak)
            binding!!.txtPasswordStrength.text = resources.getString(R.string.weak_strength)
        } else if (passwordStrength.getText(this).equals(resources.getString(R.string.password_strength_mediums))) {
            binding!!.imgPasswordStrength.setImageResource(R.drawable.ic_lock_passwords_medium)
            binding!!.txtPasswordStrength.text = resources.getString(R.string.medium_strength)
        } else if (passwordStrength.getText(this).equals(resources.getString(R.string.password_strength_strongs))) {
            binding!!.imgPasswordStrength.setImageResource(R.drawable.ic_lock_passwords_strong)
            binding!!.txtPasswordStrength.text = resources.getString(R.string.strong_strength)
        } else{
            binding!!.imgPasswordStrength.setImageResource(R.drawable.ic_lock_passwords_strong)
            binding!!.txtPasswordStrength.text = resources.getString(R.string.strong_strength)
        }

        // The color comes straight from passwordStrength, whichever branch set the label.
        binding!!.txtPasswordStrength.setTextColor(passwordStrength.color)
        // Tapping the lock icon toggles the strength label between VISIBLE and GONE.
        binding!!.imgPasswordStrength.setOnClickListener {
            if (binding!!.txtPasswordStrength.visibility == View.VISIBLE) {
                binding!!.txtPasswordStrength.visibility = View.GONE
            } else {
                binding!!.txtPasswordStrength.visibility = View.VISIBLE
            }
        }
    }

    
    /**
     * Picks the source by the tapped view's id: txtWiFiSSID1 copies the SSID field and
     * txtWiFiPassword1 the password field, both under the clip label "text". Any other id does
     * nothing. The public method with one View parameter fits the shape required for
     * android:onClick handlers named in layout XML.
     */
    fun copyData(view: View) {

        if (view.id == R.id.txtWiFiSSID1) {
            clipData = ClipData.newPlainText("text", binding!!.txtWiFiSSID.text)
            clipboardManager?.setPrimaryClip(clipData!!)
            Toast.makeText(applicationContext, resources.getString(R.string.toast_copy), Toast.LENGTH_SHORT).show()

        }else if (view.id == R.id.txtWiFiPassword1) {
            clipData = ClipData.newPlainText("text", binding!!.txtWiFiPassword.text)
            clipboardManager?.setPrimaryClip(clipData!!)
            Toast.makeText(applicationContext, resources.getString(R.string.toast_copy), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Sends the toolbar up arrow through onBackPressed, so it gets the same ad-then-finish
     * handling as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // The ad is shown only when one has loaded and the process is at least STARTED; with no ad
        // the screen closes straight away. When shown, onAdDismissedFullScreenContent calls
        // finish().
        if (mInterstitialAd != null) {

            // ProcessLifecycleOwner reports the state of the whole app process, not just this
            // activity.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this)
            }
        }else{
            super.onBackPressed()
            finish()
        }
    }
}

/*
 * Shows the saved passwords from PasswordDatabase, reloading them on every resume. Tapping a row
 * opens QRCodeGeneratorActivity with that entry's passwordData, and the floating button opens
 * PasswordGeneratorActivity. An analytics event is logged each time the screen is created. When
 * ads are enabled, an interstitial is preloaded along with a banner. mInterstitialAd is shared
 * between the load callbacks and onBackPressed: while it holds an ad, back shows that ad and the
 * activity finishes from the ad's callbacks; otherwise back finishes at once.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.SavedPasswordAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityGeneratedPasswordListBinding
import password.manager.store.account.passwords.model.SavedPasswordModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class GeneratedPasswordsListActivity : BaseActivity() {

    private lateinit var binding: ActivityGeneratedPasswordListBinding
    private lateinit var savedPasswordAdapter: SavedPasswordAdapter
    private lateinit var database: PasswordDatabase
    private lateinit var savedPasswords: List<SavedPasswordModel>
    /**
     * Non-null from a successful load until the ad is shown or fails to show, and onBackPressed
     * tests it to choose between the ad path and a plain back.
     */
    var mInterstitialAd: InterstitialAd? = null
    var prefManager: PrefManager? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Loading is asynchronous; if the user presses back before onAdLoaded runs, that press takes
     * the plain path and the activity finishes.
     */
    fun LoadAD() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, TheCardShop_Const.INTERSTITIAL_AD_PUB_ID, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The callback is attached at load time because the ad path of onBackPressed
                    // never calls super, so these callbacks are what close the activity.
                    mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.")
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("TAG", "The ad failed to show.")
                            // Cleared so that the activity still finishes and the field no longer
                            // points at an ad that cannot be shown.
                            mInterstitialAd = null
                            finish()
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Each load yields at most one showing; no new ad is requested
                            // afterwards.
                            mInterstitialAd = null
                            Log.d("TAG", "The ad was shown.")
                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // With no ad loaded, back presses fall through to the plain finish.
                    mInterstitialAd = null
                }
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val event: Bundle = Bundle()
        // The event carries a single fixed integer parameter under this key.
        event.putInt("TCSPMOpenPassGeneratePageId", 2);
        mFirebaseAnalytics!!.logEvent("TCSPMOpenPassGeneratePage",event)

        binding = ActivityGeneratedPasswordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this,
            R.drawable.ic_more
        )


        prefManager = PrefManager(this)
        // Both the interstitial and the banner are requested only when getvalue() is false and the
        // AdMob flag is on.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
            getBannerAd(this,binding.adView)
        }

        database = PasswordDatabase(this)

        savedPasswordAdapter = SavedPasswordAdapter(this, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                val intent = Intent(
                    this@GeneratedPasswordsListActivity,
                    QRCodeGeneratorActivity::class.java
                )
                // The position is the row's current place in the adapter's list, which a delete
                // changes without a new onResume.
                intent.putExtra("passwordData", savedPasswordAdapter.currentList[position].passwordData)
                startActivity(intent)
            }
        })

        binding.rvGeneratedPasswords.layoutManager = LinearLayoutManager(this)
        binding.rvGeneratedPasswords.adapter = savedPasswordAdapter

        binding.fabGeneratePassword.setOnClickListener {
            startActivity(Intent(this, PasswordGeneratorActivity::class.java))
        }
    }

    /**
     * Switches between the empty message and the banner. With 0 passwords, tvNoPasswords is shown
     * and the banner is hidden. With any positive count, the message is hidden and the banner is
     * shown.
     */
    fun noData(count: Int) {
        if (count > 0) {
            binding.tvNoPasswords.visibility = View.GONE
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.tvNoPasswords.visibility = View.VISIBLE
            binding.adView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so that passwords saved in PasswordGeneratorActivity appear
        // when the user returns here.
        savedPasswords = database.getAllPasswords()
        savedPasswordAdapter.submitList(savedPasswords)

        noData(savedPasswords.size)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // While an ad is loaded, back never calls super; leaving happens through finish() in the
        // ad's dismiss or failure callbacks.
        if (mInterstitialAd != null) {
            // Only show the interstitial while the app is in the foreground
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                mInterstitialAd!!.show(this@GeneratedPasswordsListActivity)
        } else {
            // This is reached only when no interstitial is loaded.
            super.onBackPressed()
            finish()
        }
    }
}

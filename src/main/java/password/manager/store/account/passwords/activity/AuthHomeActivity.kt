/*
 * Lists the stored authenticator entries, reloading them from AuthDatabaseHelper whenever the
 * screen resumes, and swaps an empty-state panel for the list and banner when there are none.
 * Three buttons open manual entry, QR scanning and image upload. Tapping a row builds an OTP URI
 * with QrCodeGenerator and opens ShowQRCodeActivity with it. When the PrefManager flag is false
 * and AdMob is active, an interstitial is preloaded in onCreate and offered on back navigation,
 * with finish() as the fallback when none is held.
 */
package password.manager.store.account.passwords.activity

import android.content.Context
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
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.adapters.AuthDataAdapter
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databinding.ActivityAuthHomeBinding
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.utils.QrCodeGenerator

class AuthHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityAuthHomeBinding
    private lateinit var authInfoModelList: List<AuthInfoModel>
    private lateinit var databaseHelper: AuthDatabaseHelper
    private lateinit var authDataAdapter: AuthDataAdapter
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    var prefManager: PrefManager? = null

    /**
     * Null until a load succeeds, and set back to null on load failure or once shown, so each
     * loaded ad is shown at most once.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Loading is asynchronous: the ad arrives later through the callback, so a back press before
     * then finds mInterstitialAd still null.
     */
    fun LoadAD() {
        var adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            TheCardShop_Const.INTERSTITIAL_AD_PUB_ID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@AuthHomeActivity.mInterstitialAd = interstitialAd
                    // The field was assigned on the previous line, so the non-null assertion holds
                    // at this point.
                    this@AuthHomeActivity.mInterstitialAd!!.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.")
                            // Dismissing the ad closes this screen, which is how back navigation
                            // completes when an ad was shown.
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("TAG", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            mInterstitialAd = null
                            Log.d("TAG", "The ad was shown.")
                        }
                    })
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@AuthHomeActivity)

        val eventBundle = Bundle()
        // Logs a fixed event name with a fixed integer parameter each time the screen is created.
        eventBundle.putInt("TCSPMOpenAuthenticatorPageId",3)
        mFirebaseAnalytics!!.logEvent("TCSPMOpenAuthenticatorPage", eventBundle)
        binding = ActivityAuthHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this@AuthHomeActivity,R.drawable.ic_more)


        prefManager = PrefManager(this)
        // Ads load only when getvalue() returns false and isActive_adMob is true; otherwise
        // mInterstitialAd stays null and back simply finishes.
        if(!prefManager!!.getvalue()) {
            if (TheCardShop_Const.isActive_adMob) {
                LoadAD()
                val rlBannerAdView = binding.adView
                getBannerAd(this, rlBannerAdView)
            }
        }

        // Must be assigned before layoutSetRecyclerView, which reads this lateinit field and would
        // throw if it were still unset.
        databaseHelper = AuthDatabaseHelper(this@AuthHomeActivity)
        layoutSetRecyclerView()

        binding.expandableFabLayout.setOnClickListener {
            binding.expandableFabLayout.close()
        }
        binding.btnAddManual.setOnClickListener {
            startActivity(Intent(this@AuthHomeActivity,AuthManualActivity::class.java))
        }
        binding.btnScanQR.setOnClickListener {
            startActivity(Intent(this@AuthHomeActivity,AuthScanQRCodeActivity::class.java))
        }
        binding.btnUploadQR.setOnClickListener {
            startActivity(Intent(this@AuthHomeActivity,AuthSelectImageActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate too, so the list is built twice on first open; on returning from an
        // add screen it picks up new rows.
        layoutSetRecyclerView()
    }

    /**
     * Each call creates a fresh adapter and rebinds it instead of updating the old one, so the
     * click handler always reads the newest adapter through the field.
     */
    private fun layoutSetRecyclerView() {
        authInfoModelList = databaseHelper.getAllAuthData()
        authDataAdapter = AuthDataAdapter(this@AuthHomeActivity, databaseHelper, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                binding.expandableFabLayout.close()
                // Position indexes the adapter's current list, which holds the rows passed to
                // submitList below.
                val model: AuthInfoModel = authDataAdapter.currentList[position]
                val qrCodeUri: String = QrCodeGenerator.generateQRCodeUri(model)
                val intent = Intent(this@AuthHomeActivity, ShowQRCodeActivity::class.java)
                intent.putExtra("issuerName", model.issuerName)
                intent.putExtra("accountId", model.accountId)
                intent.putExtra("otpUri", qrCodeUri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        })
        binding.rvAuthList.layoutManager = LinearLayoutManager(this@AuthHomeActivity)
        binding.rvAuthList.adapter = authDataAdapter
        // Visibility is set from the freshly loaded size before the rows are submitted.
        updatedData(authInfoModelList.size)
        authDataAdapter.submitList(authInfoModelList)
    }

    /**
     * Example: size 0 shows the empty panel and hides the list and banner; size 3 hides the panel
     * and shows both.
     */
    fun updatedData(size: Int) {
        if (size == 0) {
            binding.llEmptyAuthData.visibility = View.VISIBLE
            binding.rvAuthList.visibility = View.GONE
            binding.adView.visibility = View.GONE
        } else {
            binding.llEmptyAuthData.visibility = View.GONE
            binding.rvAuthList.visibility = View.VISIBLE
            binding.adView.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Removing the adapter recycles the rows, which stops their countdowns.
        binding.rvAuthList.adapter = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up arrow through the same back handling, so the ad logic applies
        // there too.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // The default back handling runs first, before the ad check below.
        super.onBackPressed()
        if(mInterstitialAd!=null) {
            // The ad is shown only when the app process is at least STARTED; if it is not, nothing
            // beyond the default back handling happens here.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this@AuthHomeActivity)
            }
        }else{
            finish()
        }
    }
}

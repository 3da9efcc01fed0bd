/*
 * Shows one saved banking entry read-only, lets the user copy single fields to the clipboard, and
 * can show banner and interstitial ads. onCreate builds the screen and may start an interstitial
 * load. It then reads the ManagerModel passed under the "passwordData" extra and chooses one of
 * three layouts by its providerName. Each copy tap goes through copyData, which maps the tapped
 * view id to its value view and hands that text to copyToClipBoard. Leaving the screen is tied to
 * the ad: LoadAD's callbacks store or clear mInterstitialAd, and onBackPressed either shows that
 * ad, whose dismiss or show failure then finishes the activity, or finishes at once.
 */
package password.manager.store.account.passwords.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import password.manager.store.account.passwords.databinding.ActivityReadAllBankingBinding

class ReadAllBankingActivity : BaseActivity() {
    /**
     * Set only by a successful load in LoadAD and cleared once the ad is shown, fails to show or
     * fails to load, so a non-null value means an ad that has not been shown yet.
     */
    var mInterstitialAd: InterstitialAd? = null
    var prefManager: PrefManager? = null
    /**
     * Filled from the intent in onCreate and read there only to fill the views.
     */
    lateinit var managerModel: ManagerModel
    private lateinit var clipboardManager: ClipboardManager
    private lateinit var binding: ActivityReadAllBankingBinding
    /**
     * Replaced on every copy, so it holds only the most recent clip.
     */
    private lateinit var clipData: ClipData

    /**
     * The load is asynchronous and the result arrives later through the callback. mInterstitialAd
     * stays null until then, so a back press before the load completes finishes without an ad.
     */
    fun LoadAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            TheCardShop_Const.INTERSTITIAL_AD_PUB_ID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The callbacks are attached before the ad can be shown because they are what
                    // finish the activity after the ad closes.
                    mInterstitialAd!!.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.")
                            // The back press that showed the ad did not finish the activity, so
                            // finishing happens here.
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d("TAG", "The ad failed to show.")
                            mInterstitialAd = null
                            // Clearing the field and finishing here means a failed display still
                            // closes the screen instead of leaving the back press with no effect.
                            finish()
                        }

                        override fun onAdShowedFullScreenContent() {
                            // An interstitial is shown only once. Clearing it makes any later back
                            // press take the plain finish path in onBackPressed.
                            mInterstitialAd = null
                            Log.d("TAG", "The ad was shown.")
                        }
                    })
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // No retry follows, so the screen then behaves as if no interstitial were
                    // available.
                    mInterstitialAd = null
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before any view access, and copyData and the branches below all
        // read their views from it.
        binding = ActivityReadAllBankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        prefManager = PrefManager(this)
        // Both the interstitial and the banner load only when PrefManager's getvalue() returns
        // false and the isActive_adMob switch in TheCardShop_Const is on. Otherwise
        // mInterstitialAd stays null for the whole screen.
        if (prefManager!!.getvalue().not() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
            var adView = binding.adView
            getBannerAd(this, adView)
        }
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The !! makes a missing "passwordData" extra throw here, so every caller must pass this
        // parcelable.
        managerModel = intent.getParcelableExtra("passwordData")!!

        // Exactly one of the three layouts is made visible. A providerName matching none of the
        // three strings leaves all visibility untouched and fills no fields.
        when (managerModel.providerName) {
            "ATM" -> {
                binding.llBankATM.visibility = View.VISIBLE
                binding.llBankAccount.visibility = View.GONE
                binding.llBankNetBanking.visibility = View.GONE
                binding.txtCardBankName.setText(managerModel.atmCardBankName)
                binding.txtCardType.setText(managerModel.atmCardType)
                binding.txtCardNumer.setText(managerModel.atmCardHolderNumber)
                binding.txtCardExpiryDate.setText(managerModel.atmCardExpiryDate)
                binding.txtCardHolderName.setText(managerModel.atmCardHolderName)
                binding.txtCardPIN.setText(managerModel.atmCardPassword)
                binding.txtCardCVV.setText(managerModel.atmCardCVV)
                binding.txtCardNotes.setText(managerModel.notes)
                // A null icon leaves the image view unchanged. A value starting with "ic__" is
                // first passed through getDrawable(String), and any other string goes to Glide as
                // it stands, for example a file path or URI string.
                if (managerModel.icon != null) {
                    if (managerModel.icon.startsWith("ic__")) {
                        Glide.with(this).load(
                            getDrawable(managerModel.icon)
                        ).into(binding.imgATMProfile)
                    } else {
                        Glide.with(this).load(
                            managerModel.icon
                        ).into(binding.imgATMProfile)
                    }
                }
            }
            "Bank Account" -> {
                binding.llBankATM.visibility = View.GONE
                binding.llBankAccount.visibility = View.VISIBLE
                binding.llBankNetBanking.visibility = View.GONE
                binding.txtBankACBankName.setText(managerModel.bankACName)
                binding.txtBankAcNumber.setText(managerModel.bankACHolderNumber)
                binding.txtBankAcHolderName.setText(managerModel.bankACHolderName)
                binding.txtBankBranchName.setText(managerModel.bankACBranchName)
                binding.txtBankRegMobile.setText(managerModel.bankACRegisterMobile)
                binding.txtBankCustomerID.setText(managerModel.bankACCustomerID)
                binding.txtBankBranchCode.setText(managerModel.bankACBranchCode)
                binding.txtBankSWIFTCode.setText(managerModel.bankACSwiftCode)
                binding.txtBankMICRCode.setText(managerModel.bankACMICRCode)
                binding.txtBankIFSCCode.setText(managerModel.bankACIFSCCode)
                binding.txtBankBranchContact.setText(managerModel.bankACBranchContact)
                binding.txtBankBranchAddress.setText(managerModel.bankACBranchAddress)
                binding.txtBankNotes.setText(managerModel.notes)
                // Uses the same icon rule as the ATM branch, drawing into the bank-account image.
                if (managerModel.icon != null) {
                    if (managerModel.icon.startsWith("ic__")) {
                        Glide.with(this).load(
                            getDrawable(managerModel.icon)
                        ).into(binding.imgBankACProfile)
                    } else {
                        Glide.with(this).load(
                            managerModel.icon
                        ).into(binding.imgBankACProfile)
                    }
                }
            }
            "Net Banking" -> {
                binding.llBankATM.visibility = View.GONE
                binding.llBankAccount.visibility = View.GONE
                binding.llBankNetBanking.visibility = View.VISIBLE
                binding.txtNetBankingBankName.setText(managerModel.netBankName)
                binding.txtNetBankingBankUsername.setText(managerModel.bankACUserName)
                binding.txtNetBankingBankPassword.setText(managerModel.bankACLoginPassword)
                binding.txtNetBankingBankTransactionPIN.setText(managerModel.bankACTransactionPIN)
                binding.txtNetCardNotes.setText(managerModel.notes)
                // Uses the same icon rule again, drawing into the net-banking image.
                if (managerModel.icon != null) {
                    if (managerModel.icon.startsWith("ic__")) {
                        Glide.with(this).load(
                            getDrawable(managerModel.icon)
                        ).into(binding.imgNetBankACProfile)
                    } else {
                        Glide.with(this).load(
                            managerModel.icon
                        ).into(binding.imgNetBankACProfile)
                    }
                }
            }
        }
    }

    /**
     * Takes the tapped view, whose id ends in 1, and copies the displayed text of the value view
     * with the same name without the 1. For example, a tap on txtCardPIN1 copies the text of
     * txtCardPIN. It copies what the screen shows, not the model field, and an unmatched id does
     * nothing.
     */
    fun copyData(view: View) {
        when (view.id) {
            R.id.txtCardBankName1 -> {
                copyToClipBoard(binding.txtCardBankName.text.toString())
            }
            R.id.txtCardType1 -> {
                copyToClipBoard(binding.txtCardType.text.toString())
            }
            R.id.txtCardNumer1 -> {
                copyToClipBoard(binding.txtCardNumer.text.toString())
            }
            R.id.txtCardExpiryDate1 -> {
                copyToClipBoard(binding.txtCardExpiryDate.text.toString())
            }
            R.id.txtCardHolderName1 -> {
                copyToClipBoard(binding.txtCardHolderName.text.toString())
            }
            R.id.txtCardPIN1 -> {
                copyToClipBoard(binding.txtCardPIN.text.toString())
            }
            R.id.txtCardCVV1 -> {
                copyToClipBoard(binding.txtCardCVV.text.toString())
            }

            R.id.txtBankACBankName1 -> {
                copyToClipBoard(binding.txtBankACBankName.text.toString())
            }
            R.id.txtBankAcNumber1 -> {
                copyToClipBoard(binding.txtBankAcNumber.text.toString())
            }
            R.id.txtBankAcHolderName1 -> {
                copyToClipBoard(binding.txtBankAcHolderName.text.toString())
            }
            R.id.txtBankBranchName1 -> {
                copyToClipBoard(binding.txtBankBranchName.text.toString())
            }
            R.id.txtBankRegMobile1 -> {
                copyToClipBoard(binding.txtBankRegMobile.text.toString())
            }
            R.id.txtBankRegMobile1 -> {
                copyToClipBoard(binding.txtBankRegMobile.text.toString())
            }
            R.id.txtBankCustomerID1 -> {
                copyToClipBoard(binding.txtBankCustomerID.text.toString())
            }
            R.id.txtBankBranchCode1 -> {
                copyToClipBoard(binding.txtBankBranchCode.text.toString())
            }
            R.id.txtBankSWIFTCode1 -> {
                copyToClipBoard(binding.txtBankSWIFTCode.text.toString())
            }
            R.id.txtBankIFSCCode1 -> {
                copyToClipBoard(binding.txtBankIFSCCode.text.toString())
            }
            R.id.txtBankMICRCode1 -> {
                copyToClipBoard(binding.txtBankMICRCode.text.toString())
            }
            R.id.txtBankBranchContact1 -> {
                copyToClipBoard(binding.txtBankBranchContact.text.toString())
            }
            R.id.txtNetBankingBankName1 -> {
                copyToClipBoard(binding.txtNetBankingBankName.text.toString())
            }
            R.id.txtNetBankingBankUsername1 -> {
                copyToClipBoard(binding.txtNetBankingBankUsername.text.toString())
            }
            R.id.txtNetBankingBankPassword1 -> {
                copyToClipBoard(binding.txtNetBankingBankPassword.text.toString())
            }
            R.id.txtNetBankingBankTransactionPIN1 -> {
                copyToClipBoard(binding.txtNetBankingBankTransactionPIN.text.toString())
            }
        }
    }

    /**
     * Each call replaces the whole primary clip with a plain-text clip labelled "text", then shows
     * the copy toast. An empty string is copied as it is.
     */
    private fun copyToClipBoard(txtData: String) {
        clipData = ClipData.newPlainText("text", txtData)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(
            applicationContext,
            resources.getString(
                R.string.toast_copy
            ),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Routes the toolbar up arrow through onBackPressed so it gets the same ad-then-finish
     * handling as the system back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * If an interstitial is loaded, it is shown and onAdDismissedFullScreenContent then calls
     * finish(). With no ad loaded, back runs the default handling and the activity finishes
     * directly.
     */
    override fun onBackPressed() {
        if (mInterstitialAd != null) {
            // The ad is shown only while the app process is at least STARTED. Otherwise this press
            // does nothing, and the activity stays open until a later press.
            if (ProcessLifecycleOwner.get().lifecycle.currentState
                    .isAtLeast(Lifecycle.State.STARTED)
            ) {
                mInterstitialAd!!.show(this)
            }
        } else {
            super.onBackPressed()
            finish()
        }
    }
}

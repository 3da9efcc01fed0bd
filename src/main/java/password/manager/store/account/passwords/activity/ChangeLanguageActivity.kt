/*
 * Lets the user pick the app language from a two-column grid and applies it when Continue is
 * tapped. The choice lives in the local selectedLanCode, which both the row click listener and the
 * Continue listener capture, so the last row tapped is the one applied. A launch carrying the
 * "isFromSplashPage" extra hides Up navigation and ends in MainActivity. Any other launch returns
 * to SettingsActivity. A medium-rectangle banner is added only when PrefManager.getvalue() is
 * false and the AdMob flag is on.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.LanguageAdapter
import password.manager.store.account.passwords.databinding.ActivityChangeLanguageBinding
import password.manager.store.account.passwords.model.LanguageListModal
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.utils.LocaleHelper
import password.manager.store.account.passwords.utils.PreferenceManager

class ChangeLanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityChangeLanguageBinding
    lateinit var languageAdapter: LanguageAdapter
    var prefManager: PrefManager? = null
    /**
     * Replaced in onCreate before the adapter is built; click positions index into this list, so
     * it must be the same list that is submitted to the adapter.
     */
    var languageList: ArrayList<LanguageListModal>  = ArrayList()

    /**
     * Set only when the launching intent carries "isFromSplashPage", and read by the Continue
     * handler to pick the next screen.
     */
    private var isFromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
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
        val adContainer = findViewById<RelativeLayout>(R.id.adView)
        // The banner is created only when getvalue() returns false and the global AdMob flag is
        // true; otherwise the container is left empty.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            val adView = AdView(this)
            adView.adSize = AdSize.MEDIUM_RECTANGLE
            adView.adUnitId = TheCardShop_Const.RECTANGLE_BANNER_AD_PUB_ID
            adContainer.addView(adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        // Only the presence of the extra is checked, not its value.
        if (intent.hasExtra("isFromSplashPage")) {
            binding.btnContinue.text = getString(R.string.continue_lan)
            isFromSplash = true
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setHomeButtonEnabled(false)
        }

        val preferenceManager = PreferenceManager(this)
        // Starts at the locale already in use, so pressing Continue without tapping a row
        // re-applies the current language.
        var selectedLanCode = LocaleHelper.getLanguage(this)

        languageList = getAllSupportedLanguageList()

        languageAdapter = LanguageAdapter(this, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                // For example, tapping position 3 takes the code from languageList[3], and
                // updateSelectedLan moves the highlight to that row.
                selectedLanCode = languageList[position].languageCode.toString()
                languageAdapter.updateSelectedLan(selectedLanCode)
            }
        })

        binding.rvLanguageList.layoutManager = GridLayoutManager(this, 2)
        binding.rvLanguageList.adapter = languageAdapter
        languageAdapter.submitList(languageList)
        // Called after submitList so that the initial selection is highlighted.
        languageAdapter.updateSelectedLan(selectedLanCode)

        binding.btnContinue.setOnClickListener {
            // Cleared on every Continue, whichever screen comes next.
            preferenceManager.putBoolean("appOpenFirstTime", false)

            // The locale and resources are updated before the next activity starts, so that screen
            // is inflated in the chosen language.
            LocaleHelper.setLocale(this@ChangeLanguageActivity, selectedLanCode)
            LocaleHelper.updateResources(
                this@ChangeLanguageActivity,
                selectedLanCode
            )

            if (isFromSplash) {
                startActivity(Intent(this@ChangeLanguageActivity, MainActivity::class.java))
                finish()
            } else {
                val intent = Intent(this@ChangeLanguageActivity, SettingsActivity::class.java)
                // If a SettingsActivity is already in the task, the activities above it are
                // removed and, with no single-top flag, it is recreated so that it picks up the
                // new language.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up and the system back button share one path.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

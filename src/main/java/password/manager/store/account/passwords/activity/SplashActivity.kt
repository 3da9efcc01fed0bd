/*
 * Shows the splash layout for two seconds, then picks the next screen from stored preferences and
 * finishes itself so back does not return to the splash.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.databinding.ActivitySplashBinding
import password.manager.store.account.passwords.utils.PreferenceManager

/**
 * Launcher: shows the splash, then the language choice on a first run, the master password when the
 * app lock is on, or else the home screen.
 */
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The block is posted to the main looper with a 2000 ms delay, so the splash stays visible
        // until it runs.
        Handler(Looper.getMainLooper()).postDelayed({
            val preferenceManager = PreferenceManager(this)
            // The checks run in this order. A missing appOpenFirstTime key counts as a first run.
            // The lock screen opens only when master_password_enable is true and the stored
            // master_password is non-empty. Otherwise MainActivity opens.
            val next = if (preferenceManager.getBoolean("appOpenFirstTime", true)) {
                Intent(this, ChangeLanguageActivity::class.java).putExtra("isFromSplashPage", true)
            } else if (preferenceManager.getBoolean("master_password_enable", false) &&
                preferenceManager.getString("master_password", "") != "") {
                Intent(this, MasterPasswordActivity::class.java)
            } else {
                Intent(this, MainActivity::class.java)
            }
            startActivity(next)
            finish()
        }, 2000)
    }
}

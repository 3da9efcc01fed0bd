/*
 * Wraps the base context with a locale from LocaleHelper and then initializes Firebase, MultiDex
 * and PrefManager at startup. After a 2.5-second delay, it creates an AppOpenManager only when
 * getvalue() returns false.
 */
package password.manager.store.account.passwords

import android.app.Application
import android.content.Context
import android.os.Handler

import androidx.multidex.MultiDex

import com.google.firebase.FirebaseApp

import java.util.Locale

import password.manager.store.account.passwords.Cardshop.AppOpenManager
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.utils.LocaleHelper

class PasswordManagerApp : Application() {

    var prefManager: PrefManager? = null

    override fun attachBaseContext(base: Context?) {
        // A null base stays null and is passed to super unchanged.
        val context = base?.let { LocaleHelper.onAttach(it, Locale.getDefault().language) }
        super.attachBaseContext(context)
    }

    var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        MultiDex.install(this)
        prefManager = PrefManager(this)

        // Handler() binds to the main looper because onCreate runs on the main thread, and the
        // block runs after 2500 ms.
        Handler().postDelayed({
            if (!prefManager!!.getvalue()) {
                appOpenManager = AppOpenManager(this)
            }
        }, 2500)

    }
}

/*
 * Checks where SplashActivity sends the user once its delay has passed: ChangeLanguageActivity on
 * first run, MasterPasswordActivity when a password is stored and the lock flag is on, and
 * MainActivity otherwise.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.os.Looper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.utils.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val preferences = PreferenceManager(RuntimeEnvironment.getApplication())

    /**
     * Builds the splash, moves the main looper's clock forward two seconds so its delayed step
     * runs, requires the splash to be finishing, and returns the intent it started.
     */
    private fun nextScreen(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstRunOpensLanguageChoiceFromSplash() {
        // With untouched preferences the splash counts as a first run and must pass
        // isFromSplashPage along.
        val next = nextScreen()
        assertEquals(ChangeLanguageActivity::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("isFromSplashPage"))
    }

    @Test
    fun appLockOnOpensMasterPassword() {
        preferences.putBoolean("appOpenFirstTime", false)
        preferences.putString("master_password", "s3cret")
        preferences.putBoolean("master_password_enable", true)
        assertEquals(MasterPasswordActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun otherwiseOpensHome() {
        // Same setup as the locked case but master_password_enable is never set, so a stored
        // password on its own must not lock the app.
        preferences.putBoolean("appOpenFirstTime", false)
        preferences.putString("master_password", "s3cret")
        assertEquals(MainActivity::class.java.name, nextScreen().component!!.className)
    }
}

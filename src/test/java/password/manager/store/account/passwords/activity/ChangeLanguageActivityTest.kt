package password.manager.store.account.passwords.activity

import android.content.Intent
import android.os.Looper
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.util.Locale

import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.utils.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class ChangeLanguageActivityTest {
    @Test
    fun chosenLanguageIsKeptAndAppliedToTheNextScreens() {
        val before = Locale.getDefault()
        try {
            val activity = Robolectric.buildActivity(ChangeLanguageActivity::class.java,
                Intent().putExtra("isFromSplashPage", true)).setup().get()
            val button = activity.findViewById<Button>(R.id.btnContinue)
            assertEquals(activity.getString(R.string.continue_lan), button.text)
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<RecyclerView>(R.id.rvLanguageList).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            button.performClick()

            assertFalse(PreferenceManager(activity).getBoolean("appOpenFirstTime", true))
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            Locale.setDefault(before) // a later start: the choice comes from what was kept
            val next = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertEquals("fr", next.resources.configuration.locales[0].language)
        } finally {
            Locale.setDefault(before)
        }
    }
}

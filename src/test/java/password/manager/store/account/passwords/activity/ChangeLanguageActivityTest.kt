/*
 * Checks that the language picked on the first-run language screen is saved and applied to screens
 * opened later. Each test saves the JVM default Locale and restores it in finally, so later tests
 * see the same default whatever the screens did with it. The first test picks row 3 and expects
 * French on a later settings screen. The second test picks row 1 and saves a WiFi entry. It then
 * expects German labels on the home pager and the settings screen, plus the German strength label
 * on the WiFi read screen. The texts helper walks the window's views depth first, collecting each
 * TextView's text, including subclasses such as buttons and edit fields.
 */
package password.manager.store.account.passwords.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.util.Locale

import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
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
            // Lets the language list bind its rows before a view holder is looked up by position.
            shadowOf(Looper.getMainLooper()).idle()
            // Adapter position 3 is the entry the final assertion expects to give French.
            activity.findViewById<RecyclerView>(R.id.rvLanguageList).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
            button.performClick()

            // Continue must clear the first-run flag; the default of true makes the check fail if
            // the key was never written.
            assertFalse(PreferenceManager(activity).getBoolean("appOpenFirstTime", true))
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            Locale.setDefault(before) // a later start: the choice comes from what was kept
            val next = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            // The settings screen's resources must carry the saved choice even though the JVM
            // default was just reset.
            assertEquals("fr", next.resources.configuration.locales[0].language)
        } finally {
            Locale.setDefault(before)
        }
    }

    /** Every text that the activity's window shows. */
    private fun Activity.texts(view: View = window.decorView): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun germanShowsOnHomeAndSettingsAndAnEntryStillLists() {
        val before = Locale.getDefault()
        try {
            val choose = Robolectric.buildActivity(ChangeLanguageActivity::class.java,
                Intent().putExtra("isFromSplashPage", true)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Adapter position 1 is the entry the German strings asserted below depend on.
            choose.findViewById<RecyclerView>(R.id.rvLanguageList).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            choose.findViewById<Button>(R.id.btnContinue).performClick()
            val wifi = Robolectric.buildActivity(AddEditWiFiActivity::class.java).setup().get()
            wifi.findViewById<EditText>(R.id.edtWiFiSSID).setText("HomeNet")
            wifi.findViewById<EditText>(R.id.edtWiFiPassword).setText("Tr0ub4dor&3x!")
            // Saves one WiFi entry so the home list has exactly one row to count.
            wifi.findViewById<View>(R.id.linSave).performClick()

            // Home is started from the intent Continue launched, so it runs just as it would after
            // the language choice.
            val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(choose).nextStartedActivity).setup().get()
            // ViewPager2's FragmentStateAdapter tags each page fragment f plus its item id, so
            // selecting page 5 and idling creates the f5 fragment read below.
            home.findViewById<ViewPager2>(R.id.vpPager).currentItem = 5
            shadowOf(Looper.getMainLooper()).idle()
            // The first argument lists every text found, so a failure shows what was actually on
            // screen.
            assertTrue(home.texts().toString(), home.texts().containsAll(listOf("Passwort-Manager", "Passwortgenerator", "Alle", "WLAN")))
            val rows = home.supportFragmentManager.findFragmentByTag("f5")!!.requireView().findViewById<RecyclerView>(R.id.rvPasswords)
            assertEquals(1, rows.adapter!!.itemCount)
            val read = Robolectric.buildActivity(ReadWiFiActivity::class.java, Intent().putExtra("passwordData",
                PasswordDatabase(home).getAllWiFiSSID().single())).setup().get()
            // The password Tr0ub4dor&3x! must be rated Stark, the German strength label.
            assertEquals(listOf("HomeNet", "Stark"), listOf(R.id.txtWiFiSSID, R.id.txtPasswordStrength).map { read.findViewById<TextView>(it).text.toString() })

            val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertTrue(settings.texts().containsAll(listOf("Einstellungen", "Sprache", "Sichern und wiederherstellen")))
        } finally {
            Locale.setDefault(before)
        }
    }
}

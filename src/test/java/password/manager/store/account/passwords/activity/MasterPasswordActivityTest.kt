/*
 * Drives MasterPasswordActivity under Robolectric through three flows: first-time setup opened
 * from settings, logging in against a stored password, and resetting a forgotten password through
 * the lucky-number dialog. Each test works only through view text and clicks. It checks the
 * outcome in the latest toast, the stored preferences, the next started activity and whether the
 * activity is finishing. The locked helper writes the preference keys that the login and reset
 * flows rely on, so it has to run before the activity is built.
 */
package password.manager.store.account.passwords.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import password.manager.store.account.passwords.MainActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.utils.PreferenceManager

@RunWith(RobolectricTestRunner::class)
class MasterPasswordActivityTest {
    /**
     * The same application object the activity runs in, so preferences written here are visible to
     * it and its saves can be read back.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager(app)

    /**
     * Seeds password "s3cret", lucky number 7 and the availability flag; both callers run it
     * before buildActivity so the values exist when setup() creates the screen.
     */
    private fun locked() {
        preferences.putString("master_password", "s3cret")
        preferences.putInt("lucky_number", 7)
        preferences.putBoolean("lucky_number_available", true)
    }

    @Test
    fun setsMasterPasswordThenLuckyNumberFromSettings() {
        // The isFromSettings extra is what this test relies on to get the set-password panel;
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MasterPasswordActivity::class.java,
            Intent().putExtra("isFromSettings", true)).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llSetMasterPassword).visibility)
        activity.findViewById<EditText>(R.id.edtPassword).setText("s3cret")
        activity.findViewById<EditText>(R.id.edtConfirmPassword).setText("other")
        // The first save uses a mismatched confirmation ("s3cret" against "other") and must give
        // password_match_error; only the retry with matching text may move on to the lucky-number
        // panel.
        activity.findViewById<View>(R.id.btnSaveMP).performClick()
        assertEquals(app.getString(R.string.password_match_error), ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.edtConfirmPassword).setText("s3cret")
        activity.findViewById<View>(R.id.btnSaveMP).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llEnterLuckyNumber).visibility)
        activity.findViewById<EditText>(R.id.edtLuckyNumber).setText("7")
        activity.findViewById<View>(R.id.btnSaveLN).performClick()
        // After saving "7", the lucky number is expected to be stored as the Int 7, next to the
        // password and master_password_enable set to true.
        assertEquals("s3cret", preferences.getString("master_password"))
        assertEquals(7, preferences.getInt("lucky_number"))
        assertTrue(preferences.getBoolean("master_password_enable"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logsInWithTheRightPasswordOnly() {
        locked()
        val activity = Robolectric.buildActivity(MasterPasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtMasterPassword).setText("wrong")
        activity.findViewById<View>(R.id.btnLogIn).performClick()
        assertEquals(app.getString(R.string.login_error), ShadowToast.getTextOfLatestToast())
        // nextStartedActivity removes the intent it returns, so null here proves the wrong
        // password started nothing, and the later check sees only the start caused by the correct
        // login.
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.findViewById<EditText>(R.id.edtMasterPassword).setText("s3cret")
        activity.findViewById<View>(R.id.btnLogIn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun luckyNumberUnlocksAPasswordReset() {
        locked()
        val activity = Robolectric.buildActivity(MasterPasswordActivity::class.java).setup().get()
        // The forgot-password control opens a dialog, and ShadowDialog.getLatestDialog returns it
        // so its fields can be filled.
        activity.findViewById<TextView>(R.id.btnForgetPassword).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // 8 is not the stored 7, so lucky_number_error is expected and the dialog stays usable;
        // the retry with 7 must reveal the set-password panel.
        dialog.findViewById<EditText>(R.id.editText2).setText("8")
        dialog.findViewById<View>(R.id.button1).performClick()
        assertEquals(app.getString(R.string.lucky_number_error), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.editText2).setText("7")
        dialog.findViewById<View>(R.id.button1).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llSetMasterPassword).visibility)
        activity.findViewById<EditText>(R.id.edtPassword).setText("n3w")
        activity.findViewById<EditText>(R.id.edtConfirmPassword).setText("n3w")
        activity.findViewById<View>(R.id.btnSaveMP).performClick()
        // The reset overwrites the stored password and then continues to MainActivity.
        assertEquals("n3w", preferences.getString("master_password"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

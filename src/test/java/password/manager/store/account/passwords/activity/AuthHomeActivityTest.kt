/*
 * Robolectric tests of the authenticator home list and the manual add screen, all against one
 * database through AuthDatabaseHelper. Rows are read after homeRow builds the screen and idles the
 * looper. Row actions go through the ⋮ popup, where item 0 edits and item 1 deletes. Codes depend
 * on the clock, so each check accepts the code generated just before or just after the action, and
 * a window change in between does not fail the test.
 */
package password.manager.store.account.passwords.activity

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator

import java.util.Locale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.AuthDataAdapter
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.utils.OtpGenerator

@RunWith(RobolectricTestRunner::class)
class AuthHomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Uses the app context the activities share, so rows inserted here are the ones the screens
     * read; asserted ids such as 1 assume each test starts with an empty table.
     */
    private val db = AuthDatabaseHelper(app)
    /**
     * Base32 key shared by every account; the tests expect it stored in this upper-case form.
     */
    private val secret = "JBFHX9CSUMMI2IFV"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** AuthHome's first row, once laid out. */
    private fun homeRow(): Pair<AuthHomeActivity, View> {
        val home = Robolectric.buildActivity(AuthHomeActivity::class.java).setup().get()
        idle()
        return home to home.findViewById<RecyclerView>(R.id.rvAuthList).getChildAt(0)
    }

    /** Picks a row menu item in the popup that the row's ⋮ opens. */
    private fun rowMenu(row: View, index: Int) {
        row.findViewById<View>(R.id.ivMore).performClick()
        idle()
        (shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(null, index, 0)
        idle()
    }

    /** Eye toggle, then the code shown, which must be one generated around the tap. */
    private fun assertShownCode(row: View, generate: () -> String?) {
        val before = generate()
        row.findViewById<View>(R.id.img_otp_show_hide_show).performClick()
        val shown = row.findViewById<TextView>(R.id.text_otp_show).text.toString()
        assertTrue(shown, shown == before || shown == generate())
    }

    @Test
    fun accountAddedByHandShowsItsTotp() {
        val manual = Robolectric.buildActivity(AuthManualActivity::class.java).setup().get()
        manual.findViewById<EditText>(R.id.edit_add_isuuer_name).setText("Mail")
        // Typed in lower case; the assert below expects the upper-case key, id 1, an empty logo,
        // and SHA1 with a 30-second period.
        manual.findViewById<EditText>(R.id.editAddSecretkey).setText(secret.lowercase())
        manual.findViewById<EditText>(R.id.edit_add_account_id).setText("me@mail.example")
        manual.findViewById<View>(R.id.btn_save_security_data).performClick()
        assertTrue(manual.isFinishing)
        assertEquals(listOf(AuthInfoModel(1, "Mail", secret, "", "me@mail.example", 1, "SHA1", 30)), db.getAllAuthData())

        val (_, row) = homeRow()
        // The code is masked until the eye is tapped.
        assertEquals("******", row.findViewById<TextView>(R.id.text_otp_show).text.toString())
        assertShownCode(row) { OtpGenerator.generateTOTP(secret, 30, "HmacSHA1") }
    }

    @Test
    fun keyTypedUnderATurkishLocaleIsStoredInBase32Capitals() {
        val locale = Locale.getDefault()
        // Under Turkish rules a locale-sensitive uppercase turns i into a dotted capital, which is
        // not a Base32 letter; the finally block restores the locale for later tests.
        Locale.setDefault(Locale("tr", "TR"))
        try {
            val manual = Robolectric.buildActivity(AuthManualActivity::class.java).setup().get()
            manual.findViewById<EditText>(R.id.edit_add_isuuer_name).setText("Mail")
            manual.findViewById<EditText>(R.id.editAddSecretkey).setText("mfrggzdfmztwqidk")
            manual.findViewById<EditText>(R.id.edit_add_account_id).setText("me")
            manual.findViewById<View>(R.id.btn_save_security_data).performClick()
            assertEquals("MFRGGZDFMZTWQIDK", db.getAllAuthData().single().secretKey)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun hotpRowRefreshesItsCode() {
        // A row saved with 0 in both its sixth field and its period shows a refresh button and a
        // code from generateCOTP.
        db.insertAuthData(AuthInfoModel(0, "Bank", secret, "", "me", 0, "SHA256", 0))
        val (_, row) = homeRow()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.img_otp_refresh).visibility)
        assertShownCode(row) { OtpGenerator.generateCOTP(secret, "HmacSHA256") }
        Thread.sleep(1000)
        val before = OtpGenerator.generateCOTP(secret, "HmacSHA256")
        row.findViewById<View>(R.id.img_otp_refresh).performClick()
        val shown = row.findViewById<TextView>(R.id.text_otp_show).text.toString()
        assertTrue(shown == before || shown == OtpGenerator.generateCOTP(secret, "HmacSHA256"))
    }

    @Test
    fun editFromRowMenuSavesChanges() {
        val id = db.insertAuthData(AuthInfoModel(0, "Mail", secret, "", "me", 1, "SHA1", 30))
        val (home, row) = homeRow()
        rowMenu(row, 0)
        val edit = shadowOf(home).nextStartedActivity
        // The edit intent carries the row id as a String under upAuthId; passing it to
        // AuthManualActivity makes save update that row instead of adding one.
        assertEquals(id.toString(), edit.getStringExtra("upAuthId"))
        val manual = Robolectric.buildActivity(AuthManualActivity::class.java, edit).setup().get()
        manual.findViewById<EditText>(R.id.edit_add_isuuer_name).setText("Work mail")
        manual.findViewById<View>(R.id.btn_save_security_data).performClick()
        assertTrue(manual.isFinishing)
        assertEquals(listOf(AuthInfoModel(id, "Work mail", secret, "", "me", 1, "SHA1", 30)), db.getAllAuthData())
    }

    @Test
    fun deleteFromRowMenuAfterConfirming() {
        db.insertAuthData(AuthInfoModel(0, "Mail", secret, "", "me", 1, "SHA1", 30))
        val (home, row) = homeRow()
        rowMenu(row, 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linOK).performClick()
        assertTrue(db.getAllAuthData().isEmpty())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_empty_auth_data).visibility)
    }

    @Test
    fun totpRowCountsDownTheSecondsLeftAndCopiesItsCodeWhileHidden() {
        db.insertAuthData(AuthInfoModel(0, "Mail", secret, "", "me", 1, "SHA1", 30))
        // Share of the 30-second window still left, as the bar shows it: at second 10 of a window,
        // (30 - 10) * 100 / 30 = 66.
        val percentLeft = { (30 - System.currentTimeMillis() / 1000 % 30).toInt() * 100 / 30 }
        val before = percentLeft()
        val (_, row) = homeRow()
        val progress = row.findViewById<CircularProgressIndicator>(R.id.progress_pie_view).progress
        assertTrue("$progress", progress == before || progress == percentLeft())
        val code = OtpGenerator.generateTOTP(secret, 30, "HmacSHA1")
        // Copy works while the code is still masked; the clipboard gets the real code.
        row.findViewById<View>(R.id.img_otp_copy).performClick()
        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied == code || copied == OtpGenerator.generateTOTP(secret, 30, "HmacSHA1"))
    }

    @Test
    fun theRemainingRowOpensItsOwnAccountAfterADelete() {
        db.insertAuthData(AuthInfoModel(0, "Mail", secret, "", "me", 1, "SHA1", 30))
        db.insertAuthData(AuthInfoModel(0, "Bank", secret, "", "you", 1, "SHA1", 30))
        val (home, row) = homeRow()
        rowMenu(row, 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linOK).performClick()
        val list = home.findViewById<RecyclerView>(R.id.rvAuthList)
        // Polls, idling between 10 ms naps, until the deleted row has left the adapter; a forced
        // layout then binds the remaining holder at position 0.
        while (list.adapter!!.itemCount != 1) { Thread.sleep(10); idle() }
        list.apply { measure(0, 0); layout(0, 0, 1000, 1000) }.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.rl_auth_data_show).performClick()
        // The remaining row must open Bank, so the click uses the row's current data and not the
        // position it had before the delete.
        assertEquals("Bank", shadowOf(home).nextStartedActivity.getStringExtra("issuerName"))
    }

    @Test
    fun closingTheScreenStopsEachRowsCountdown() {
        db.insertAuthData(AuthInfoModel(0, "Mail", secret, "", "me", 1, "SHA1", 30))
        val home = Robolectric.buildActivity(AuthHomeActivity::class.java).setup()
        idle()
        val holder = home.get().findViewById<RecyclerView>(R.id.rvAuthList)
            .findViewHolderForAdapterPosition(0) as AuthDataAdapter.AuthViewHolder
        // Each shown TOTP row keeps a runnable posted on its handler; destroying the screen must
        // remove it.
        assertTrue(holder.handler.hasCallbacks(holder.runnable!!))
        home.pause().stop().destroy()
        assertFalse(holder.handler.hasCallbacks(holder.runnable!!))
    }
}

/*
 * Drives the QR scanning screen under Robolectric. Each test encodes an otpauth URI into a bitmap
 * and hands that bitmap straight to the screen's scanner, then reads back what the auth database
 * holds. The first test checks two things. A first scan adds one account and closes the screen. A
 * second scan of the same code keeps the screen open, shows a duplicate toast and leaves the
 * stored list unchanged. The second test checks how the issuer is percent-decoded.
 */
package password.manager.store.account.passwords.activity

import androidmads.library.qrgenearator.QRGEncoder

import com.budiyev.android.codescanner.CodeScannerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.model.AuthInfoModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthScanQRCodeActivityTest {
    @Test
    fun scannedAccountIsAddedOnceOnly() {
        val code = QRGEncoder("otpauth://totp/Slack:me%40mail.example?secret=jbakq3syrdoz7pza&issuer=Slack" +
            "&algorithm=SHA256&period=60", null, "TEXT_TYPE", 300).bitmap
        // Each call builds a fresh activity and decodes the same bitmap, so the two calls below
        // differ only in what the database already holds.
        val scan = { Robolectric.buildActivity(AuthScanQRCodeActivity::class.java).setup().get().also {
            it.findViewById<CodeScannerView>(R.id.scanner_view).codeScanner!!.decodeFrame(code) } }
        assertTrue(scan().isFinishing)
        // Expected row: the lowercase secret is stored uppercase, %40 in the label becomes @, and
        // the issuer selects the logo name. A totp URI stores 1 in the type field, and the URI's
        // algorithm and period are kept as given.
        val added = listOf(AuthInfoModel(1, "Slack", "JBFHX9CSUMMI2IFV", "ic__social_slack", "me@mail.example", 1, "SHA256", 60))
        val db = AuthDatabaseHelper(RuntimeEnvironment.getApplication())
        assertEquals(added, db.getAllAuthData())

        // The duplicate scan must leave the screen open rather than finishing it as the first scan
        // did.
        assertFalse(scan().isFinishing)
        assertEquals("Auth data already added.", ShadowToast.getTextOfLatestToast())
        assertEquals(added, db.getAllAuthData())
    }

    @Test
    fun issuerWithAnEncodedPlusAndPercentIsStoredAsWritten() {
        // %2B and %25 must decode to + and %, so the issuer has to be stored exactly as A+B% with
        // no further changes.
        val code = QRGEncoder("otpauth://totp/Shop:me?secret=JBFHX9CSUMMI2IFV&issuer=A%2BB%25", null, "TEXT_TYPE", 300).bitmap
        Robolectric.buildActivity(AuthScanQRCodeActivity::class.java).setup().get()
            .findViewById<CodeScannerView>(R.id.scanner_view).codeScanner!!.decodeFrame(code)
        assertEquals("A+B%", AuthDatabaseHelper(RuntimeEnvironment.getApplication()).getAllAuthData().single().issuerName)
    }
}

/*
 * Checks ShowQRCodeActivity as it is reached from a row in AuthHomeActivity. The bitmap it shows
 * must decode with ZXing to the same URI that QrCodeGenerator builds. Saving must write one jpg
 * under the app's AuthQR folder in Downloads, and sharing must send that same file. Without an
 * account in the intent, neither button may start anything. NATIVE graphics mode gives Bitmap real
 * pixel data, which the decoding needs.
 */
package password.manager.store.account.passwords.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.utils.QrCodeGenerator

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowQRCodeActivityTest {
    /** ShowQRCode reached by tapping the account's row in AuthHome. */
    private fun showQr(model: AuthInfoModel): ShowQRCodeActivity {
        // The account is stored before AuthHomeActivity is built, so after idling it is the list's
        // first child. The intent the row click started is reused to build ShowQRCodeActivity, so
        // it gets exactly the extras AuthHome put on it.
        AuthDatabaseHelper(RuntimeEnvironment.getApplication()).insertAuthData(model)
        val home = Robolectric.buildActivity(AuthHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<RecyclerView>(R.id.rvAuthList).getChildAt(0).performClick()
        return Robolectric.buildActivity(ShowQRCodeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private val model = AuthInfoModel(0, "My Bank", "JBSWY3DPEHPK3PXP", "", "me@mail.example", 1, "SHA1", 30)

    @Test
    fun shownCodeDecodesToTheAccountUri() {
        // The image is expected to be a BitmapDrawable. Its ARGB pixels are copied row by row into
        // one IntArray, width times height long, which is the form RGBLuminanceSource takes.
        val bitmap = (showQr(model).findViewById<ImageView>(R.id.img_auth_qr_code_data).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // Comparing against generateQRCodeUri makes the test check that the image matches the
        // generator, whatever URI format the generator uses.
        assertEquals(QrCodeGenerator.generateQRCodeUri(model), text)
    }

    @Test
    fun savesIntoAuthQrFolderAndSharesThatImage() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Download sits in external storage, as on a device; FileProvider keeps the roots it met first
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        // sCache is private and static, so it is reached by reflection and cleared. This has to
        // happen after the storage change and before the activity first calls FileProvider.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        val show = showQr(model)
        show.findViewById<View>(R.id.btn_save_qrcode).performClick()
        // The expected folder is the app name followed by PasswordGenerator/AuthQR under
        // Downloads. single() also demands that exactly one file was written there.
        val folder = File(downloads, show.getString(R.string.app_name) + "/PasswordGenerator/AuthQR")
        val saved = folder.listFiles()!!.single()
        assertEquals(true, saved.isFile && saved.name.matches(Regex("AuthQR_\\d+\\.jpg")))

        show.findViewById<View>(R.id.btn_share_qrcode).performClick()
        // The share goes through a chooser. The inner intent's stream Uri must end with the saved
        // file's name, which ties the share to the file just saved.
        val share = shadowOf(show).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(saved.name, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    @Test
    fun withoutAnAccountUriSaveAndShareDoNothing() {
        // Built without extras, so there is no account URI; neither click may start an activity.
        val show = Robolectric.buildActivity(ShowQRCodeActivity::class.java).setup().get()
        show.findViewById<View>(R.id.btn_save_qrcode).performClick()
        show.findViewById<View>(R.id.btn_share_qrcode).performClick()
        assertNull(shadowOf(show).nextStartedActivity)
    }
}

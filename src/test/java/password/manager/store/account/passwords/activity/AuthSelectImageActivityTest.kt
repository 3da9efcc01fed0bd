/*
 * Checks that an account can be added from a gallery image. The test writes a PNG QR code of an
 * hotp URI into the app cache and serves its path through a fake MediaStore provider. It then
 * grants image read permission and taps the first folder and the first image in the screen's two
 * lists. It expects the screen to finish and the auth database to hold exactly one account with
 * the defaults an hotp URI gets.
 */
package password.manager.store.account.passwords.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup

import androidmads.library.qrgenearator.QRGEncoder

import androidx.recyclerview.widget.RecyclerView

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.model.AuthInfoModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthSelectImageActivityTest {
    /** The gallery: one image, a PNG of the account's QR code in a Screenshots folder. */
    private class Gallery(private val path: String) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its projection, selection or order, gets a cursor with one DATA
         * column and one row holding the PNG's path, so any listing the screen makes sees exactly
         * this one image.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun accountIsAddedFromAPickedImage() {
        val app = RuntimeEnvironment.getApplication()
        // mkdirs creates the Screenshots folder in the cache so that outputStream can open the
        // file inside it.
        val image = File(app.cacheDir, "Screenshots/qr.png").apply { parentFile!!.mkdirs() }
        image.outputStream().use {
            QRGEncoder("otpauth://hotp/Shop:me?secret=JBFHX9CSUMMI2IFV&issuer=Shop", null, "TEXT_TYPE", 300)
                .bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Binds the fake gallery to the MediaStore authority, so the screen's content queries
        // reach it rather than a media store.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(image.path))
        // The permission is granted up front so the shadow application reports it as held when the
        // screen checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val activity = Robolectric.buildActivity(AuthSelectImageActivity::class.java).setup().get()
        // Runs pending main-looper work so the list's rows are bound, then clicks the first child
        // view inside the first row of the given list.
        val tap = { list: Int -> shadowOf(Looper.getMainLooper()).idle()
            (activity.findViewById<RecyclerView>(list).getChildAt(0) as ViewGroup).getChildAt(0).performClick() }
        tap(R.id.rvImageFolder)
        // Picking the folder must reveal the image list before an image can be tapped.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvImage).visibility)
        tap(R.id.rvImage)
        assertTrue(activity.isFinishing)
        // An hotp URI with no algorithm or period is stored with 0 in the type field, SHA1 and
        // interval 0, and this issuer gets the generic ic_auth logo.
        assertEquals(listOf(AuthInfoModel(1, "Shop", "JBFHX9CSUMMI2IFV", "ic_auth", "me", 0, "SHA1", 0)),
            AuthDatabaseHelper(app).getAllAuthData())
    }
}

/*
 * Checks the image picker with option 1. It must launch a gallery pick for result, and the test
 * feeds a result back through the shadow to see what the picker returns to its caller.
 */
package password.manager.store.account.passwords.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class ImagePickerActivityTest {
    private fun pickFromGallery(resultCode: Int, data: Intent?): ShadowActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity::class.java)
            .putExtra("image_picker_option", 1)
        val shadow = shadowOf(Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().get())
        // The shadow records the activity started for result instead of launching it, and the
        // assertion requires it to be an ACTION_PICK.
        val gallery = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        // Delivers the given result and data as if the gallery had answered.
        shadow.receiveResult(gallery.intent, resultCode, data)
        return shadow
    }

    @Test
    fun returnsGalleryUriUnderPathOrCancels() {
        val uri = Uri.parse("content://media/external/images/media/7")
        val picked = pickFromGallery(Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        // On success the picked URI comes back under the path extra; a cancelled pick must come
        // back as RESULT_CANCELED.
        assertEquals(uri, picked.resultIntent.getParcelableExtra<Uri>("path"))
        assertEquals(Activity.RESULT_CANCELED, pickFromGallery(Activity.RESULT_CANCELED, null).resultCode)
    }
}

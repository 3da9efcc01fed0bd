// Stand-in for androidmads.library.qrgenearator.QRGSaver (QRGenerator library): writes a bitmap to
// saveLocation + imageName + ".jpg" (".png" for any other image type).
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class QRGSaver {
    /** Creates the missing folders and returns whether the image was written. */
    fun save(saveLocation: String, imageName: String, bitmap: Bitmap, imageFormat: Int): Boolean {
        val jpeg = imageFormat == QRGContents.ImageType.IMAGE_JPEG
        val file = File(saveLocation + imageName + if (jpeg) ".jpg" else ".png")
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file).use {
                bitmap.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: IOException) {
            false
        }
    }
}

// Stand-in for androidmads.library.qrgenearator.QRGEncoder (QRGenerator library): draws the QR code of a
// text with zxing core. Only the text type is used, so bundle and type are not read.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QRGEncoder(private val data: String, bundle: Bundle?, type: String, private val dimension: Int) {
    var colorBlack = Color.BLACK
    var colorWhite = Color.WHITE

    /** A dimension × dimension bitmap of the code (quiet zone included), in colorBlack on colorWhite. */
    val bitmap: Bitmap
        get() {
            val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) colorBlack else colorWhite }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
}

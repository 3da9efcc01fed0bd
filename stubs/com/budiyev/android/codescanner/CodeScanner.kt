// Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner library). The camera is a device:
// its frames are handed in as bitmaps through decodeFrame and decoded with zxing core. As in the library's
// default single-scan mode, the preview stops once a code is decoded.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class CodeScanner(context: Context, scannerView: CodeScannerView) {
    var decodeCallback: DecodeCallback? = null
    private var previewing = false

    init {
        scannerView.codeScanner = this
    }

    fun startPreview() {
        previewing = true
    }

    fun stopPreview() {
        previewing = false
    }

    fun releaseResources() {
        previewing = false
    }

    /**
     * One camera frame. While previewing, a code found in it stops the preview and goes to
     * decodeCallback on the calling thread; a frame without a code is dropped.
     */
    fun decodeFrame(bitmap: Bitmap) {
        if (!previewing) return
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val result = try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: NotFoundException) {
            return
        }
        previewing = false
        // The library calls this from its decoder thread, but this stub calls it on the caller's
        // thread.
        decodeCallback?.onDecoded(result)
    }
}

// Stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner library): the view the camera
// preview would fill. There is no camera; it only holds the CodeScanner attached to it.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** The scanner made on this view, where camera frames are handed in (see CodeScanner.decodeFrame). */
    var codeScanner: CodeScanner? = null
        internal set
}

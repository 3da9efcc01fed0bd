// Stand-in for com.nambimobile.widgets.efab.FabOption (expandable-fab library): one option of an
// ExpandableFabLayout, a clickable button labelled by android:text.
package com.nambimobile.widgets.efab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A MaterialButton here; the real FabOption is a FloatingActionButton.
 */
class FabOption(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs)

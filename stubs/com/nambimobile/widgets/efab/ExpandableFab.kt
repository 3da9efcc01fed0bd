// Stand-in for com.nambimobile.widgets.efab.ExpandableFab (expandable-fab library): the button that opens and
// closes its ExpandableFabLayout.
package com.nambimobile.widgets.efab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ExpandableFab(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs)

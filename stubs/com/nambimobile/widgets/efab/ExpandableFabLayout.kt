// Stand-in for com.nambimobile.widgets.efab.ExpandableFabLayout (expandable-fab library): stacks its children
// at the bottom end; its ExpandableFab shows and hides the FabOption children. While open, a tap on the
// layout itself reaches its click listener; while closed it lets touches through to the views below.
package com.nambimobile.widgets.efab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

class ExpandableFabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var isOpen = false

    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM or Gravity.END
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is FabOption) child.visibility = GONE
        if (child is ExpandableFab) child.setOnClickListener { showOptions(!isOpen) }
    }

    override fun onTouchEvent(event: MotionEvent) = isOpen && super.onTouchEvent(event)

    fun close() = showOptions(false)

    private fun showOptions(open: Boolean) {
        isOpen = open
        // Options appear and hide at once, without the library's animations.
        for (i in 0 until childCount) (getChildAt(i) as? FabOption)?.visibility = if (open) VISIBLE else GONE
    }
}

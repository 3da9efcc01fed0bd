/*
 * Reports a tap or a delete tap on a list row, by its position.
 */
package password.manager.store.account.passwords.onClickListener

import android.view.View

interface OnPasswordClickListener {
    fun onClick(view:View,position:Int)
    fun onDeleteClick(view: View, position: Int) // Method for delete functionality
}

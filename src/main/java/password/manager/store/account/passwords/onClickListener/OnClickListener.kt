package password.manager.store.account.passwords.onClickListener

import android.view.View

/**
 * Interface for handling click events on views.
 *
 * This interface defines a callback method for handling click events on views.
 * Implement this interface to add custom behavior when a view is clicked.
 */
interface OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     * @param position The position of the view in the associated data source.
     */
    fun onClick(view: View, position: Int)
}

/*
 * Shows saved passwords in a RecyclerView list. Each row has a title, the password, a copy button
 * that puts the password on the clipboard, and a delete button that asks for confirmation in a
 * dialog. Confirming deletes the entry from the database and from the displayed list, then reports
 * the new count to the hosting activity. Tapping the card passes the row's current position to the
 * supplied listener.
 */
package password.manager.store.account.passwords.adapters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.activity.GeneratedPasswordsListActivity
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ItemPasswordListBinding
import password.manager.store.account.passwords.model.SavedPasswordModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.utils.Init

/**
 * The delete handler casts context to GeneratedPasswordsListActivity, so this adapter must be
 * created with that activity as its context. The same context also serves the clipboard, toasts
 * and dialogs.
 */
class SavedPasswordAdapter(private var context: Context,var onClickListener: OnClickListener) :
    ListAdapter<SavedPasswordModel, SavedPasswordAdapter.UserViewHolder>(UserDiffCallback()) {


    class UserViewHolder(val binding: ItemPasswordListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {

        return UserViewHolder(
            ItemPasswordListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // The click handlers below capture this model rather than the index, so each acts on the
        // entry shown when the row was bound.
        val savedPassword = getItem(position)
        holder.binding.txtPasswordName.text = savedPassword.title
        holder.binding.txtPassword.text = savedPassword.passwordData

        holder.binding.imgCopyData.setOnClickListener {
            val clipboard:ClipboardManager =context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label only describes the clip. The text that is pasted is passwordData.
            val clip = ClipData.newPlainText("text label",savedPassword.passwordData)
            clipboard.setPrimaryClip(clip)
            Init.showToastMessage(context,context.getString(R.string.toast_copy))
        }

        holder.binding.imgDeleteData.setOnClickListener {
            // A new dialog is built on each tap. Because it cannot be cancelled, it closes only
            // through the OK or Cancel button.
            val dialog: Dialog = Dialog(this.context)
            dialog.setContentView(R.layout.dialog_confirm_delete)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()
            val linOk=dialog.findViewById<MaterialButton>(R.id.linOK)
            val linCancel=dialog.findViewById<MaterialButton>(R.id.linCancel)

            linOk.setOnClickListener {
                dialog.dismiss()
                // Copied because ListAdapter's currentList is read-only, and submitting the same
                // list instance again is ignored. A new list lets DiffUtil work out the single
                // removal. The database row is deleted by id, separately from the list.
                val currentList = currentList.toMutableList()
                PasswordDatabase(context).deletePassword(savedPassword.id)
                // remove() drops the first element equal to savedPassword. If nothing is equal, the
                // submitted list is unchanged.
                currentList.remove(savedPassword)
                // The diff runs in the background, but the size passed to noData comes from the
                // new list itself, so it is 0 right after the last row is deleted.
                submitList(currentList)
                (context as GeneratedPasswordsListActivity).noData(currentList.size)

            }
            linCancel.setOnClickListener {
                dialog.dismiss()
            }
        }


        holder.binding.cardView.setOnClickListener {
            // adapterPosition is read at click time rather than bind time. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            onClickListener.onClick(it,holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // Gives the same value ListAdapter would return, the size of the last submitted list.
        return currentList.size
    }



    /**
     * Rows are matched by id, and their contents are compared with equals. An edited model with
     * the same id is rebound in place rather than removed and inserted.
     */
    private class UserDiffCallback : DiffUtil.ItemCallback<SavedPasswordModel>() {
        override fun areItemsTheSame(oldItem: SavedPasswordModel, newItem: SavedPasswordModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SavedPasswordModel,
            newItem: SavedPasswordModel
        ): Boolean {
            return oldItem == newItem
        }
    }

}

/*
 * Shows database entries by dbName only, with no share action. Taps on the card are forwarded to
 * onClickListener as the view and the position captured at bind time. ListAdapter keeps the rows,
 * and UserDiffCallback matches them by dbPath while comparing contents with DatabaseListModel's
 * equals.
 */
package password.manager.store.account.passwords.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import password.manager.store.account.passwords.databinding.ItemDatabaseBackupListBinding
import password.manager.store.account.passwords.model.DatabaseListModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class DBListAdapter(
    var onClickListener: OnClickListener
) : ListAdapter<DatabaseListModel, DBListAdapter.UserViewHolder>(UserDiffCallback()) {

    class UserViewHolder(val binding: ItemDatabaseBackupListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            ItemDatabaseBackupListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = currentList[position]
        holder.binding.txtDatabaseName.text = model.dbName

        // The position is fixed when the row is bound, so it refers to this row's index in
        // currentList at that moment.
        holder.binding.cardView.setOnClickListener {
            onClickListener.onClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    private class UserDiffCallback : DiffUtil.ItemCallback<DatabaseListModel>() {
        /**
         * An entry whose other fields change but whose path stays the same is rebound in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: DatabaseListModel, newItem: DatabaseListModel): Boolean {
            return oldItem.dbPath == newItem.dbPath
        }

        override fun areContentsTheSame(oldItem: DatabaseListModel, newItem: DatabaseListModel): Boolean {
            return oldItem == newItem
        }
    }
}

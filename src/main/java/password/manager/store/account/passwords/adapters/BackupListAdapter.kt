/*
 * Lists database backups by dbName. Each row carries a share action that hands the file at dbPath
 * to another app through a system chooser. A tap on the card goes to onClickListener with the
 * bound position. UserDiffCallback treats entries with the same dbPath as the same row.
 */
package password.manager.store.account.passwords.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import password.manager.store.account.passwords.databinding.ItemDatabaseBackupListWithShareBinding
import password.manager.store.account.passwords.model.DatabaseListModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class BackupListAdapter(
    private var context: Context, var onClickListener: OnClickListener
) : ListAdapter<DatabaseListModel, BackupListAdapter.UserViewHolder>(UserDiffCallback()) {

    class UserViewHolder(val binding: ItemDatabaseBackupListWithShareBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            ItemDatabaseBackupListWithShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = currentList[position]
        holder.binding.txtDatabaseName.text = model.dbName

        holder.binding.linShareFile.setOnClickListener {
            // FileProvider turns the file into a content URI under the authority packageName +
            // ".provider". getUriForFile throws IllegalArgumentException if the file lies outside
            // the paths configured for that provider. The read-permission flag lets the receiving
            // app open that URI.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                // The wildcard MIME type offers every app that accepts an EXTRA_STREAM attachment.
                type = "*/*"
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".provider", File(model.dbPath)))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share File"))
        }

        // Taps on the card, separate from the share control, go to the listener with the bind-time
        // position.
        holder.binding.cardView.setOnClickListener {
            onClickListener.onClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Identity is the backup's path, so entries with equal dbPath are diffed as one row whose
     * contents are compared with DatabaseListModel's equals.
     */
    private class UserDiffCallback : DiffUtil.ItemCallback<DatabaseListModel>() {
        override fun areItemsTheSame(oldItem: DatabaseListModel, newItem: DatabaseListModel): Boolean {
            return oldItem.dbPath == newItem.dbPath
        }

        override fun areContentsTheSame(oldItem: DatabaseListModel, newItem: DatabaseListModel): Boolean {
            return oldItem == newItem
        }
    }
}

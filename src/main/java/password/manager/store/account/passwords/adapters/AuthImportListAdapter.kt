/*
 * Shows one card per JsonFileModel with its file name, last-modified time and size in readable
 * units, and forwards card taps to onClickListener. ListAdapter holds the rows, and
 * UserDiffCallback identifies them by filePath.
 */
package password.manager.store.account.passwords.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.log10
import kotlin.math.pow

import password.manager.store.account.passwords.databinding.ItemAuthImportListBinding
import password.manager.store.account.passwords.model.JsonFileModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class AuthImportListAdapter(
    private var context: Context, var onClickListener: OnClickListener
) : ListAdapter<JsonFileModel, AuthImportListAdapter.UserViewHolder>(UserDiffCallback()) {

    class UserViewHolder(val binding: ItemAuthImportListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            ItemAuthImportListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val model = currentList[position]
        holder.binding.txtAuthFileName.text = model.fileName
        holder.binding.txtDate.text = formatDate(model.lastModified)
        holder.binding.txtSize.text = getStorageSize(model.fileSize)

        // The listener receives the tapped view and the position captured when the row was bound.
        holder.binding.cardView.setOnClickListener {
            onClickListener.onClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    private class UserDiffCallback : DiffUtil.ItemCallback<JsonFileModel>() {
        override fun areItemsTheSame(oldItem: JsonFileModel, newItem: JsonFileModel): Boolean {
            return oldItem.filePath == newItem.filePath
        }

        override fun areContentsTheSame(oldItem: JsonFileModel, newItem: JsonFileModel): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Date(long) reads timestamp as milliseconds since the epoch. The default pattern gives
     * day/month/year with 24-hour time, formatted in the device's default locale and time zone.
     */
    private fun formatDate(timestamp: Long, pattern: String = "dd/MM/yyyy HH:mm:ss"): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    private fun getStorageSize(size: Long): String {
        // Zero and negative sizes both print "0 B".
        if (size <= 0) {
            return "0 B"
        }

        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the truncated base-1024 logarithm of size and doubles as the unit index.
        // For example, 500 gives 0 (B), 1536 gives about 1.06, so 1 (KB), and 5242880 gives about
        // 2.23, so 2 (MB).
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()

        // Dividing by 1024^digitGroups and keeping at most one decimal with grouping separators
        // turns 1536 into "1.5 KB" and 5242880 into "5 MB".
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }
}

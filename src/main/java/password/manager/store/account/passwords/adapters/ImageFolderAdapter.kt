/*
 * Shows image folders as cards with a folder name, a picture count and a cover picture, and passes
 * card taps to the OnClickListener with the bound position. ListAdapter diffs each submitted list
 * with UserDiffCallback, keyed on folderPath. Glide loads the cover from firstPic, with a
 * placeholder while loading and a warning icon if loading fails.
 */
package password.manager.store.account.passwords.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ItemPictureFolderBinding
import password.manager.store.account.passwords.model.ImageFolderModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class ImageFolderAdapter(private val context: Context, var onClickListener: OnClickListener) :
    ListAdapter<ImageFolderModel, ImageFolderAdapter.UserViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            ItemPictureFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = currentList[position]
        holder.binding.txtFolderName.text = data.folderName
        // The count text is the number, a space, then the localized string; for example,
        // numberOfPics 12 gives "12 " followed by that string.
        holder.binding.txtFolderNumberPic.text =
            "${data.numberOfPics} ${context.getString(R.string.auth_image_pic)}"
        Glide.with(context)
            .load(data.firstPic)
            .apply(RequestOptions().centerCrop())
            .placeholder(R.drawable.outline_image_place_24)
            .error(R.drawable.round_warning_amber_24)
            .skipMemoryCache(false)
            .into(holder.binding.imgFolderPic)

        // Taps are caught on the whole card, not only the picture, and pass the position captured
        // when the row was bound.
        holder.binding.cardFolder.setOnClickListener {
            onClickListener.onClick(it, position)
        }
    }


    override fun getItemCount(): Int = currentList.size

    class UserViewHolder(val binding: ItemPictureFolderBinding) : RecyclerView.ViewHolder(binding.root)

    private class UserDiffCallback : DiffUtil.ItemCallback<ImageFolderModel>() {
        override fun areItemsTheSame(oldItem: ImageFolderModel, newItem: ImageFolderModel): Boolean {
            // Row identity is folderPath, not folderName, so two folders that share a name stay
            // separate rows.
            return oldItem.folderPath == newItem.folderPath
        }

        override fun areContentsTheSame(oldItem: ImageFolderModel, newItem: ImageFolderModel): Boolean {
            // Full model equality decides whether a matched row is rebound, for example when
            // numberOfPics or firstPic changes.
            return oldItem == newItem
        }
    }
}

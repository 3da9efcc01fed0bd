/*
 * Shows a list of ImageModel entries as pictures that Glide loads from each entry's picturePath,
 * and passes taps to the supplied OnClickListener with the bound position. ListAdapter diffs each
 * submitted list with UserDiffCallback, so rows are matched by path and rebound only when the
 * model differs.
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
import password.manager.store.account.passwords.databinding.ItemPictureBinding
import password.manager.store.account.passwords.model.ImageModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class ImageAdapter(private val context: Context, var onClickListener: OnClickListener) :
    ListAdapter<ImageModel, ImageAdapter.UserViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // currentList is the list last submitted to the ListAdapter, and position indexes into it
        // directly.
        val data = currentList[position]
        // Glide shows the placeholder drawable while loading and the warning drawable if the path
        // fails to load; centerCrop fills the view and crops what overflows.
        Glide.with(context)
            .load(data.picturePath)
            .apply(RequestOptions().centerCrop())
            .placeholder(R.drawable.outline_image_place_24)
            .error(R.drawable.round_warning_amber_24)
            .skipMemoryCache(false)
            .into(holder.binding.imgPicture)

        // The listener is set again on each bind, which replaces the one left from the row this
        // holder showed before. It passes the clicked view and the position captured at bind time.
        holder.binding.imgPicture.setOnClickListener {
            onClickListener.onClick(it, position)
        }
    }


    override fun getItemCount(): Int = currentList.size

    class UserViewHolder(val binding: ItemPictureBinding) : RecyclerView.ViewHolder(binding.root)

    private class UserDiffCallback : DiffUtil.ItemCallback<ImageModel>() {
        override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
            return oldItem.picturePath == newItem.picturePath
        }

        override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
            // Matched rows are compared with ImageModel equality, so a change in any field rebinds
            // that row.
            return oldItem == newItem
        }
    }
}

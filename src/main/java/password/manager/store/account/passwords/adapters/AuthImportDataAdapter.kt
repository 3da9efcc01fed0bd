/*
 * Binds AuthInfoModel entries into selectable rows that show the account id, issuer name, a logo
 * and a selection mark. onBindViewHolder picks the logo source from the stored logo string. An
 * empty string gives the bundled ic__auth drawable. A name starting with "ic__" is looked up as a
 * drawable resource through getDrawableFromResource. Anything else is treated as a file path and
 * falls back to ic__auth when no such file exists. A tap toggles isSelected on the bound model and
 * submits a copied list, so ListAdapter diffs it through UserDiffCallback, which matches rows by
 * authId.
 */
package password.manager.store.account.passwords.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ItemImportAuthDataBinding
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class AuthImportDataAdapter(
    private var context: Context, var onClickListener: OnClickListener
) : ListAdapter<AuthInfoModel, AuthImportDataAdapter.UserViewHolder>(UserDiffCallback()) {

    class UserViewHolder(val binding: ItemImportAuthDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            ItemImportAuthDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // position indexes currentList, the list most recently submitted to this ListAdapter.
        val model = currentList[position]
        var logoPath = model.logo
        holder.binding.textImportAccountIdShow.text = model.accountId
        holder.binding.textImportIssuerNameShow.text = model.issuerName
        // An empty logo loads the bundled default. Every Glide call here shows the outline
        // placeholder while loading and the warning icon if loading fails.
        if (logoPath == "") {
            Glide.with(context).load(R.drawable.ic__auth).apply(RequestOptions().centerCrop())
                .placeholder(R.drawable.outline_image_place_24)
                .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                .into(holder.binding.imgImportLogoShow)
        } else {
            // A value such as "ic__auth" is resolved by resource name. An unknown name yields
            // null, and Glide then falls to its error drawable.
            if (logoPath.startsWith("ic__")) {
                Glide.with(context).load(getDrawableFromResource(model.logo))
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.outline_image_place_24)
                    .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                    .into(holder.binding.imgImportLogoShow)
            } else {
                if (logoPath.startsWith("file://")) {
                    logoPath = logoPath.substring("file://".length)
                }
                val file = File(logoPath)
                // A missing file shows the default ic__auth icon rather than the warning icon.
                if (file.exists()) {
                    Glide.with(context).load(model.logo).apply(RequestOptions().centerCrop())
                        .placeholder(R.drawable.outline_image_place_24)
                        .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                        .into(holder.binding.imgImportLogoShow)
                } else {
                    Glide.with(context).load(R.drawable.ic__auth).apply(RequestOptions().centerCrop())
                        .placeholder(R.drawable.outline_image_place_24)
                        .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                        .into(holder.binding.imgImportLogoShow)
                }
            }
        }
        // Both branches set an image because holders are recycled and may still show another row's
        // selection state.
        if (model.isSelected) {
            holder.binding.imgSelectedDataShow.setImageResource(R.drawable.ic_auth_selected)
        } else {
            holder.binding.imgSelectedDataShow.setImageResource(R.drawable.ic_auth_unselected)
        }
        // The model object is flipped in place and its icon updated at once, so the row reflects
        // the tap before any diff runs.
        holder.binding.rlImportAuthDataShow.setOnClickListener {
            if (model.isSelected) {
                model.isSelected = false
                holder.binding.imgSelectedDataShow.setImageResource(R.drawable.ic_auth_unselected)
            } else {
                model.isSelected = true
                holder.binding.imgSelectedDataShow.setImageResource(R.drawable.ic_auth_selected)
            }
            // A new list instance is needed because submitList does nothing when handed the same
            // list instance it already holds.
            val updatedList = currentList.toMutableList()
            updatedList[position] = model
            submitList(updatedList)
        }
    }

    /**
     * Looks up a drawable by resource name. getIdentifier returns 0 when no drawable of that name
     * exists in this package, and then null is returned (Glide shows its error image).
     */
    private fun getDrawableFromResource(name: String): Drawable? {
        val resources = context.resources
        // The lookup is scoped to this app's package name, so only drawables bundled with the app
        // resolve.
        val resourceId = resources.getIdentifier(name, "drawable", context.packageName)

        return if (resourceId != 0) resources.getDrawable(resourceId, null) else null
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Matching on authId lets a changed entry be rebound in place instead of removed and
     * reinserted. Contents are compared with AuthInfoModel's equals.
     */
    private class UserDiffCallback : DiffUtil.ItemCallback<AuthInfoModel>() {
        override fun areItemsTheSame(oldItem: AuthInfoModel, newItem: AuthInfoModel): Boolean {
            return oldItem.authId == newItem.authId
        }

        override fun areContentsTheSame(oldItem: AuthInfoModel, newItem: AuthInfoModel): Boolean {
            return oldItem == newItem
        }
    }
}

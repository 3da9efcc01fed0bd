/*
 * Lists languages with a flag image and a name, and marks the row whose code equals
 * languageSelected with a green card stroke and a visible check view. Rows arrive through
 * ListAdapter and are diffed by languageCode, but the diff never sees languageSelected. For that
 * reason a change of selection goes through updateSelectedLan, which rebinds every row. Taps only
 * pass the view and position to the OnClickListener, and the highlight changes only when
 * updateSelectedLan is called.
 */
package password.manager.store.account.passwords.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import password.manager.store.account.passwords.databinding.ItemLanguageListBinding
import password.manager.store.account.passwords.model.LanguageListModal
import password.manager.store.account.passwords.onClickListener.OnClickListener

class LanguageAdapter(private val context: Context, var onClickListener: OnClickListener) :
    ListAdapter<LanguageListModal, LanguageAdapter.UserViewHolder>(UserDiffCallback()) {

    /**
     * This code is compared with each row's languageCode. It starts as "en" until
     * updateSelectedLan replaces it.
     */
    var languageSelected: String = "en"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemLanguageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = currentList[position]
        // Unlike the picture adapters, this load sets no placeholder or error drawable for the
        // flag.
        Glide.with(context)
            .load(data.languageImage)
            .apply(RequestOptions().centerCrop())
            .skipMemoryCache(false)
            .into(holder.binding.ivFlag)
        holder.binding.tvLanguageName.text = data.languageName

        // Both branches set the stroke and the check visibility, because a recycled holder keeps
        // the look of the row it showed before.
        if (languageSelected == data.languageCode) {
            holder.binding.cardLanguage.setStrokeColor(Color.parseColor("#5AB007"))
            holder.binding.ivSelected.visibility = View.VISIBLE
        } else {
            holder.binding.ivSelected.visibility = View.GONE
            holder.binding.cardLanguage.setStrokeColor(Color.parseColor("#F7F7F7"))
        }

        holder.binding.cardLanguage.setOnClickListener {
            onClickListener.onClick(it, position)
        }
    }


    override fun getItemCount(): Int = currentList.size

    class UserViewHolder(val binding: ItemLanguageListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * notifyDataSetChanged rebinds all rows. The old selected row and the new one must both be
     * redrawn, and neither position is tracked here.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedLan(value: String) {
        languageSelected = value
        notifyDataSetChanged()
    }

    private class UserDiffCallback : DiffUtil.ItemCallback<LanguageListModal>() {
        override fun areItemsTheSame(oldItem: LanguageListModal, newItem: LanguageListModal): Boolean {
            // Rows are matched by languageCode, and full equality decides whether a matched row is
            // rebound.
            return oldItem.languageCode == newItem.languageCode
        }

        override fun areContentsTheSame(oldItem: LanguageListModal, newItem: LanguageListModal): Boolean {
            return oldItem == newItem
        }
    }
}

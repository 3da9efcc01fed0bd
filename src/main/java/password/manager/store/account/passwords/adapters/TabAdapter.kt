/*
 * Shows a row of tabs from submitted PasswordTabModel lists. Each tab's look comes from its own
 * isSelected flag: an icon and highlight colours when selected, no icon and a transparent card
 * otherwise. Changing the selection therefore means submitting a list with updated models. Taps
 * pass the bound position to the listener.
 */
package password.manager.store.account.passwords.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ItemTabBinding
import password.manager.store.account.passwords.model.PasswordTabModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class TabAdapter(var context: Context, var onClickListener: OnClickListener) :
    ListAdapter<PasswordTabModel, TabAdapter.UserViewHolder>(UserDiffCallback()) {


    class UserViewHolder(val binding: ItemTabBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {

        return UserViewHolder(
            ItemTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val tab = getItem(position)

        holder.binding.tvTabTitle.text = tab.textTab
        holder.binding.ivTabIcon.setImageResource(tab.iconDrawable)

        // The else branch resets visibility and colours, because a recycled holder keeps the state
        // of its previous tab.
        if (tab.isSelected) {
            holder.binding.ivTabIcon.visibility = View.VISIBLE
            holder.binding.tvTabTitle.setTextColor(context.getColor(R.color.colorWhite))
            holder.binding.cvClick.setCardBackgroundColor(context.getColor(R.color.colorOrange))

        } else {
            holder.binding.ivTabIcon.visibility = View.GONE
            holder.binding.tvTabTitle.setTextColor(context.getColor(R.color.colorGray))
            holder.binding.cvClick.setCardBackgroundColor(Color.TRANSPARENT)
        }


        holder.binding.cvClick.setOnClickListener {
            // Uses the position captured when the row was bound. If the list changes without
            // rebinding this row, the index can differ from the tab's current place.
            onClickListener.onClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }


    /**
     * Tabs are matched by textTab, so two tabs with equal titles count as the same item. Contents
     * are compared with equals, which decides whether a matched tab is rebound.
     */
    private class UserDiffCallback : DiffUtil.ItemCallback<PasswordTabModel>() {
        override fun areItemsTheSame(oldItem: PasswordTabModel, newItem: PasswordTabModel): Boolean {
            return oldItem.textTab == newItem.textTab
        }

        override fun areContentsTheSame(
            oldItem: PasswordTabModel,
            newItem: PasswordTabModel
        ): Boolean {
            return oldItem == newItem
        }
    }

}

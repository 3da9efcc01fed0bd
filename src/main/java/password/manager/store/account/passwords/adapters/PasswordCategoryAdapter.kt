package password.manager.store.account.passwords.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import password.manager.store.account.passwords.databinding.ItemPasswordCategoryBinding
import password.manager.store.account.passwords.model.CategoryModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

/**
 * Grid of password categories with an icon and a name; a tap reports only the position into
 * categoryList.
 */
class PasswordCategoryAdapter(
    private val context: Context,
    var categoryList: ArrayList<CategoryModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<PasswordCategoryAdapter.UserViewHolder>() {

    /**
     * categoryList can be replaced directly, but the adapter is not notified, so callers must do
     * that after changing it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemPasswordCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.binding.txtCategoryName.text = categoryList[position].catName
        holder.binding.imgCategoryIcon.setImageResource(categoryList[position].catImage)

        // The position is captured at bind time and goes stale if items are inserted or removed
        // without a full rebind.
        holder.binding.cardView.setOnClickListener {
            onClickListener.onClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    class UserViewHolder(val binding: ItemPasswordCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)


}

/*
 * Shows a horizontal row of provider cards, each with a name and a drawable resource image. The
 * card at index pos is highlighted with a blue stroke and blue text. The data is a plain ArrayList
 * held by the adapter rather than a diffed list. The selection changes only through
 * setSelectedPosition, which redraws all cards, and taps pass the view and bound position to the
 * OnClickListener.
 */
package password.manager.store.account.passwords.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import password.manager.store.account.passwords.databinding.ItemCategoryHorizontalBinding
import password.manager.store.account.passwords.model.HorizontalDataModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class OTTPlatformCategoryAdapter(
    private val context: Context,
    var categoryModel: ArrayList<HorizontalDataModel>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<OTTPlatformCategoryAdapter.UserViewHolder>() {

    /**
     * This is the index of the highlighted card. At 0 the first provider starts selected; any
     * value outside 0 to size minus one highlights no card.
     */
    var pos = 0;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemCategoryHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.binding.tvName.text = categoryModel[position].providerName
        holder.binding.ivImage.setImageResource(categoryModel[position].providerImage)
        // Each branch sets both the stroke and the text colour, so a recycled holder drops the
        // highlight of its previous row.
        if (position == pos) {
            holder.binding.mcvView.setStrokeColor(Color.parseColor("#19A4FF"))
            holder.binding.tvName.setTextColor(Color.parseColor("#19A4FF"))
        } else {
            holder.binding.mcvView.setStrokeColor(Color.parseColor("#F7F7F7"))
            holder.binding.tvName.setTextColor(Color.parseColor("#646673"))
        }
        holder.binding.mcvView.setOnClickListener {
            onClickListener.onClick(it, position)
        }
    }

    override fun getItemCount(): Int {
        // categoryModel is read on each call, so replacing or editing the list shows on screen
        // only after the adapter is notified.
        return categoryModel.size
    }

    class UserViewHolder(val binding: ItemCategoryHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        this.pos = position
        notifyDataSetChanged()

    }
}

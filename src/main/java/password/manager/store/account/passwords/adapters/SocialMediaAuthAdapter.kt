/*
 * Lists login providers as cards with a name and an icon, and highlights the one whose index
 * matches pos. The adapter holds the caller's list by reference, so later changes to it appear
 * only after a notify call. A tap reports the index to the listener. Selection changes only
 * through setSelectedPosition, which stores the index and rebinds every row.
 */
package password.manager.store.account.passwords.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import password.manager.store.account.passwords.databinding.ItemSocialMediaAuthBinding
import password.manager.store.account.passwords.model.HorizontalDataModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class SocialMediaAuthAdapter(private var context: Context,
                             var categoryModel: ArrayList<HorizontalDataModel>,
                             var onClickListener: OnClickListener
) : RecyclerView.Adapter<SocialMediaAuthAdapter.UserViewHolder>() {



    /**
     * Index of the highlighted card. It starts at 0, so the first provider is highlighted until
     * another is chosen. An out-of-range value highlights none.
     */
    var pos:Int=0

    class UserViewHolder(val binding: ItemSocialMediaAuthBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {

        return UserViewHolder(
            ItemSocialMediaAuthBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.binding.tvName.text= categoryModel[position].providerName
        holder.binding.ivImage.setImageResource(categoryModel[position].providerImage)

        // Both branches set the stroke and text colours, because recycled views keep the colours
        // of the row they last showed.
        if (position==pos){
            holder.binding.cardView.strokeColor=Color.parseColor("#19A4FF")
            holder.binding.tvName.setTextColor(Color.parseColor("#19A4FF"))
        }else{
            holder.binding.cardView.strokeColor=Color.parseColor("#F7F7F7")
            holder.binding.tvName.setTextColor(Color.parseColor("#646673"))
        }





        holder.binding.cardView.setOnClickListener {
            // Passes the position captured when the row was bound, not the one read at click time.
            onClickListener.onClick(it,position)
        }

    }

    override fun getItemCount(): Int {
        return categoryModel.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        pos = position
        notifyDataSetChanged()
    }
}

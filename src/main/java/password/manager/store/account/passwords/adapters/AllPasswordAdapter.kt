/*
 * Shows a mixed list of saved records, such as accounts, WiFi entries, notes, banking and identity
 * records, in a RecyclerView with one row per ManagerModel, and uses ListAdapter diffing to update
 * rows when a new list is submitted. onBindViewHolder fills in the title and subtitle from
 * whichever fields match the record's category and provider, then loads an icon with Glide. It
 * also wires up three click targets. Delete and card clicks go to the OnPasswordClickListener with
 * the holder position, while edit builds an Intent that carries the model under "editData" to the
 * edit screen for that category. getDrawable turns bundled icon names into drawables during
 * binding.
 */
package password.manager.store.account.passwords.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gps.camera.timestamp.camera.ManagerModel
import password.manager.store.account.passwords.activity.AddEditNotesActivity
import password.manager.store.account.passwords.activity.AddEditOttPlatformActivity
import password.manager.store.account.passwords.activity.AddEditSocialMediaActivity
import password.manager.store.account.passwords.activity.AddEditWebsiteActivity
import password.manager.store.account.passwords.activity.AddEditWiFiActivity
import password.manager.store.account.passwords.activity.EditAllBankingActivity
import password.manager.store.account.passwords.activity.EditAllOtherDataActivity
import password.manager.store.account.passwords.databinding.ItemPasswordListAllBinding
import password.manager.store.account.passwords.onClickListener.OnPasswordClickListener

/**
 * The context is used for every Glide load, for drawable lookups in getDrawable and for
 * startActivity calls from the edit button, so it has to be able to start activities.
 */
class AllPasswordAdapter(private var context: Context,var onClickListener: OnPasswordClickListener) :
    ListAdapter<ManagerModel, AllPasswordAdapter.UserViewHolder>(UserDiffCallback()) {

    /**
     * DiffUtil calls this on a background thread when submitList is given a new list, to decide
     * which rows to insert, remove, move or rebind.
     */
    private class UserDiffCallback : DiffUtil.ItemCallback<ManagerModel>() {
        override fun areItemsTheSame(oldItem: ManagerModel, newItem: ManagerModel): Boolean {
            // Two models with equal ids count as the same row even if other fields differ;
            // areContentsTheSame then decides whether that row is rebound.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ManagerModel, newItem: ManagerModel): Boolean {
            // This relies on ManagerModel's equals, so a row is rebound only when equals reports a
            // change.
            return oldItem == newItem
        }
    }

    class UserViewHolder(val binding: ItemPasswordListAllBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the item view itself; parent is
         * passed only so the layout params are resolved.
         */
        var binding: ItemPasswordListAllBinding = ItemPasswordListAllBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The row is read from currentList at bind time; the edit and card click handlers below
        // send this model or the holder's position at click time, so rows moved by a later diff
        // still open their own item.
        val model = currentList[position]

        // A non-null name selects the simple layout of name, username and imgpath; a null name
        // falls through to the category-based field choice below, where, for example, a "WiFi"
        // record shows wifiSSID over the subtitle "WiFi".
        if(model.name != null){

            // toString() on a null field gives the text "null", so a record with a name but no
            // username shows that word as its subtitle.
            holder.binding.txtCategoryName.text=model.name.toString()
            holder.binding.txtCategoryType.text=model.username.toString()
            // This branch uses imgpath for the icon; the icon field below is read only when name
            // is null.
            Glide.with(context).load(model.imgpath).into(holder.binding.imgCategoryIcon)

        }else{

            // equals on a nullable String is safe, so a null category matches nothing; matching is
            // exact and case-sensitive, and these three categories all show emailMob as the title.
            if (model.category.equals("OTT")||model.category.equals("Website")||model.category.equals("Social Media")){

                holder.binding.txtCategoryName.text=model.emailMob.toString()
                holder.binding.txtCategoryType.text=model.category.toString()

            }else if (model.category.equals("WiFi")){

                holder.binding.txtCategoryName.text=model.wifiSSID.toString()
                holder.binding.txtCategoryType.text=model.category.toString()

            }else if (model.category.equals("Note")){

                holder.binding.txtCategoryName.text=model.noteTitle.toString()
                holder.binding.txtCategoryType.text=model.category.toString()

            }else if (model.category.equals("Banking")){

                // Banking and Other records use providerName both to pick the title field and as
                // the subtitle text, e.g. providerName "ATM" shows atmCardHolderName over "ATM".
                if(model.providerName.equals("ATM")){

                    holder.binding.txtCategoryName.text=model.atmCardHolderName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Bank Account")){

                    holder.binding.txtCategoryName.text=model.bankACHolderName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Net Banking")){
                    holder.binding.txtCategoryName.text=model.bankACUserName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }

            }else if (model.category.equals("Other")){

                // Each provider maps to one field shown as the title; PAN Card shows the card
                // number itself rather than a holder name.
                if(model.providerName.equals("Driving Licence")){

                    holder.binding.txtCategoryName.text=model.drivingLicenceFullName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Aadhar Card")){

                    holder.binding.txtCategoryName.text=model.aadharName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("PAN Card")){

                    holder.binding.txtCategoryName.text=model.panCardNumber.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else   if(model.providerName.equals("Voter Card")){

                    holder.binding.txtCategoryName.text=model.voterCardFullName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Birth Certificate")){

                    holder.binding.txtCategoryName.text=model.bcChildName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Employee Card")){

                    holder.binding.txtCategoryName.text=model.empName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Insurance Card")){

                    holder.binding.txtCategoryName.text=model.inFullName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Software Licence")){

                    holder.binding.txtCategoryName.text=model.softwareName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Invoice")){

                    holder.binding.txtCategoryName.text=model.inoviceName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Contact Number")){

                    holder.binding.txtCategoryName.text=model.contactFirstName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Passport")){

                    holder.binding.txtCategoryName.text=model.passportGivenName.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }else  if(model.providerName.equals("Custom")){

                    holder.binding.txtCategoryName.text=model.otherNoteTitle.toString()
                    holder.binding.txtCategoryType.text=model.providerName.toString()

                }

            }
            // With a null icon no Glide load runs for this row, so the image view keeps whatever
            // it last showed.
            if (model.icon != null) {
                // Icons named "ic__..." are bundled drawables; anything else is loaded as a path/URL
                if (model.icon.startsWith("ic__")) {
                    // The name is first resolved to a drawable resource id in this app's package,
                    // and Glide then loads the resulting Drawable rather than a path.
                    Glide.with(context).load(getDrawable(model.icon))
                        .into(holder.binding.imgCategoryIcon)
                } else {
                    Glide.with(context).load(model.icon).into(holder.binding.imgCategoryIcon)
                }
            }

        }

        // adapterPosition is read at click time and can be RecyclerView.NO_POSITION (-1) if the
        // item is being removed, so the listener has to check for it.
        holder.binding.imgDeleteData.setOnClickListener(View.OnClickListener {
            onClickListener.onDeleteClick(it,holder.adapterPosition)
        })

        holder.binding.imgEditData.setOnClickListener(View.OnClickListener {

            // The category string picks the edit screen, and the whole model travels as the
            // "editData" extra, which needs ManagerModel to be Serializable or Parcelable for that
            // putExtra overload; a category that matches none of these branches makes the edit
            // click do nothing.
            if (model.category.equals("OTT")){
                val i = Intent(context, AddEditOttPlatformActivity::class.java)
                i.putExtra("editData", model)
                context.startActivity(i)
            }else if (model.category.equals("Social Media")){
                val i = Intent(context, AddEditSocialMediaActivity::class.java)
                i.putExtra("editData", model)
                context.startActivity(i)
            }else if (model.category.equals("Website")){
                val i = Intent(context, AddEditWebsiteActivity::class.java)
                i.putExtra("editData", model)
                context.startActivity(i)
            }else if (model.category.equals("WiFi")){
                val i = Intent(context, AddEditWiFiActivity::class.java)
                i.putExtra("editData", model)
                context.startActivity(i)
            }else if (model.category.equals("Note")){
                val i = Intent(context, AddEditNotesActivity::class.java)
                i.putExtra("editData", model)
                context.startActivity(i)
            }else if (model.category.equals("Banking")){
                // All three banking providers share one edit screen, which reads providerName from
                // the model it receives.
                val i = Intent(context, EditAllBankingActivity::class.java)
                i.putExtra("editData", model)
                context.startActivity(i)
            }else if (model.category.equals("Other")){
                // All "Other" providers, from Driving Licence to Custom, likewise share a single
                // edit screen.
                val i = Intent(context, EditAllOtherDataActivity::class.java)
                i.putExtra("editData", model)
                context.startActivity(i)
            }
        })

        holder.binding.cardView.setOnClickListener(View.OnClickListener {
            // Like delete, this callback gets the holder's current position.
            onClickListener.onClick(it,holder.adapterPosition)
        })
    }

    /**
     * This matches the list that ListAdapter diffed, so positions used in onBindViewHolder stay
     * within currentList.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * getIdentifier looks up the name as a drawable in the app's own package and returns 0 when no
     * such resource exists.
     */
    fun getDrawable(name: String): Drawable? {
        val resourceId: Int =
            context.resources.getIdentifier(name, "drawable", context.packageName)
        return ContextCompat.getDrawable(context, resourceId)
    }
}

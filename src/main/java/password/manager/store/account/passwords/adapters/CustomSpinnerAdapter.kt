/*
 * Feeds a spinner from a fixed array of names, showing each one in txtSpinnerItemName of the
 * item_spinner_items_provider layout. The dropdown uses the same rows, since BaseAdapter's
 * getDropDownView defaults to getView.
 */
package password.manager.store.account.passwords.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.widget.AppCompatTextView

import password.manager.store.account.passwords.R

class CustomSpinnerAdapter(private val context: Context, private val names: Array<String>) :
    BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return names.size
    }

    /**
     * The item is the name string itself, and its id is just its position.
     */
    override fun getItem(position: Int): Any {
        return names[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused without inflating, so only the text needs resetting.
        val view: View = convertView ?: inflater.inflate(R.layout.item_spinner_items_provider, parent, false)

        val txtSpinnerItemName: AppCompatTextView = view.findViewById(R.id.txtSpinnerItemName)

        txtSpinnerItemName.text = names[position]

        return view
    }
}

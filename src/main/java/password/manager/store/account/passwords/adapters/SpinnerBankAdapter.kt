/*
 * Supplies spinner entries from a fixed array of names. Each entry inflates a single text row and
 * reuses the recycled view when one is given. Item ids are simply the positions.
 */
package password.manager.store.account.passwords.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import password.manager.store.account.passwords.R

class SpinnerBankAdapter(private val context: Context, private val names: Array<String>) : BaseAdapter() {



    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return names.size
    }

    override fun getItem(position: Int): Any {
        return names[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // Inflation happens only when there is no recycled view. Otherwise the existing view just
        // gets its text replaced.
        if (view == null) {
            view = inflater.inflate(R.layout.item_spinner_items_bank, parent, false)
        }

        val nameTextView = view.findViewById<AppCompatTextView>(R.id.txtSpinnerItemName)
        nameTextView.text = names[position]

        return view
    }
}

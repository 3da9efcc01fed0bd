/*
 * Creates one ViewPagerFragment per tab model, passing that tab's title. The page count follows
 * the size of the caller's list, which is held by reference.
 */
package password.manager.store.account.passwords.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import password.manager.store.account.passwords.fragment.ViewPagerFragment
import password.manager.store.account.passwords.model.PasswordTabModel

class ViewPagerAdapter(activity : FragmentActivity,private val items: ArrayList<PasswordTabModel>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return ViewPagerFragment(items[position].textTab)
    }
}

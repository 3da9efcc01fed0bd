/*
 * Robolectric tests of the home screen. They check that the tab row and the pager stay linked both
 * ways, that page, tab and rows survive recreation, that each popup category launches its add
 * screen, and that back asks for confirmation. JUnit builds a new instance for each test, so home
 * is a newly set-up MainActivity every time. The click helper forces a 1000×1000 px layout so the
 * RecyclerView binds holders that can be tapped.
 */
package password.manager.store.account.passwords

import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import gps.camera.timestamp.camera.ManagerModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import password.manager.store.account.passwords.activity.AddAllBankingActivity
import password.manager.store.account.passwords.activity.AddAllOtherDataActivity
import password.manager.store.account.passwords.activity.AddEditNotesActivity
import password.manager.store.account.passwords.activity.AddEditOttPlatformActivity
import password.manager.store.account.passwords.activity.AddEditSocialMediaActivity
import password.manager.store.account.passwords.activity.AddEditWebsiteActivity
import password.manager.store.account.passwords.activity.AddEditWiFiActivity
import password.manager.store.account.passwords.adapters.TabAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(list: RecyclerView, position: Int, id: Int) {
        // Idling first lets posted list updates land before the lookup. Without the forced measure
        // and layout, findViewHolderForAdapterPosition can return null, and position must fall
        // within the rows that fit in 1000 px.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        // Runs the work the click posted, such as a page change, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tabsAndPagerStayInStep() {
        val tabs = home.findViewById<RecyclerView>(R.id.rvPasswordOptions)
        val pager = home.findViewById<ViewPager2>(R.id.vpPager)
        click(tabs, 2, R.id.cvClick)
        assertEquals(2, pager.currentItem)
        val selected = { (tabs.adapter as TabAdapter).currentList.indexOfFirst { it.isSelected } }
        assertEquals(2, selected())
        // Moving the pager directly checks the other direction: the tab row follows, and exactly
        // one tab stays selected.
        pager.currentItem = 6
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, selected())
        assertEquals(1, (tabs.adapter as TabAdapter).currentList.count { it.isSelected })
    }

    @Test
    fun recreatedHomeKeepsItsPageTabAndRows() {
        // The row is stored before the second activity is built, so its pages load it; home only
        // serves as the Context.
        PasswordDatabase(home).addWebsiteLogin(ManagerModel(category = "Website", providerName = "Blog", emailMob = "ann", icon = "ic__website"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<ViewPager2>(R.id.vpPager).currentItem = 4
        shadowOf(Looper.getMainLooper()).idle()
        val again = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, again.findViewById<ViewPager2>(R.id.vpPager).currentItem)
        assertEquals(4, (again.findViewById<RecyclerView>(R.id.rvPasswordOptions).adapter as TabAdapter).currentList.indexOfFirst { it.isSelected })
        // "f4" is the tag ViewPager2's FragmentStateAdapter gives the fragment of item id 4. So
        // this is the restored page at index 4, which must list the one stored row.
        val page = again.supportFragmentManager.findFragmentByTag("f4")!!.requireView()
        assertEquals(1, page.findViewById<RecyclerView>(R.id.rvPasswords).adapter!!.itemCount)
    }

    @Test
    fun eachPopupCategoryOpensItsAddScreen() {
        // The order is the popup's row order: position 0 opens banking and position 6 the
        // other-data screen.
        listOf(AddAllBankingActivity::class.java, AddEditOttPlatformActivity::class.java, AddEditSocialMediaActivity::class.java,
            AddEditWebsiteActivity::class.java, AddEditWiFiActivity::class.java, AddEditNotesActivity::class.java,
            AddAllOtherDataActivity::class.java).forEachIndexed { position, screen ->
            home.findViewById<View>(R.id.btnPasswordManager).performClick()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            click(popup.contentView.findViewById(R.id.rvPasswordCategory), position, R.id.cardView)
            assertFalse(popup.isShowing)
            // nextStartedActivity removes the intent it returns, so each pass sees only the screen
            // its own tap started.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun backAsksBeforeLeaving() {
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // No must dismiss the dialog and keep home open; a second back press opens a new dialog
        // whose Yes finishes the activity.
        dialog.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(dialog.isShowing || home.isFinishing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertTrue(home.isFinishing)
    }
}

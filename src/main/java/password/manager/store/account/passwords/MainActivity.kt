/*
 * Builds the home screen: a horizontal RecyclerView strip of tabs kept in step with a ViewPager2
 * that shows each tab's page, plus buttons for the generator, the authenticator, settings and a
 * popup of categories for adding an entry. The strip and the pager share the same PasswordTabModel
 * objects. A strip click moves the pager, and each page change marks the matching tab through
 * updatePosition. onResume asks for permissions by SDK level and may start BackUpService. Back
 * shows an exit dialog; that dialog and onCreate both add a banner ad only under the same
 * condition.
 */
package password.manager.store.account.passwords

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.activity.AddAllBankingActivity
import password.manager.store.account.passwords.activity.AddAllOtherDataActivity
import password.manager.store.account.passwords.activity.AddEditNotesActivity
import password.manager.store.account.passwords.activity.AddEditOttPlatformActivity
import password.manager.store.account.passwords.activity.AddEditSocialMediaActivity
import password.manager.store.account.passwords.activity.AddEditWebsiteActivity
import password.manager.store.account.passwords.activity.AddEditWiFiActivity
import password.manager.store.account.passwords.activity.AuthHomeActivity
import password.manager.store.account.passwords.activity.GeneratedPasswordsListActivity
import password.manager.store.account.passwords.activity.SettingsActivity
import password.manager.store.account.passwords.adapters.PasswordCategoryAdapter
import password.manager.store.account.passwords.adapters.TabAdapter
import password.manager.store.account.passwords.adapters.ViewPagerAdapter
import password.manager.store.account.passwords.databinding.ActivityMainBinding
import password.manager.store.account.passwords.model.PasswordTabModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.services.BackUpService
import password.manager.store.account.passwords.utils.PreferenceManager

class MainActivity : BaseActivity() {

    /**
     * Set in onCreate; onRestoreInstanceState also uses it, which works because it runs after
     * onCreate.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Its currentList is the source that is copied for the pager and for every updatePosition
     * call.
     */
    private lateinit var tabAdapter: TabAdapter
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Assigned in onCreate; onBackPressed dereferences it with !!, relying on onCreate having run
     * first.
     */
    var prefManager: PrefManager? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //......Analytics......
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logged on every onCreate, so it fires again when the activity is recreated, such as
        // after rotation.
        val params1 = Bundle()
        params1.putInt("TCSPMOpenHomePageId", 1)
        mFirebaseAnalytics!!.logEvent("TCSPMOpenHomePage", params1)
        //.....................

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //...............Ads................
        prefManager = PrefManager(this)
        val adView = findViewById<RelativeLayout>(R.id.adView)
        // The banner is added only when getvalue() returns false and isActive_adMob is true;
        // otherwise the container stays empty.
        if(!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            val banner = AdView(this)
            // Size and unit id are set before loadAd, because the ads SDK needs both before it can
            // load.
            banner.adSize =AdSize.MEDIUM_RECTANGLE
            banner.adUnitId = TheCardShop_Const.RECTANGLE_BANNER_AD_PUB_ID
            adView.addView(banner)
            // Create an ad request.
            val adRequest = AdRequest.Builder()
                .build()
            // Start loading the ad in the background.
            banner.loadAd(adRequest)
        }
        //...................................

        preferenceManager = PreferenceManager(this)

        // The strip's highlight is not changed here: setting currentItem fires onPageSelected
        // below, which calls updatePosition.
        val onClickListener = object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                binding.vpPager.currentItem = position
            }
        }

        // Initialize RecyclerView and Adapter
        tabAdapter = TabAdapter(this, onClickListener)
        // Horizontal and not reversed, so tab index 0 is leftmost.
        binding.rvPasswordOptions.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPasswordOptions.adapter = tabAdapter
        tabAdapter.submitList(getAllPasswordTabs())

        // Initialize ViewPager2 and Adapter for displaying tab contents
        val viewPagerAdapter = ViewPagerAdapter(this, ArrayList<PasswordTabModel>(tabAdapter.currentList))
        binding.vpPager.adapter = viewPagerAdapter


        // Handle tab selection logic
        binding.vpPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Scrolls the strip so that the tab for a page reached by swiping is visible
                // before it is highlighted.
                binding.rvPasswordOptions.scrollToPosition(position)
                updatePosition(ArrayList<PasswordTabModel>(tabAdapter.currentList), position)
            }
        })

        binding.btnPasswordManager.setOnClickListener { view ->
            showPopupWindow(view)
        }

        // Logs the button's view id as the event value, then opens the list while this activity
        // stays underneath.
        binding.btnPasswordGenerator.setOnClickListener {
            //...... Firebase Analytics FCM ......
            val params = Bundle()
            params.putInt("TCSPMHomePassGenerateBtnclickId", it.id)
            mFirebaseAnalytics!!.logEvent("TCSPMHomePassGenerateBtnclick", params)
            //.....................................

            val intent = Intent(this, GeneratedPasswordsListActivity::class.java)
            startActivity(intent)
        }

        // Same pattern as the generator button: log the view id, then open AuthHomeActivity on top
        // of this screen.
        binding.btnAuthenticator.setOnClickListener {
            //...... Firebase Analytics FCM ......
            val params = Bundle()
            params.putInt("TCSPMHomeAuthenticatorBtnclickId", it.id)
            mFirebaseAnalytics!!.logEvent("TCSPMHomeAuthenticatorBtnclick", params)
            //.....................................
            val intent = Intent(this, AuthHomeActivity::class.java)
            startActivity(intent)
        }

        binding.btnSettings.setOnClickListener {

            //...... Firebase Analytics FCM ......
            val params = Bundle()
            params.putInt("TCSPMHomeSettingsBtnclickId", it.id)
            mFirebaseAnalytics!!.logEvent("TCSPMHomeSettingsBtnclick", params)
            //.....................................

            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)

            // Unlike the other buttons, this one finishes MainActivity, so back from
            // SettingsActivity does not return to this instance.
            finish()
        }

        //............ Firebase Token ............
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("Main", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Fetched registration token.
            val token = task.result

            // Log the token.
            val msg = getString(R.string.msg_token_fmt, token)
            Log.d("Main", msg)
        }
        //........................................
    }

    // The pager comes back on its saved page; the strip is set to it here.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        updatePosition(ArrayList<PasswordTabModel>(tabAdapter.currentList), binding.vpPager.currentItem)
    }

    /**
     * Sets isSelected to true on exactly the item whose index equals position and false on all the
     * others. For example, with four tabs and position 2, the flags become false, false, true,
     * false. A position outside the list leaves every flag false.
     */
    fun updatePosition(newTabList: ArrayList<PasswordTabModel>, position: Int) {
        newTabList.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        // toList hands the adapter a fresh list, but the items are the same objects that are
        // already bound and were changed in place, so the full refresh below is what makes their
        // new flags appear.
        tabAdapter.submitList(newTabList.toList())
        // Refresh the adapter to rebind data
        tabAdapter.notifyDataSetChanged()
    }


    private fun showPopupWindow(anchorView: View) {
        val inflater = LayoutInflater.from(this)
        // No parent is passed because the PopupWindow, not a view group, owns this view; the lint
        // warning for that is suppressed.
        @SuppressLint("InflateParams") val popupView = inflater.inflate(
            R.layout.dialog_password_category,
            null
        ) // Inflate popup layout

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val linClose = popupView.findViewById<ImageView>(R.id.linClose) // Accessing views inside popup
        val rvPasswordCategory = popupView.findViewById<RecyclerView>(R.id.rvPasswordCategory)

        // The click listener below captures this list, and the clicked position indexes straight
        // into it.
        val categoryList = getCategories()

        /**
        * category clicked listener
        */

        val adapter =
            PasswordCategoryAdapter(this, categoryList, object : OnClickListener {
                override fun onClick(view: View, position: Int) {
                    val selectedItem = categoryList[position]
                    // Matches catName against localized strings, so a name equal to the wifi
                    // string opens AddEditWiFiActivity. A name that matches none of the seven
                    // starts nothing, but the popup is still dismissed.
                    if (selectedItem.catName == resources.getString(R.string.ott)) {
                        startActivity(Intent(this@MainActivity, AddEditOttPlatformActivity::class.java))
                    } else if (selectedItem.catName == resources.getString(R.string.website)) {
                        startActivity(Intent(this@MainActivity, AddEditWebsiteActivity::class.java))
                    } else if (selectedItem.catName == resources.getString(R.string.social_media)) {
                        startActivity(Intent(this@MainActivity, AddEditSocialMediaActivity::class.java))
                    } else if (selectedItem.catName == resources.getString(R.string.banking)) {
                        startActivity(Intent(this@MainActivity, AddAllBankingActivity::class.java))
                    } else if (selectedItem.catName == resources.getString(R.string.wifi)) {
                        startActivity(Intent(this@MainActivity, AddEditWiFiActivity::class.java))
                    } else if (selectedItem.catName == resources.getString(R.string.notes)) {
                        startActivity(Intent(this@MainActivity, AddEditNotesActivity::class.java))
                    } else if (selectedItem.catName == resources.getString(R.string.other)) {
                        startActivity(Intent(this@MainActivity, AddAllOtherDataActivity::class.java))
                    }
                    // Runs after any startActivity, so the popup is gone whether or not a screen
                    // was opened.
                    popupWindow.dismiss()
                }
            })

        // Fixed size is declared because the category list is never changed after it is set.
        rvPasswordCategory.setHasFixedSize(true)
        rvPasswordCategory.layoutManager =
            LinearLayoutManager(this)
        rvPasswordCategory.adapter = adapter

        linClose.setOnClickListener { popupWindow.dismiss() }

        // Focusable lets the popup take key events, so the back key closes it instead of reaching
        // onBackPressed.
        popupWindow.isFocusable = true
        // popupWindow.width returns the WRAP_CONTENT value (-2) passed to the constructor, so with
        // a 200 px anchor the x offset is 200 + 2 - 550 = -348 px, and the y offset is 10 px below
        // the anchor.
        popupWindow.showAsDropDown(anchorView, anchorView.width - popupWindow.width - 550, 10)
    }

    /**
     * Runs on every return to the foreground. The camera check comes first, then the branch for
     * the SDK level.
     */
    override fun onResume() {
        super.onResume()

        if (isCameraPermissionGranted().not()) {
            getCameraPermission()
        }

        // S_V2 is API 32. Up to that level, storage permission gates the backup service; from API
        // 33 on, notification permission gates it instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {  //Android 12
            if (isStoragePermissionGrantedBelow13().not()) {
                getStoragePermissionBelow13()
            } else {
                // The service is started only when it is not already running and either
                // auto-backup flag is true, so repeated resumes do not start it again.
                if (!isServiceRunning(BackUpService::class.java)) {
                    if (preferenceManager.getBoolean("authAutoBackup") || preferenceManager.getBoolean("passwordsAutoBackup")) {
                        startService(Intent(this, BackUpService::class.java))
                    }
                }
            }
        } else {
            // If the permission is missing, only the request is made on this pass, and the service
            // check waits for a later resume.
            if (isPostNotiPermissionGranted().not()) {
                getPostNotiPermission()
            } else {
                if (!isServiceRunning(BackUpService::class.java)) {
                    if (preferenceManager.getBoolean("authAutoBackup") || preferenceManager.getBoolean("passwordsAutoBackup")) {
                        startService(Intent(this, BackUpService::class.java))
                    }
                }
            }
        }
    }

    /**
     * super is not called, so back never closes the screen directly; leaving goes through this
     * dialog.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_exit)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the dialog layout's own shape and edges show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Non-cancelable, so back or an outside touch cannot dismiss the dialog; only the two
        // buttons close it.
        dialog.setCancelable(false)
        dialog.show()

        //...............Ads................
        val adView = dialog.findViewById<RelativeLayout>(R.id.adView)
        // The same condition as the home banner, applied to the dialog's own adView container.
        if(!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            val banner = AdView(this)
            banner.adSize =AdSize.MEDIUM_RECTANGLE
            banner.adUnitId = TheCardShop_Const.RECTANGLE_BANNER_AD_PUB_ID
            adView.addView(banner)
            // Create an ad request.
            val adRequest = AdRequest.Builder()
                .build()
            // Start loading the ad in the background.
            banner.loadAd(adRequest)
        }
        //...................................

        val no: MaterialButton = dialog.findViewById<MaterialButton>(R.id.btnNo)
        val yes: MaterialButton = dialog.findViewById<MaterialButton>(R.id.btnYes)
        yes.setOnClickListener { view: View? ->
            dialog.dismiss()
            // finishAffinity closes this activity and the ones below it in the same task with the
            // same affinity, which exits the app's stack.
            finishAffinity()
        }
        no.setOnClickListener { view: View? ->
            dialog.dismiss()
        }
    }

}

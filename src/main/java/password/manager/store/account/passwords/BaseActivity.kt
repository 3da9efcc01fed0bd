/*
 * Serves as the shared base screen that other activities extend. Before onCreate,
 * attachBaseContext swaps in a base context built by LocaleHelper from the device language.
 * onCreate then turns on edge-to-edge drawing and pads the content view by the system bar insets.
 * The rest are helpers that subclasses call on demand. Fixed catalogs of icons, labels, tabs and
 * languages are built fresh on each call. The add methods fill the nullable icon-list fields that
 * callers read afterwards. Permission requests and checks are paired, and their results come back
 * tagged with the request-code fields. A banner ad is added to a caller's layout when two flags
 * allow it.
 */
package password.manager.store.account.passwords

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.util.Locale
import java.util.regex.Pattern

import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.model.CategoryModel
import password.manager.store.account.passwords.model.HorizontalDataModel
import password.manager.store.account.passwords.model.IconCategoryModal
import password.manager.store.account.passwords.model.LanguageListModal
import password.manager.store.account.passwords.model.PasswordTabModel
import password.manager.store.account.passwords.utils.LocaleHelper

/**
 * Open so that screens can extend it. A subclass gets the locale wrapping and the inset padding
 * only if its own overrides of attachBaseContext and onCreate call super. It must also call the
 * matching add method before reading any of the icon-list fields.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * This and the next four lists stay null until their add method runs. Reading one earlier
     * through !! throws NullPointerException.
     */
    var iconCategory: ArrayList<IconCategoryModal>? = null
    var socialMediaIconCategory: ArrayList<IconCategoryModal>? = null
    var ottIconCategory: ArrayList<IconCategoryModal>? = null
    var otherIconCategory: ArrayList<IconCategoryModal>? = null
    var webIconCategory: ArrayList<IconCategoryModal>? = null
    var pattern = "cbe4c12958ab208cba48401c53ecd9ff63f76e68"
    var ottSelectedImagePath = ""
    var linOTTDataView: LinearLayout? = null
    /**
     * getStoragePermissionBelow13 requests these names one at a time.
     * isStoragePermissionGrantedBelow13 names the same two permissions directly instead of reading
     * this array, so editing the array does not change that check.
     */
    var permissionsBelowAndroid13: Array<String> = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * getCameraPermission loops over this array, so any permission added here is also requested,
     * each in its own call with REQUEST_PERMISSIONS_FOR_CAMERA.
     */
    var permissionsCamera: Array<String> = arrayOf(android.Manifest.permission.CAMERA)

    /**
     * These codes travel with the permission requests below and come back in the permission-result
     * callback. A subclass tells storage (100), camera (400) and notification (11, a literal in
     * getPostNotiPermission) results apart by these values. Both fields are var, so changing one
     * at runtime changes what later requests send.
     */
    var REQUEST_PERMISSIONS_FOR_STORAGE = 100
    var REQUEST_PERMISSIONS_FOR_CAMERA = 400

    /**
     * Runs after attachBaseContext, so the localized context is already in place. A subclass that
     * calls setContentView after super.onCreate still gets the padding, because the listener sits
     * on the window's android.R.id.content container, not on the subclass layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge
        enableEdgeToEdge()

        // Apply system bar insets to the content view
        val contentView = window.decorView.findViewById<View>(android.R.id.content)

        // The lambda runs whenever the window dispatches insets, including rotation and bar
        // visibility changes. It overwrites any padding the content container already had. For
        // example, a 63 px status bar and a 126 px navigation bar in portrait give top padding 63
        // and bottom padding 126.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply padding to avoid overlap with system bars
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            // Returning the insets unconsumed lets child views still receive them after the
            // container has padded itself.
            insets
        }
    }


    /**
     * Android calls this before onCreate, so every resource lookup in this class, such as
     * getString in getCategories and getAllPasswordTabs, goes through the context that
     * LocaleHelper.onAttach returns.
     */
    override fun attachBaseContext(newBase: Context?) {
        // This reads the process default locale at attach time, for example "de" on a device set
        // to German.
        val defaultLanguage = Locale.getDefault().language
        // If newBase is null, the let block is skipped and null is passed straight to super.
        super.attachBaseContext(newBase?.let { LocaleHelper.onAttach(it, defaultLanguage) })
    }

    //add iconCategory
    fun addIconCategory() {
        // Leaves iconCategory as a new empty list; nothing is added to it here.
        iconCategory = ArrayList()
        iconCategory!!.clear()
    }

    /**
     * Replaces socialMediaIconCategory with a fresh list of 17 entries ordered by name, so
     * repeated calls never pile up duplicates. Each entry's string equals its drawable's resource
     * entry name, which lets getDrawable(name) turn a stored string back into the same icon.
     */
    fun addSocialMediaIconCategory() {
        socialMediaIconCategory = ArrayList()
        socialMediaIconCategory!!.clear()
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_badoo, "ic__social_badoo"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_fb, "ic__social_fb"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_flickr, "ic__social_flickr"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_foursquare, "ic__social_foursquare"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_insta, "ic__social_insta"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_invision, "ic__social_invision"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_linkedin, "ic__social_linkedin"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_pinterest, "ic__social_pinterest"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_reddit, "ic__social_reddit"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_skype, "ic__social_skype"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_slack, "ic__social_slack"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_snapchat, "ic__social_snapchat"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_tiktok, "ic__social_tiktok"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_tinder, "ic__social_tinder"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_tumblr, "ic__social_tumblr"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_twitter, "ic__social_twitter"))
        socialMediaIconCategory!!.add(IconCategoryModal(R.drawable.ic__social_youtube, "ic__social_youtube"))
    }

    /**
     * Replaces webIconCategory with a fresh list of 29 entries ordered by name. Each string
     * matches its drawable's resource name, so getDrawable can resolve it later.
     */
    fun addWebCategory() {
        webIconCategory = ArrayList()
        webIconCategory!!.clear()
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_apple, "ic__web_apple"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_binance, "ic__web_binance"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_bing, "ic__web_bing"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_coinbase, "ic__web_coinbase"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_dribble, "ic__web_dribble"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_dropbox, "ic__web_dropbox"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_ebay, "ic__web_ebay"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_evernote, "ic__web_evernote"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_figma, "ic__web_figma"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_github, "ic__web_github"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_gitlab, "ic__web_gitlab"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_gmail, "ic__web_gmail"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_mastercard, "ic__web_mastercard"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_microsoft, "ic__web_microsoft"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_office, "ic__web_office"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_opera, "ic__web_opera"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_patreon, "ic__web_patreon"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_paypal, "ic__web_paypal"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_reddit, "ic__web_reddit"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_sketch, "ic__web_sketch"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_skype, "ic__web_skype"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_soundcloud, "ic__web_soundcloud"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_spotify, "ic__web_spotify"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_stackoverflow, "ic__web_stackoverflow"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_twitch, "ic__web_twitch"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_wiki, "ic__web_wiki"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_yahoo, "ic__web_yahoo"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_yandex, "ic__web_yandex"))
        webIconCategory!!.add(IconCategoryModal(R.drawable.ic__web_zoom, "ic__web_zoom"))
    }

    /**
     * Replaces ottIconCategory with a fresh list of 9 entries ordered by name, using the same
     * name-equals-resource rule as the other add methods.
     */
    fun addOTTCategory() {
        ottIconCategory = ArrayList()
        ottIconCategory!!.clear()
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_alt_balaji, "ic__ott_alt_balaji"))
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_amazon_prime, "ic__ott_amazon_prime"))
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_apple_tv, "ic__ott_apple_tv"))
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_disney_hotstar, "ic__ott_disney_hotstar"))
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_jio_cinema, "ic__ott_jio_cinema"))
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_mx_player, "ic__ott_mx_player"))
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_netflix, "ic__ott_netflix"))
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_sony_liv, "ic__ott_sony_liv"))
        ottIconCategory!!.add(IconCategoryModal(R.drawable.ic__ott_zee5, "ic__ott_zee5"))
    }

    /**
     * Replaces otherIconCategory with a fresh list of 16 entries. Besides the document icons, it
     * also holds the banking, notes and wifi icons, so it is wider than getHorizontalOthers.
     */
    fun addOtherCategory() {
        otherIconCategory = ArrayList()
        otherIconCategory!!.clear()
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__banking_account, "ic__banking_account"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__banking_card, "ic__banking_card"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__banking_netbank, "ic__banking_netbank"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__notes, "ic__notes"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_aadhar_card, "ic__other_aadhar_card"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_birth_certificate, "ic__other_birth_certificate"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_contact, "ic__other_contact"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_driving_licence, "ic__other_driving_licence"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_emp_card, "ic__other_emp_card"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_insurance_card, "ic__other_insurance_card"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_invoice, "ic__other_invoice"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_pan_card, "ic__other_pan_card"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_passport, "ic__other_passport"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_software_licence, "ic__other_software_licence"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__other_voter_id_card, "ic__other_voter_id_card"))
        otherIconCategory!!.add(IconCategoryModal(R.drawable.ic__wifi, "ic__wifi"))
    }

    /**
     * Looks up a drawable by its resource entry name at runtime, the reverse of the strings stored
     * by the add methods. For example, "ic__web_zoom" resolves to R.drawable.ic__web_zoom. The
     * type is fixed to "drawable" and the package to this app's own.
     */
    open fun getDrawable(name: String): Drawable? {
        val resourceId = this.resources.getIdentifier(name, "drawable", this.packageName)
        // getIdentifier returns 0 for an unknown name, and asking ContextCompat.getDrawable for id
        // 0 throws Resources.NotFoundException rather than returning null. Callers should pass
        // only names produced by the add methods.
        return ContextCompat.getDrawable(applicationContext, resourceId)
    }

    /**
     * The whole string must match, because matcher().matches() anchors at both ends.
     */
    open fun isValidMail(email: String): Boolean {
        val EMAIL_STRING = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        return Pattern.compile(EMAIL_STRING).matcher(email).matches()
    }

    /**
     * Only the character mix and length are checked; digits, plus signs and spaces all count
     * toward the length.
     */
    open fun isValidMobile(phone: String): Boolean {
        // Pattern.matches anchors at both ends, so only a string made entirely of letters is
        // rejected here. "12ab5678" is not all letters and goes on to the length test. An empty
        // string does not match "[a-zA-Z]+" either, so it also reaches the length test, where it
        // fails.
        return if (!Pattern.matches("[a-zA-Z]+", phone)) {
            // Accepted lengths are 7 to 13 inclusive. "123456" (6) is rejected and "+919876543210"
            // (13) is accepted.
            phone.length > 6 && phone.length <= 13
        } else {
            false
        }
    }

    /**
     * Sends one request per permission in the array, in array order, each with code 100. The
     * callback may therefore arrive once per call, each time with a one-element array.
     */
    open fun getStoragePermissionBelow13() {
        for (permission: String in permissionsBelowAndroid13) {
            // The rationale check does not change what happens; both branches send the identical
            // request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(permission),
                    REQUEST_PERMISSIONS_FOR_STORAGE
                )
            } else {
                ActivityCompat.requestPermissions(this,
                    arrayOf(permission),
                    REQUEST_PERMISSIONS_FOR_STORAGE
                )
            }
        }
    }

    /**
     * Same shape as the storage request: each camera permission is sent alone with
     * REQUEST_PERMISSIONS_FOR_CAMERA (400), whether or not a rationale would be shown.
     */
    open fun getCameraPermission() {
        for (permission: String in permissionsCamera) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(permission),
                    REQUEST_PERMISSIONS_FOR_CAMERA
                )

            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(permission),
                    REQUEST_PERMISSIONS_FOR_CAMERA
                )
            }
        }
    }

    /**
     * Requests notification posting with the literal request code 11, which is not held in a field
     * like the storage and camera codes. A result handler must compare against 11 directly.
     */
    open fun getPostNotiPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 11)
    }

    /**
     * Returns true when either permission is granted, not only when both are. A device that grants
     * only READ_EXTERNAL_STORAGE gives true here.
     */
    open fun isStoragePermissionGrantedBelow13(): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return (readPermission == PackageManager.PERMISSION_GRANTED || writePermission == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * A single check for CAMERA; it is unaffected by the contents of permissionsCamera.
     */
    open fun isCameraPermissionGranted(): Boolean {
        val cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        return (cameraPermission == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Reports only the current grant state of POST_NOTIFICATIONS and triggers no request; pair it
     * with getPostNotiPermission.
     */
    open fun isPostNotiPermissionGranted(): Boolean {
        val notificationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)
        return (notificationPermission == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The string is looked up through this activity, so it comes out in the language chosen in
     * attachBaseContext.
     */
    open fun showToast(messageResId: Int) {
        Toast.makeText(this, getString(messageResId), Toast.LENGTH_SHORT).show()
    }

    /**
     * Matches on the fully qualified class name, so a service class with the same simple name in
     * another package does not count. Android limits what getRunningServices reports to other
     * apps, and the answer can already be stale when it is used.
     */
    open fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE removes the result cap, so every reported service is scanned before
        // false is returned.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Builds a new list of 7 categories on each call, with titles read from string resources so
     * they follow the active locale. getAllPasswordTabs lists the same categories in the same
     * order after an extra leading tab.
     */
    open fun getCategories(): ArrayList<CategoryModel> {
        val categories = ArrayList<CategoryModel>()
        categories.add(CategoryModel(R.drawable.ic_tab_bank, getString(R.string.banking)))
        categories.add(CategoryModel(R.drawable.ic_tab_ott, getString(R.string.ott)))
        categories.add(CategoryModel(R.drawable.ic_tab_social_media, getString(R.string.social_media)))
        categories.add(CategoryModel(R.drawable.ic_tab_websites, getString(R.string.website)))
        categories.add(CategoryModel(R.drawable.ic_tab_wifi, getString(R.string.wifi)))
        categories.add(CategoryModel(R.drawable.ic_tab_note, getString(R.string.notes)))
        categories.add(CategoryModel(R.drawable.ic_tab_other, getString(R.string.other)))
        return categories
    }

    /**
     * Builds 12 entries with "Custom" always at index 0, followed by document types. These labels
     * are fixed English text, unlike the resource-based category titles, so they do not change
     * with the app language.
     */
    open fun getHorizontalOthers(): ArrayList<HorizontalDataModel> {
        val horizontalDataModelArrayList = ArrayList<HorizontalDataModel>()
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic_person_grey, "Custom"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_driving_licence, "Driving Licence"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_aadhar_card, "Aadhar Card"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_pan_card, "PAN Card"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_voter_id_card, "Voter Card"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_birth_certificate, "Birth Certificate"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_emp_card, "Employee Card"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_insurance_card, "Insurance Card"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_software_licence, "Software Licence"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_invoice, "Invoice"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_contact, "Contact Number"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__other_passport, "Passport"))
        return horizontalDataModelArrayList
    }

    /**
     * Builds 10 entries: "Custom" at index 0, then one for each of the 9 OTT icons, in a different
     * order from addOTTCategory. Index positions here do not line up with ottIconCategory.
     */
    open fun getHorizontalOtt(): ArrayList<HorizontalDataModel> {
        val horizontalDataModelArrayList = ArrayList<HorizontalDataModel>()
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic_person_grey, "Custom"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_netflix, "Netflix"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_amazon_prime, "Amazon Prime"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_mx_player, "MX Player"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_zee5, "Zee5"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_sony_liv, "Sony LIV"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_alt_balaji, "ALT Balaji"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_disney_hotstar, "Disney+ Hotstar"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_jio_cinema, "Jio Cinema"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__ott_apple_tv, "Apple TV"))
        return horizontalDataModelArrayList
    }

    /**
     * Builds 18 entries: "Custom" at index 0, then one for each of the 17 social icons, in an
     * order unrelated to addSocialMediaIconCategory. Map between the two lists by drawable, never
     * by position.
     */
    open fun getHorizontalSocialMedia(): ArrayList<HorizontalDataModel> {
        val horizontalDataModelArrayList = ArrayList<HorizontalDataModel>()
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic_person_grey, "Custom"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_fb, "Facebook"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_insta, "Instagram"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_twitter, "Twitter"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_flickr, "Flickr"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_foursquare, "Foursquare"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_reddit, "Reddit"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_slack, "Slack"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_snapchat, "Snapchat"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_tinder, "Tinder"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_linkedin, "Linkedin"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_pinterest, "Pinterest"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_tumblr, "Tumblr"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_invision, "Invision"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_skype, "Skype"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_badoo, "Badoo"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_youtube, "Youtube"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__social_tiktok, "Tiktok"))
        return horizontalDataModelArrayList
    }

    /**
     * Builds 30 entries: "Custom" at index 0, then one for each of the 29 web icons used in
     * addWebCategory, in a different order. The labels are fixed English strings.
     */
    open fun getHorizontalWebsites(): ArrayList<HorizontalDataModel> {
        val horizontalDataModelArrayList = ArrayList<HorizontalDataModel>()

        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic_person_grey, "Custom"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_apple, "Apple"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_paypal, "PayPal"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_soundcloud, "SoundCloud"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_twitch, "Twitch"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_opera, "Opera"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_figma, "Figma"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_yandex, "Yandex"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_coinbase, "Coinbase"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_wiki, "Wiki"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_office, "Office"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_dribble, "Dribbble"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_sketch, "Sketch"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_spotify, "Spotify"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_github, "Github"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_evernote, "Evernote"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_patreon, "Patreon"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_gmail, "Gmail"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_dropbox, "Dropbox"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_yahoo, "Yahoo"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_binance, "Binance"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_ebay, "Ebay"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_mastercard, "Mastercard"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_reddit, "Reddit"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_zoom, "Zoom"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_gitlab, "Gitlab"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_bing, "Bing"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_microsoft, "Microsoft"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_stackoverflow, "Stackoverflow"))
        horizontalDataModelArrayList.add(HorizontalDataModel(R.drawable.ic__web_skype, "Skype"))
        return horizontalDataModelArrayList
    }

    /**
     * Builds 8 languages. The third value is a two-letter code of the same form that
     * attachBaseContext reads from Locale.getDefault().language. Display names are written in each
     * language itself, so they stay the same whatever the app locale.
     */
    fun getAllSupportedLanguageList(): ArrayList<LanguageListModal> {
        val languageList = ArrayList<LanguageListModal>()
        languageList.add(LanguageListModal(R.drawable.ic_language_english, "English", "en"))
        languageList.add(LanguageListModal(R.drawable.ic_language_german, "Deutsch", "de"))
        languageList.add(LanguageListModal(R.drawable.ic_language_spanish, "española", "es"))
        languageList.add(LanguageListModal(R.drawable.ic_language_french, "Français", "fr"))
        languageList.add(LanguageListModal(R.drawable.ic_language_japanese, "日本語", "ja"))
        languageList.add(LanguageListModal(R.drawable.ic_language_korean, "한국인", "ko"))
        languageList.add(LanguageListModal(R.drawable.ic_language_portuguese, "português", "pt"))
        languageList.add(LanguageListModal(R.drawable.ic_language_thai, "ไทย", "th"))
        return languageList
    }

    /**
     * Builds 8 tabs: an "all" tab at index 0, then the 7 getCategories entries in the same order.
     * Tab index n therefore corresponds to category index n - 1; for example, tab 2 (ott) is
     * category 1.
     */
    fun getAllPasswordTabs(): ArrayList<PasswordTabModel> {
        val passwordTabModels = ArrayList<PasswordTabModel>()
        // Only the first tab starts selected; all others start false. A caller changing the
        // selection must clear the old flag itself, or two tabs will read as selected.
        passwordTabModels.add(PasswordTabModel(R.drawable.ic_tab_all, getString(R.string.all), true))
        passwordTabModels.add(PasswordTabModel(R.drawable.ic_tab_bank, getString(R.string.banking), false))
        passwordTabModels.add(PasswordTabModel(R.drawable.ic_tab_ott, getString(R.string.ott), false))
        passwordTabModels.add(PasswordTabModel(R.drawable.ic_tab_social_media, getString(R.string.social_media), false))
        passwordTabModels.add(PasswordTabModel(R.drawable.ic_tab_websites, getString(R.string.website), false))
        passwordTabModels.add(PasswordTabModel(R.drawable.ic_tab_wifi, getString(R.string.wifi), false))
        passwordTabModels.add(PasswordTabModel(R.drawable.ic_tab_note, getString(R.string.notes), false))
        passwordTabModels.add(PasswordTabModel(R.drawable.ic_tab_other, getString(R.string.other), false))
        return passwordTabModels
    }

    /**
     * Each call that passes the check creates and adds one more AdView. Calling it twice on the
     * same layout shows two banners.
     */
    fun getBannerAd(context: Context, layout: RelativeLayout) {
        // An ad is shown only when PrefManager(context).getvalue() returns false and
        // TheCardShop_Const.isActive_adMob is true; otherwise the layout is left untouched.
        if (!PrefManager(context).getvalue() &&
            TheCardShop_Const.isActive_adMob
        ) {
            // The AdView is built on this activity rather than on the context argument, which is
            // used only for the preference check.
            val adView = AdView(this@BaseActivity)
            adView.setAdSize(adSize)
            adView.setAdUnitId(TheCardShop_Const.BANNER_AD_PUB_ID)
            // The view is attached before loadAd runs, so it holds its slot in the layout while
            // the request is still in flight.
            layout.addView(adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }

    /**
     * Computed fresh on each read from the display's current width, so a rotation between calls
     * yields a different size.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels
            // Converts the screen width from pixels to dp, dropping any fraction. For example,
            // 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
            val adWidth = (adWidthPixels / density).toInt()
            // The ads library picks a banner height for that full-width dp value in the current
            // orientation.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

}

package password.manager.store.account.passwords.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton

import gps.camera.timestamp.camera.ManagerModel

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.adapters.OTTPlatformCategoryAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.model.HorizontalDataModel
import password.manager.store.account.passwords.onClickListener.OnClickListener
import password.manager.store.account.passwords.utils.Init

/**
 * What the OTT, Social Media and Website add/edit screens share: a provider strip (position 0 is
 * "Custom" and shows the custom-name field), email or mobile, password, URL, notes and an image.
 * With the "editData" extra the record is loaded and saved back under its id; without it a new one
 * is added. Each subclass inflates its own binding and hands its views to [setUp].
 */
abstract class AddEditLoginActivity : BaseActivity() {
    abstract val category: String
    abstract val editTitle: Int
    abstract val customIcon: String
    abstract fun providers(): ArrayList<HorizontalDataModel>
    abstract fun add(model: ManagerModel): Boolean
    abstract fun update(model: ManagerModel, id: Int)

    lateinit var database: PasswordDatabase
    lateinit var adapter: OTTPlatformCategoryAdapter
    lateinit var providerList: ArrayList<HorizontalDataModel>
    private lateinit var imgProfile: ImageView
    private lateinit var linCustomNameView: View
    private var managerModel: ManagerModel? = null
    var mInterstitialAd: InterstitialAd? = null
    var updateId = 0
    var isEditEnable = false
    var prefManager: PrefManager? = null

    fun LoadAD() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, TheCardShop_Const.INTRESTITIAL_AD_PUB_ID, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        finish()
                    }

                    override fun onAdShowedFullScreenContent() {
                        mInterstitialAd = null
                    }
                }
            }
        })
    }

    fun setUp(toolbar: Toolbar, tvToolbarText: TextView, rvProvider: RecyclerView, ivAddImage: View,
              imgProfile: ImageView, linCustomNameView: View, edtCustomName: EditText, edtEmail: EditText,
              edtPassword: EditText, edtURL: EditText, edtNotes: EditText, linSave: View) {
        this.imgProfile = imgProfile
        this.linCustomNameView = linCustomNameView
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)
        prefManager = PrefManager(this)

        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
        }

        database = PasswordDatabase(this)
        providerList = providers()

        adapter = OTTPlatformCategoryAdapter(this, providerList, object : OnClickListener {
            override fun onClick(view: View, position: Int) {
                selectProvider(position)
            }
        })
        rvProvider.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvProvider.adapter = adapter

        if (intent.hasExtra("editData")) {
            managerModel = intent.getParcelableExtra<ManagerModel>("editData")!!
            isEditEnable = true
            managerModel?.let {
                updateId = it.id
                // A provider name that is not a preset was typed as a custom name.
                val index = providerList.indexOfFirst { provider -> provider.providerName == it.providerName }
                selectProvider(maxOf(index, 0))
                rvProvider.scrollToPosition(maxOf(index, 0))
                if (index <= 0) edtCustomName.setText(it.providerName)
                edtEmail.setText(it.emailMob)
                edtPassword.setText(it.passwordss)
                edtURL.setText(it.urlss)
                edtNotes.setText(it.notes)
                ottSelectedImagePath = it.icon
                loadIcon()
            }
            tvToolbarText.text = getString(editTitle)
        } else {
            selectProvider(0)
        }

        ivAddImage.setOnClickListener { openImagePicker() }

        linSave.setOnClickListener {
            val provider = if (adapter.pos == 0) edtCustomName.text.toString() else providerList[adapter.pos].providerName
            val email = edtEmail.text.toString()
            if (TextUtils.isEmpty(provider)) {
                showToast(R.string.enter_name)
            } else if (!isValidMail(email) && !isValidMobile(email)) {
                showToast(R.string.enter_email_or_phone_number)
            } else if (TextUtils.isEmpty(edtPassword.text.toString())) {
                showToast(R.string.enter_password)
            } else {
                val model = ManagerModel(
                    category = category,
                    providerName = provider,
                    emailMob = email,
                    passwordss = edtPassword.text.toString(),
                    urlss = edtURL.text.toString(),
                    notes = edtNotes.text.toString(),
                    icon = ottSelectedImagePath,
                )
                if (isEditEnable) {
                    update(model, updateId)
                    showToast(R.string.data_update)
                    showAdOrFinish()
                } else if (add(model)) {
                    showToast(R.string.data_saved)
                    showAdOrFinish()
                } else {
                    showToast(R.string.error_saving)
                }
            }
        }
    }

    /**
     * Shows the custom-name field only for "Custom" and takes the provider's drawable name as the
     * icon ([customIcon] for Custom, the category's own icon).
     */
    private fun selectProvider(position: Int) {
        adapter.setSelectedPosition(position)
        linCustomNameView.visibility = if (position == 0) View.VISIBLE else View.GONE
        ottSelectedImagePath = if (position == 0) customIcon else resources.getResourceEntryName(providerList[position].provideImage)
        loadIcon()
    }

    private fun loadIcon() {
        val icon = ottSelectedImagePath
        if (icon == "") {
            Glide.with(this).load(R.drawable.ic_person_grey).into(imgProfile)
        } else if (icon.startsWith("ic__")) {
            Glide.with(this).load(getDrawable(icon)).into(imgProfile)
        } else {
            Glide.with(this).load(icon).into(imgProfile)
        }
    }

    private fun showAdOrFinish() {
        if (mInterstitialAd == null) {
            finish()
        } else if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mInterstitialAd!!.show(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                ottSelectedImagePath = Init.getPathByUri(this, data?.getParcelableExtra<Uri>("path"))
                loadIcon()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (mInterstitialAd != null) {
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this)
            }
            return
        }
        finish()
    }
}

/**
 * The camera / gallery / cancel dialog of the add screens. 0 opens the camera, 1 the gallery; the
 * picker answers request 100 with a Uri under "path".
 */
fun BaseActivity.openImagePicker() {
    Dialog(this).apply {
        setContentView(R.layout.dialog_image_selection)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        show()
        listOf(R.id.linOpenCamera, R.id.linopenGallery).forEachIndexed { option, id ->
            findViewById<LinearLayout>(id).setOnClickListener {
                dismiss()
                val intent = Intent(this@openImagePicker, ImagePickerActivity::class.java)
                intent.putExtra("image_picker_option", option)
                intent.putExtra("lock_aspect_ratio", true)
                intent.putExtra("aspect_ratio_x", 1)
                intent.putExtra("aspect_ratio_Y", 1)
                if (option == 0) {
                    intent.putExtra("set_bitmap_max_width_height", true)
                    intent.putExtra("max_width", 1000)
                    intent.putExtra("max_height", 1000)
                }
                startActivityForResult(intent, 100)
            }
        }
        findViewById<MaterialButton>(R.id.linCancel).setOnClickListener { dismiss() }
    }
}

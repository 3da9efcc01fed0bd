package password.manager.store.account.passwords.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import gps.camera.timestamp.camera.ManagerModel

import password.manager.store.account.passwords.R

/**
 * What the OTT, Social Media and Website add/edit screens share: a provider strip (position 0 is
 * "Custom" and shows the custom-name field), email or mobile, password, URL, notes and an image.
 * With the "editData" extra the record is loaded and saved back under its id; without it a new one
 * is added. Each subclass inflates its own binding and hands its views to [setUp].
 */
abstract class AddEditLoginActivity : AddEditRecordActivity() {
    abstract val category: String
    abstract val editTitle: Int
    abstract val customIcon: String
    abstract fun add(model: ManagerModel): Boolean
    abstract fun update(model: ManagerModel, id: Int)

    private lateinit var imgProfile: ImageView
    private lateinit var linCustomNameView: View
    private var managerModel: ManagerModel? = null

    fun setUp(toolbar: Toolbar, tvToolbarText: TextView, rvProvider: RecyclerView, ivAddImage: View,
              imgProfile: ImageView, linCustomNameView: View, edtCustomName: EditText, edtEmail: EditText,
              edtPassword: EditText, edtURL: EditText, edtNotes: EditText, linSave: View) {
        // Both must be assigned before selectProvider below, which uses them through the
        // custom-name view and loadIcon. Reading a lateinit property before assignment throws.
        this.imgProfile = imgProfile
        this.linCustomNameView = linCustomNameView
        setUpScreen(toolbar, rvProvider)

        if (intent.hasExtra("editData")) {
            managerModel = intent.getParcelableExtra<ManagerModel>("editData")!!
            isEditEnable = true
            managerModel?.let {
                updateId = it.id
                // A provider name that is not a preset was typed as a custom name.
                val index = providerList.indexOfFirst { provider -> provider.providerName == it.providerName }
                selectProvider(maxOf(index, 0))
                rvProvider.scrollToPosition(maxOf(index, 0))
                // An index of -1 (no preset matched) or 0 fills the custom-name field with the
                // stored provider name.
                if (index <= 0) edtCustomName.setText(it.providerName)
                edtEmail.setText(it.emailMob)
                edtPassword.setText(it.passwordss)
                edtURL.setText(it.urlss)
                edtNotes.setText(it.notes)
                // Set after selectProvider, so the stored icon replaces the preset one.
                ottSelectedImagePath = it.icon
                loadIcon()
            }
            tvToolbarText.text = getString(editTitle)
        } else {
            selectProvider(0)
        }

        ivAddImage.setOnClickListener { openImagePicker() }

        linSave.setOnClickListener {
            // For Custom, the typed name becomes providerName, which is why edit mode treats names
            // it cannot match as custom.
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
                    // The update call returns nothing, so the update message is always shown.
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
    override fun selectProvider(position: Int) {
        adapter.setSelectedPosition(position)
        linCustomNameView.visibility = if (position == 0) View.VISIBLE else View.GONE
        // Any provider change replaces a picked image with the preset or customIcon.
        ottSelectedImagePath = if (position == 0) customIcon else resources.getResourceEntryName(providerList[position].providerImage)
        loadIcon()
    }

    private fun loadIcon() {
        val icon = ottSelectedImagePath
        // An empty path shows the grey person placeholder.
        if (icon == "") {
            Glide.with(this).load(R.drawable.ic_person_grey).into(imgProfile)
        } else if (icon.startsWith("ic__")) {
            Glide.with(this).load(getDrawable(icon)).into(imgProfile)
        } else {
            Glide.with(this).load(icon).into(imgProfile)
        }
    }

    override fun onImagePicked(path: String) {
        ottSelectedImagePath = path
        loadIcon()
    }
}

/*
 * Lets the user create a new authenticator entry or edit an existing one (issuer, secret key,
 * account id, OTP type, hash algorithm, refresh interval and logo) and writes it through
 * AuthDatabaseHelper. onCreate sets the defaults, and if the launching intent carries "upAuthId"
 * it fills the form from intent extras and switches to update mode. The spinner listeners keep
 * isTOTP and algorithmType in step with the selections. The text of textSocialName carries the
 * logo value that gets saved. Save runs validationAuthenticationData first, then updateAuthData or
 * addAuthData, both of which close the screen after writing.
 */
package password.manager.store.account.passwords.activity

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton

import java.io.File

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.CustomSpinnerAdapter
import password.manager.store.account.passwords.adapters.SocialMediaAuthAdapter
import password.manager.store.account.passwords.databaseHelper.AuthDatabaseHelper
import password.manager.store.account.passwords.databinding.ActivityAuthManualBinding
import password.manager.store.account.passwords.model.AuthInfoModel
import password.manager.store.account.passwords.onClickListener.OnClickListener

class AuthManualActivity : BaseActivity() {
    private lateinit var binding: ActivityAuthManualBinding
    private lateinit var databaseHelper: AuthDatabaseHelper
    private lateinit var customOTPTypeAdapter: CustomSpinnerAdapter
    private lateinit var customAlgorithmAdapter: CustomSpinnerAdapter
    /**
     * True only when the intent has "upAuthId"; decides whether save calls updateAuthData or
     * addAuthData.
     */
    private var isFromUpdate = false
    /**
     * Stays null unless update mode read a "upLogo" extra; when non-null it switches the button
     * label to update and drives how the logo is shown.
     */
    private var upLogo: String? = null
    /**
     * Set from the extra "upTOTP". A missing extra gives -1, which the code treats like any value
     * other than 1.
     */
    private var upOtpType: Int = 0
    private var upRefreshTime: Int = 0
    /**
     * Starts true, so the secret key is first shown in plain text and the first toggle masks it.
     */
    private var isPasswordVisible = true
    /**
     * 1 when spinner position 0 is selected and 0 otherwise. It controls whether the refresh timer
     * is shown, validated and saved.
     */
    var isTOTP = 1
    var algorithmType: String = "SHA1"
    /**
     * Passed to toInt() in updateAuthData, so it must hold a numeric string there.
     */
    private var upAuthId: String = ""
    private var upIssuerName: String = ""
    private var upSecretKey: String = ""
    private var upAccountId: String = ""
    private var upAlgorithm: String = ""
    /**
     * Rebuilt each time the icon dialog opens. The click callback reaches it through this field to
     * move the highlight.
     */
    lateinit var socialMediaAuthAdapter: SocialMediaAuthAdapter
    /**
     * Resource id of the icon last picked in the dialog; its entry name becomes the saved logo.
     */
    var imgLogoDrawable = R.drawable.ic__auth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthManualBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)

        databaseHelper = AuthDatabaseHelper(this)
        // Starts in the position-0 state: refresh interval visible and SHA1. Update mode may
        // override this below.
        binding.spOtpType.setSelection(0)
        isTOTP = 1
        binding.textRefreshTime.visibility = View.VISIBLE
        binding.llRefreshTimer.visibility = View.VISIBLE
        binding.spAlgorithm.setSelection(0)
        algorithmType = "SHA1"

        val otpItems: Array<String> =
            resources.getStringArray(R.array.otp_type)
        customOTPTypeAdapter = CustomSpinnerAdapter(this, otpItems)
        binding.spOtpType.adapter = customOTPTypeAdapter

        val algorithmItems: Array<String> =
            resources.getStringArray(R.array.algorithm)
        customAlgorithmAdapter = CustomSpinnerAdapter(this, algorithmItems)
        binding.spAlgorithm.adapter = customAlgorithmAdapter

        // Update mode. Missing string extras pass through toString() and become the text "null",
        // so a missing "upAuthId" would later fail toInt().
        if (intent.hasExtra("upAuthId")) {
            isFromUpdate=true
            upAuthId = intent.getStringExtra("upAuthId").toString()
            upIssuerName = intent.getStringExtra("upIssuerName").toString()
            upSecretKey = intent.getStringExtra("upSecretKey").toString()
            upLogo = intent.getStringExtra("upLogo")
            upAccountId = intent.getStringExtra("upAccountId").toString()
            upOtpType = intent.getIntExtra("upTOTP", -1)
            upAlgorithm = intent.getStringExtra("upAlgorithm").toString()
            upRefreshTime = intent.getIntExtra("upRefreshInterval", -1)

            binding.editAddIsuuerName.setText(upIssuerName)
            // The key field is locked in update mode, so updateAuthData re-reads the prefilled
            // key.
            binding.editAddSecretkey.isEnabled = false
            binding.editAddSecretkey.setText(upSecretKey)
            binding.editAddAccountId.setText(upAccountId)

            // Only the value 1 selects position 0. Anything else, including -1 for a missing
            // extra, selects position 1 and hides the timer.
            if (upOtpType == 1) {
                binding.spOtpType.setSelection(0)
                isTOTP = 1
                binding.textRefreshTime.visibility = View.VISIBLE
                binding.llRefreshTimer.visibility = View.VISIBLE
            } else {
                binding.spOtpType.setSelection(1)
                isTOTP = 0
                binding.textRefreshTime.visibility = View.GONE
                binding.llRefreshTimer.visibility = View.GONE
            }

            // A stored algorithm that matches none of the three names leaves the spinner and
            // algorithmType at the SHA1 default.
            if (upAlgorithm == "SHA1") {
                binding.spAlgorithm.setSelection(0)
                algorithmType = "SHA1"
            } else if (upAlgorithm == "SHA256") {
                binding.spAlgorithm.setSelection(1)
                algorithmType = "SHA256"
            } else if (upAlgorithm == "SHA512") {
                binding.spAlgorithm.setSelection(2)
                algorithmType = "SHA512"
            }

            // Written even when the timer is hidden. A missing extra shows "-1", which fails
            // validation if the user switches back to position 0.
            binding.editAddRefreshTimer.setText("$upRefreshTime")
        }

        if (upLogo != null) {
            binding.btnSaveSecurityData.setText(getString(R.string.update))
            // textSocialName holds the logo value that save reads. Each branch below sets it to
            // match the image it loads.
            binding.textSocialName.setText(upLogo)

            // An empty logo means the default icon. It is shown as "ic_auth", which updateAuthData
            // turns back into "" before saving.
            if (upLogo!!.isEmpty()) {
                Glide.with(applicationContext).load(R.drawable.ic__auth)
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.outline_image_place_24)
                    .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                    .into(binding.imgSocialIcon)
                binding.textSocialName.setText("ic_auth")
            } else if (upLogo!!.startsWith("ic_")) {
                if (upLogo == "ic_auth") {
                    Glide.with(applicationContext).load(R.drawable.ic__auth)
                        .apply(RequestOptions().centerCrop())
                        .placeholder(R.drawable.outline_image_place_24)
                        .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                        .into(binding.imgSocialIcon)
                } else {
                    Glide.with(applicationContext).load(getDrawableFromResource(upLogo!!))
                        .apply(RequestOptions().centerCrop())
                        .placeholder(R.drawable.outline_image_place_24)
                        .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                        .into(binding.imgSocialIcon)
                }
                binding.textSocialName.setText(upLogo)
            } else {
                val filePath = if (upLogo!!.startsWith("file://")) {
                    upLogo!!.removePrefix("file://")
                } else {
                    upLogo
                }
                if (File(filePath).exists()) {
                    Glide.with(applicationContext).load(upLogo)
                        .apply(RequestOptions().centerCrop())
                        .placeholder(R.drawable.outline_image_place_24)
                        .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                        .into(binding.imgSocialIcon)
                    binding.textSocialName.setText(upLogo)
                } else {
                    // If the file is gone, the default icon and "ic_auth" replace it, so saving
                    // does not write the stale path back.
                    Glide.with(applicationContext).load(R.drawable.ic__auth)
                        .apply(RequestOptions().centerCrop())
                        .placeholder(R.drawable.outline_image_place_24)
                        .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                        .into(binding.imgSocialIcon)
                    binding.textSocialName.setText("ic_auth")
                }
            }


        } else {
            // New entry: the logo name stays empty unless an icon is picked in the dialog.
            binding.textSocialName.setText("")
            Glide.with(applicationContext).load(R.drawable.ic__auth)
                .apply(RequestOptions().centerCrop())
                .placeholder(R.drawable.outline_image_place_24)
                .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                .into(binding.imgSocialIcon)
        }


        // Switching to position 0 shows the refresh timer and makes it required. Any other
        // position hides it and saves 0 as the interval.
        binding.spOtpType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    isTOTP = 1
                    binding.textRefreshTime.visibility = View.VISIBLE
                    binding.llRefreshTimer.visibility = View.VISIBLE
                } else {
                    isTOTP = 0
                    binding.textRefreshTime.visibility = View.GONE
                    binding.llRefreshTimer.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.spAlgorithm.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // A position beyond the three known ones keeps the previous algorithm.
                algorithmType = when (position) {
                    0 -> "SHA1"
                    1 -> "SHA256"
                    2 -> "SHA512"
                    else -> algorithmType
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.imgAddSecretkey.setOnClickListener {
            togglePasswordVisibility()
        }

        // Tapping the logo row opens the same picker as tapping the icon.
        binding.rlAddLogo.setOnClickListener {
            binding.imgAllSocialIcon.performClick()
        }

        binding.imgAllSocialIcon.setOnClickListener {
            val mContext = this
            val dialog = Dialog(mContext)
            dialog.setContentView(R.layout.dialog_social_media_icon)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so only the close button or OK dismisses the picker.
            dialog.setCancelable(false)
            dialog.show()
            val closeDialog = dialog.findViewById<MaterialButton>(R.id.img_close_media_dialog)
            val recycleLogo = dialog.findViewById<RecyclerView>(R.id.recycle_social_logo)
            val btnOK = dialog.findViewById<MaterialButton>(R.id.btnOK)

            // Index 0 of this list is treated as "default icon" when OK is pressed.
            val horizontalSocialMedia = mContext.getHorizontalSocialMedia()
            // Local to this opening of the dialog, so each opening starts at 0 whatever was picked
            // before.
            var selectedPos = 0
            socialMediaAuthAdapter =
                SocialMediaAuthAdapter(mContext, horizontalSocialMedia, object : OnClickListener {
                    override fun onClick(view: View, position: Int) {
                        selectedPos = position
                        socialMediaAuthAdapter.setSelectedPosition(position)
                    }
                })
            // Shows the icons in a four-column grid.
            recycleLogo.layoutManager = GridLayoutManager(mContext, 4)
            recycleLogo.adapter = socialMediaAuthAdapter

            btnOK.setOnClickListener {
                dialog.dismiss()
                // For example, tapping item 3 then OK loads item 3's image and saves its resource
                // name. Leaving 0 restores the default icon.
                if (selectedPos != 0) {
                    Glide.with(applicationContext)
                        .load(horizontalSocialMedia[selectedPos].providerImage)
                        .apply(RequestOptions().centerCrop())
                        .placeholder(R.drawable.outline_image_place_24)
                        .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                        .into(binding.imgSocialIcon)
                    imgLogoDrawable = horizontalSocialMedia[selectedPos].providerImage
                    // Gets the bare resource name (such as a name starting with "ic_"), which
                    // onCreate can later resolve back through getIdentifier.
                    val resourceName = try {
                        applicationContext.resources.getResourceEntryName(imgLogoDrawable)
                    } catch (e: Resources.NotFoundException) {
                        // If the id has no name, the saved logo becomes an empty string.
                        Log.e("HHHH", "Resource ID not found: ", e)
                        ""
                    }
                    binding.textSocialName.setText(resourceName)
                } else {
                    Glide.with(applicationContext).load(R.drawable.ic__auth)
                        .apply(RequestOptions().centerCrop())
                        .placeholder(R.drawable.outline_image_place_24)
                        .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                        .into(binding.imgSocialIcon)
                    binding.textSocialName.setText("ic_auth")
                }
            }
            closeDialog.setOnClickListener {
                dialog.dismiss()
            }
        }

        binding.btnSaveSecurityData.setOnClickListener {
            // Nothing is written unless every field passes validation.
            if (validationAuthenticationData()) {
                if (isFromUpdate) {
                    updateAuthData()
                } else {
                    addAuthData()
                }
            }
        }
    }


    //Add Data
    private fun addAuthData() {
        // Hides the soft keyboard, using the window token of the view that currently has focus.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm!!.isAcceptingText) {
            imm.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
        val issuerName = binding.editAddIsuuerName.text.toString().trim()
        // The key is upper-cased (locale-independent, as Base32 needs) before the duplicate check and
        // insert, so keys differing only in letter case count as the same entry.
        val secretKey = binding.editAddSecretkey.text.toString().trim().uppercase()
        // Saved exactly as displayed. Unlike updateAuthData, "ic_auth" is not mapped to "" here.
        val logo = binding.textSocialName.text.toString()
        val accountId = binding.editAddAccountId.text.toString().trim()
        val otpType = isTOTP
        val algorithm = algorithmType

        // Validation has already limited the TOTP interval to 1..60, so toInt() succeeds. Position
        // 1 stores 0.
        val refreshInterval = if (otpType == 1) {
            binding.editAddRefreshTimer.text.toString().trim().toInt()
        } else {
            0
        }

        val authData = AuthInfoModel(
            issuerName = issuerName,
            secretKey = secretKey,
            logo = logo,
            accountId = accountId,
            isTOTP = otpType,
            algorithm = algorithm,
            refreshInterval = refreshInterval
        )

        // The insert goes ahead only when no row already has this uppercased key.
        val isKeyStored = databaseHelper.getAuthSecretKeyData(secretKey)

        if (!isKeyStored) {
            val rowId = databaseHelper.insertAuthData(authData)
            // A row id of -1 is treated as a failed insert; the screen then stays open for another
            // try.
            if (rowId != -1L) {
                Toast.makeText(this, "Auth data added.", Toast.LENGTH_SHORT).show()
                binding.editAddIsuuerName.text?.clear()
                binding.editAddSecretkey.text?.clear()
                binding.editAddAccountId.text?.clear()
                binding.spOtpType.setSelection(0)
                binding.spAlgorithm.setSelection(0)
                binding.editAddRefreshTimer.text.clear()
                Glide.with(applicationContext).load(R.drawable.ic__auth)
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.outline_image_place_24)
                    .error(R.drawable.round_warning_amber_24).skipMemoryCache(false)
                    .into(binding.imgSocialIcon)
                // Closes the screen only after a successful insert.
                finish()
            } else {
                Toast.makeText(this, "Failed to Insert Auth data", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "Auth data already Exist", Toast.LENGTH_SHORT).show()

        }
    }

    //Update Data
    private fun updateAuthData() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm!!.isAcceptingText) {
            imm.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
        val updateIssuerName = binding.editAddIsuuerName.text.toString().trim()
        // Uppercased like the insert path. The field is disabled, so this is the key that was
        // prefilled.
        val updateSecretKey = binding.editAddSecretkey.text.toString().trim().uppercase()
        val updateAccountId = binding.editAddAccountId.text.toString().trim()
        val updateLogo = binding.textSocialName.text.toString()
        val updateOtpType = isTOTP
        val updateAlgorithm = algorithmType
        val updateRefreshTime = if (updateOtpType == 1) {
            binding.editAddRefreshTimer.text.toString().trim().toInt()
        } else {
            0
        }

        val itemData = AuthInfoModel(
            issuerName = updateIssuerName,
            secretKey = updateSecretKey,
            logo = if (updateLogo== "ic_auth") "" else updateLogo,
            accountId = updateAccountId,
            isTOTP = updateOtpType,
            algorithm = updateAlgorithm,
            refreshInterval = updateRefreshTime
        )
        // upAuthId must be a numeric string, or toInt() throws. Unlike the insert path, no
        // duplicate-key check is made here.
        databaseHelper.updateAuthData(upAuthId.toInt(), itemData)

        binding.editAddIsuuerName.text?.clear()
        binding.editAddSecretkey.text?.clear()
        binding.editAddAccountId.text?.clear()
        binding.spOtpType.setSelection(0)
        binding.spAlgorithm.setSelection(0)
        binding.editAddRefreshTimer.text.clear()
        Glide.with(applicationContext).load(R.drawable.ic__auth)
            .apply(RequestOptions().centerCrop())
            .placeholder(R.drawable.outline_image_place_24)
            .error(R.drawable.round_warning_amber_24).skipMemoryCache(false).into(binding.imgSocialIcon)
        // Closes the screen whatever the update returned.
        finish()
    }

    /**
     * Runs the checks in order and stops at the first failure, so only one field error shows at a
     * time.
     */
    private fun validationAuthenticationData(): Boolean {
        binding.editAddIsuuerName.let {
            binding.editAddSecretkey.let {
                binding.editAddAccountId.let {
                    // Validate Issuer Name
                    if (binding.editAddIsuuerName.text.toString().trim().isEmpty()) {
                        binding.editAddIsuuerName.error = "Enter Issuer Name"
                        return false
                    }
                    // Validate Secret Key
                    if (binding.editAddSecretkey.text.toString().trim().isEmpty()) {
                        binding.editAddSecretkey.error = "Enter Secret Key"
                        return false
                    } else if (binding.editAddSecretkey.text.toString().trim().length < 8) {
                        binding.editAddSecretkey.error = "Enter Secret Key More than 8 Characters"
                        return false
                    }

                    // Validate Account ID
                    if (binding.editAddAccountId.text.toString().trim().isEmpty()) {
                        binding.editAddAccountId.error = "Enter Account Id"
                        return false
                    }

                    // Validate Refresh Timer (only if TOTP is enabled)
                    if (isTOTP == 1) {
                        binding.editAddRefreshTimer.let {
                            if (it.text.toString().isEmpty()) {
                                it.error = "Enter Refresh Time"
                                return false
                            } else if ((it.text.toString().toIntOrNull()
                                    ?: 0) !in 1..60
                            ) {
                                it.error = "Enter 1 to 60 Seconds"
                                return false
                            }
                        }
                    }
                }

            }

        }

        return true
    }

    /**
     * Switches the key field between masked and plain text and swaps the eye icon to match.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            binding.editAddSecretkey.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.imgAddSecretkey.setImageResource(R.drawable.ic_visibility_on)
            isPasswordVisible = false
        } else {
            binding.editAddSecretkey.transformationMethod = null
            binding.imgAddSecretkey.setImageResource(R.drawable.ic_visibility_off)
            isPasswordVisible = true
        }
        // Puts the cursor back at the end, because changing the transformation method moves it.
        binding.editAddSecretkey.setSelection(binding.editAddSecretkey.length())
    }

    /**
     * Looks up a drawable by resource name in this package. getIdentifier returns 0 for an unknown
     * name, which gives null here.
     */
    private fun getDrawableFromResource(name: String): Drawable? {
        val res = resources
        val drawableId = res.getIdentifier(name, "drawable", packageName)
        return if (drawableId != 0) {
            res.getDrawable(drawableId, null)
        } else {
            null
        }
    }


    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}

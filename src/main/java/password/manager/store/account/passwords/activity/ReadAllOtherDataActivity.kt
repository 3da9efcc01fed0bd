/*
 * Displays one saved record read-only and lets the user copy single fields to the clipboard.
 * onCreate sets up the toolbar and may start ads. It then reads a ManagerModel from the intent
 * extra "passwordData". Its providerName picks which layout section to reveal, fill and give an
 * icon. copyData maps a tapped view id to its field and passes that text to copyToClipBoard, which
 * uses the clipboardManager fetched in onCreate. mInterstitialAd is shared state: the LoadAD
 * callbacks set and clear it, and onBackPressed reads it to decide between showing the ad and
 * finishing.
 */
package password.manager.store.account.passwords.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import gps.camera.timestamp.camera.ManagerModel
import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databinding.ActivityReadAllOtherDataBinding

class ReadAllOtherDataActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other member touches it; copyData and the when branches read
     * it, so nothing here may run before onCreate has inflated the layout.
     */
    private lateinit var binding: ActivityReadAllOtherDataBinding
    /**
     * Null until onCreate fetches the system clipboard; copyToClipBoard dereferences it with !!,
     * so a copy attempted before onCreate would throw.
     */
    private var clipboardManager: ClipboardManager? = null
    /**
     * Rebuilt on every copy and only read inside copyToClipBoard, so it simply holds the most
     * recent clip handed to the clipboard.
     */
    private lateinit var clipData: ClipData
    /**
     * Created in onCreate; its getvalue() result gates ads, with true meaning no interstitial or
     * banner is requested.
     */
    var prefManager: PrefManager? = null
    /**
     * Null until a load succeeds and reset to null when the ad is dismissed or fails to load;
     * onBackPressed treats null as "no ad to show" and finishes the screen itself.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Starts an asynchronous interstitial request and returns at once; the outcome arrives later
     * through the callback, so mInterstitialAd may still be null if the user leaves quickly. Only
     * onCreate calls it, and only when ads are enabled.
     */
    fun LoadAD() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The ad unit id comes from TheCardShop_Const.INTERSTITIAL_AD_PUB_ID and the request is a
        // default AdRequest with no extra targeting.
        InterstitialAd.load(this,TheCardShop_Const.INTERSTITIAL_AD_PUB_ID,adRequest,object:
            InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                // The dismissal callback is attached as soon as the ad arrives, so it is in place
                // before onBackPressed can show the ad. Once the ad closes, the reference is
                // cleared and a shown interstitial is not held on to.
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        mInterstitialAd = null
                    }
                }
            }

            // On failure the field stays null, so a later back press takes the finish() path
            // instead of showing an ad.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }
        })
    }

    /**
     * The record being displayed; lateinit because it only exists once onCreate has read the
     * intent, and every branch of the when block reads from it.
     */
    lateinit var managerModel: ManagerModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before the toolbar and any field can be
        // referenced.
        binding = ActivityReadAllOtherDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering the toolbar as the support action bar is what makes the following
        // supportActionBar calls take effect; the built-in title is hidden because each branch
        // writes its own title into tvToolbarText.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        // Replaces the toolbar's three-dot overflow icon with the app's own drawable.
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_more
        )

        // Built before the ad check below, which dereferences it with !!.
        prefManager = PrefManager(this@ReadAllOtherDataActivity)
        // Both conditions must hold: getvalue() false and the AdMob flag on. Then the interstitial
        // is preloaded for the back press and a banner is requested into binding.adView.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
            getBannerAd(this@ReadAllOtherDataActivity,binding.adView)
        }

        // Fetched once here and reused by every copy.
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The caller must put a ManagerModel under the key "passwordData"; if the extra is absent,
        // getParcelableExtra returns null and the !! throws, so the screen fails during onCreate.
        managerModel = intent.getParcelableExtra("passwordData")!!

        // Each branch follows the same steps: set the toolbar title, make one section visible,
        // fill its fields and load its icon. Null properties become "" via the elvis operator, so
        // a missing value shows as an empty field. A providerName that matches none of these exact
        // strings reveals no section and leaves the toolbar text unset.
        when (managerModel.providerName) {
            "Contact Number" -> {
                binding.tvToolbarText.text = getString(R.string.contact_number)
                binding.llContactNo.visibility = View.VISIBLE
                // Every contact field, plus the shared notes property, is written whether or not
                // it holds a value, so each field reflects exactly this record.
                binding.edtContactFirstName.setText(managerModel.contactFirstName?:"")
                binding.edtContactLastName.setText(managerModel.contactLastName?:"")
                binding.edtContactNumber1.setText(managerModel.contactNumber1?:"")
                binding.edtContactNumber2.setText(managerModel.contactNumber2?:"")
                binding.edtContactType.setText(managerModel.contactType?:"")
                binding.edtContactEmail.setText(managerModel.contactEmail?:"")
                binding.edtContactNotes.setText(managerModel.notes?:"")

                // A null icon skips loading entirely, leaving imgContactProfile as the layout
                // defines it.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    // Bundled icons are stored by drawable name, others as a path or URL
                    if (previewImage.startsWith("ic__")) {
                        // getIdentifier looks the name up among this package's drawables and
                        // yields a resource id, or 0 when no drawable has that name.
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName, )
                        // Glide loads asynchronously and ties the request to this activity's
                        // lifecycle, so the image may appear after onCreate returns.
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgContactProfile)
                    } else {
                        // Any other string, such as a file path, URI or URL, is handed to Glide
                        // unchanged as the load source.
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgContactProfile)
                    }
                }

            }

            "Passport" -> {
                // Passport view: thirteen fields, including dates, number, names, nationality,
                // authority, gender and notes, come straight from the passport properties of the
                // model.
                binding.tvToolbarText.text = getString(R.string.passport)
                binding.llPassport.visibility = View.VISIBLE
                binding.edtPassportIssueDate.setText(managerModel.passportIssueDate?:"")
                binding.edtPassportExpiryDate.setText(managerModel.passportExpiryDate?:"")
                binding.edtPassportBirthDate.setText(managerModel.passportDOB?:"")
                binding.edtPassportType.setText(managerModel.passportType?:"")
                binding.edtPassportCountryCode.setText(managerModel.passportCountryCode?:"")
                binding.edtPassportNumber.setText(managerModel.passportNumber?:"")
                binding.edtPassportSurname.setText(managerModel.passportSurname?:"")
                binding.edtPassportGivenName.setText(managerModel.passportGivenName?:"")
                binding.edtPassportNationality.setText(managerModel.passportNationality?:"")
                binding.edtPassportBirthPlace.setText(managerModel.passportBirthPlace?:"")
                binding.edtPassportAuthority.setText(managerModel.passportAuthority?:"")
                binding.edtPassportNotes.setText(managerModel.notes?:"")
                binding.edtPassportGender.setText(managerModel.passportGender?:"")
                // Same icon handling as the contact branch: names starting with "ic__" resolve to
                // a drawable id, anything else is loaded as given.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgPassportProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgPassportProfile)
                    }
                }
            }

            "PAN Card" -> {
                // PAN view: full name, number, birth date, father's name and the shared notes.
                binding.tvToolbarText.text = getString(R.string.pan_card)
                binding.llPanCard.visibility = View.VISIBLE
                binding.edtPANName.setText(managerModel.panCardFullName?:"")
                binding.edtPANNumber.setText(managerModel.panCardNumber?:"")
                binding.edtPANBirthDate.setText(managerModel.panCardBirthdate?:"")
                binding.edtPANFatherName.setText(managerModel.panCardFatherName?:"")
                binding.edtPANNotes.setText(managerModel.notes?:"")

                // Icon resolution identical to the other branches, targeting imgPANProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgPANProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgPANProfile)
                    }
                }

            }

            "Birth Certificate" -> {
                // Birth certificate view: child, parent names, place, date, address and notes come
                // from the bc-prefixed properties.
                binding.tvToolbarText.text = getString(R.string.birth_certificate)
                binding.llBirthCertificate.visibility = View.VISIBLE
                binding.edtBCName.setText(managerModel.bcChildName?:"")
                binding.edtBCFatherName.setText(managerModel.bcFatherName?:"")
                binding.edtBCMotherName.setText(managerModel.bcMotherName?:"")
                binding.edtBCPlace.setText(managerModel.bcPlace?:"")
                binding.edtBCBirthDate.setText(managerModel.bcDOB?:"")
                binding.edtBCAddress.setText(managerModel.bcAddress?:"")
                binding.edtBCNotes.setText(managerModel.notes?:"")

                // Icon handling as elsewhere, into imgBCProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgBCProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgBCProfile)
                    }
                }

            }

            "Voter Card" -> {
                // Voter card view: name, father's name, birth date, gender and notes.
                binding.tvToolbarText.text = getString(R.string.voter_card)
                binding.llVoterCard.visibility = View.VISIBLE
                binding.edtVOTERName.setText(managerModel.voterCardFullName?:"")
                binding.edtVOTERFatherName.setText(managerModel.voterCardFatherName?:"")
                binding.edtVOTERBirthDate.setText(managerModel.voterCardBirthDate?:"")
                binding.edtVOTERGender.setText(managerModel.voterCardGender?:"")
                binding.edtVOTERNotes.setText(managerModel.notes?:"")

                // Icon handling as elsewhere, into imgVOTERProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgVOTERProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgVOTERProfile)
                    }
                }

            }

            "Invoice" -> {
                // Invoice view; the model's property names are spelled inovice... and must be used
                // as they stand when adding fields.
                binding.tvToolbarText.text = getString(R.string.invoice)
                binding.llInvoice.visibility = View.VISIBLE
                binding.edtINVOICEProductName.setText(managerModel.inoviceProductName?:"")
                binding.edtINVOICEName.setText(managerModel.inoviceName?:"")
                binding.edtAINVOICEWarrenty.setText(managerModel.inoviceWarrentyYear?:"")
                binding.edtINVOICEPrice.setText(managerModel.inovicePrice?:"")
                binding.edtINVOICEpurchaseDate.setText(managerModel.inovicePurchaseDate?:"")
                binding.edtINVOICENotes.setText(managerModel.notes?:"")
                // Icon handling as elsewhere, into imgINVOICEProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgINVOICEProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgINVOICEProfile)
                    }
                }

            }

            "Software Licence" -> {
                // Software licence view: name, email, licence key and notes.
                binding.tvToolbarText.text = getString(R.string.software_licence)
                binding.llSoftware.visibility = View.VISIBLE
                binding.edtSFName.setText(managerModel.softwareName?:"")
                binding.edtSFTEmail.setText(managerModel.softwareEmail?:"")
                binding.edtSFTLicenceKey.setText(managerModel.softwareLicenceKey?:"")
                binding.edtSFTNotes.setText(managerModel.notes?:"")
                // Icon handling as elsewhere, into imgSFTProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgSFTProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgSFTProfile)
                    }
                }
            }

            "Driving Licence" -> {
                // Driving licence view: name, number, issue and expiry dates, birth date, gender,
                // address and notes; the model's gender property is spelled drivingLicenceGeneder.
                binding.tvToolbarText.text = getString(R.string.driving_licence)
                binding.llDrivingLicense.visibility = View.VISIBLE
                binding.edtDLName.setText(managerModel.drivingLicenceFullName?:"")
                binding.edtDLNumber.setText(managerModel.drivingLicenceNumber?:"")
                binding.edtDLIssueDate.setText(managerModel.drivingLicenceIssueDate?:"")
                binding.edtDLExpiryDate.setText(managerModel.drivingLicenceExpiryDate?:"")
                binding.edtDLBirthDate.setText(managerModel.drivingLicenceBirthDate?:"")
                binding.edtDLGender.setText(managerModel.drivingLicenceGeneder?:"")
                binding.edtDLAddress.setText(managerModel.drivingLicenceAddress?:"")
                binding.edtDLNotes.setText(managerModel.notes?:"")
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        // Unlike the other branches, this one passes the icon name to getDrawable
                        // and gives the result to Glide, rather than resolving a resource id with
                        // getIdentifier.
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(this@ReadAllOtherDataActivity.getDrawable(
                                previewImage))
                            .into(binding.imgDLProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgDLProfile)
                    }
                }
            }

            "Aadhar Card" -> {
                // Aadhar view: name, number, mobile, birth date, gender, address and notes.
                binding.tvToolbarText.text = getString(R.string.aadhar_card)
                binding.llAdharCard.visibility = View.VISIBLE
                binding.edtAadharName.setText(managerModel.aadharName?:"")
                binding.edtAadharNumber.setText(managerModel.aadharNumber?:"")
                binding.edtAadharMobileNumber.setText(managerModel.aadharMobile?:"")
                binding.edtAadharBirthDate.setText(managerModel.aadharDOB?:"")
                binding.edtAadharGender.setText(managerModel.aadharGender?:"")
                binding.edtAadharAddress.setText(managerModel.aadharAddress?:"")
                binding.edtAadharNotes.setText(managerModel.notes?:"")
                // Icon handling as elsewhere, into imgAadharProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgAadharProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgAadharProfile)
                    }
                }
            }

            "Insurance Card" -> {
                // Insurance view: the ID comes from insuranceID while the remaining fields use the
                // in-prefixed properties.
                binding.tvToolbarText.text = getString(R.string.insurance_card)
                binding.llInsurance.visibility = View.VISIBLE
                binding.edtINSID.setText(managerModel.insuranceID?:"")
                binding.edtINSName.setText(managerModel.inFullName?:"")
                binding.edtINSNationality.setText(managerModel.inNationality?:"")
                binding.edtINSCardType.setText(managerModel.inCardType?:"")
                binding.edtINSGender.setText(managerModel.inGender?:"")
                binding.edtINSValidDate.setText(managerModel.inValidDate?:"")
                binding.edtINSBirthDate.setText(managerModel.inDOB?:"")
                binding.edtINSNotes.setText(managerModel.notes?:"")
                // Icon handling as elsewhere, into imgINSProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgINSProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgINSProfile)
                    }
                }
            }

            "Employee Card" -> {
                // Employee view: ID, name, mobile, email, designation, blood group, birth date,
                // address and notes.
                binding.tvToolbarText.text = getString(R.string.employee_card)
                binding.llEmployeeCard.visibility = View.VISIBLE
                binding.edtEMPID.setText(managerModel.empID?:"")
                binding.edtEMPName.setText(managerModel.empName?:"")
                binding.edtEMPMobileNumber.setText(managerModel.empMobile?:"")
                binding.edtEMPemail.setText(managerModel.empEmail?:"")
                binding.edtEMPDesignation.setText(managerModel.empDesignation?:"")
                binding.edtEMPBlood.setText(managerModel.empBloodGroup?:"")
                binding.edtEMPBirthDate.setText(managerModel.empDOB?:"")
                binding.edtEMPAddress.setText(managerModel.empAddress?:"")
                binding.edtEMPNotes.setText(managerModel.notes?:"")
                // Icon handling as elsewhere, into imgEMPProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgEMPProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgEMPProfile)
                    }
                }
            }

            "Custom" -> {
                // The "Custom" type reuses the notes title string and shows a free-form note
                // holding a title, a description and a username, password and URL from username,
                // passwordss and urlss.
                binding.tvToolbarText.text = getString(R.string.notes)
                binding.llOtherNote.visibility = View.VISIBLE
                binding.txtNotesTitle.setText(managerModel.otherNoteTitle?:"")
                binding.txtNotesDescrption.setText(managerModel.otherNoteDesc?:"")
                binding.txtNotesUsername.setText(managerModel.username?:"")
                binding.txtNotesPassword.setText(managerModel.passwordss?:"")
                binding.txtNotesUrl.setText(managerModel.urlss?:"")
                // Icon handling as elsewhere, into imgNotesProfile.
                val previewImage = managerModel.icon
                if (previewImage != null) {
                    if (previewImage.startsWith("ic__")) {
                        val drawableResId = resources.getIdentifier(
                            previewImage, "drawable", packageName
                        )
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(drawableResId)
                            .into(binding.imgNotesProfile)
                    } else {
                        Glide.with(this@ReadAllOtherDataActivity)
                            .load(previewImage)
                            .into(binding.imgNotesProfile)
                    }
                }
            }
        }
    }

    /**
     * Public with a single View parameter, the shape layout android:onClick handlers need. Each id
     * checked ends in "1" and pairs with the field of the same name without that suffix. For
     * example, tapping R.id.edtPANNumber1 copies binding.edtPANNumber. The first matching id wins,
     * and an id not listed here does nothing. The text is read from the field at tap time, not
     * from managerModel.
     */
    fun copyData(view: View){
        if (view.id == R.id.edtDLName1){
            copyToClipBoard(binding.edtDLName.text.toString())
        }else if(view.id == R.id.edtDLNumber1){
            copyToClipBoard(binding.edtDLNumber.text.toString())
        }else if(view.id == R.id.edtDLIssueDate1){
            copyToClipBoard(binding.edtDLIssueDate.text.toString())
        }else if(view.id == R.id.edtDLExpiryDate1){
            copyToClipBoard(binding.edtDLExpiryDate.text.toString())
        }else if(view.id == R.id.edtDLBirthDate1){
            copyToClipBoard(binding.edtDLBirthDate.text.toString())
        }else if(view.id == R.id.edtDLGender1){
            copyToClipBoard(binding.edtDLGender.text.toString())
        }else if(view.id == R.id.edtDLAddress1){
            copyToClipBoard(binding.edtDLAddress.text.toString())
        }else if(view.id == R.id.edtAadharName1){
            copyToClipBoard(binding.edtAadharName.text.toString())
        }else if(view.id == R.id.edtAadharNumber1){
            copyToClipBoard(binding.edtAadharNumber.text.toString())
        }else if(view.id == R.id.edtAadharMobileNumber1){
            copyToClipBoard(binding.edtAadharMobileNumber.text.toString())
        }else if(view.id == R.id.edtAadharBirthDate1){
            copyToClipBoard(binding.edtAadharBirthDate.text.toString())
        }else if(view.id == R.id.edtAadharGender1){
            copyToClipBoard(binding.edtAadharGender.text.toString())
        }else if(view.id == R.id.edtPANName1){
            copyToClipBoard(binding.edtPANName.text.toString())
        }else if(view.id == R.id.edtPANNumber1){
            copyToClipBoard(binding.edtPANNumber.text.toString())
        }else if(view.id == R.id.edtPANBirthDate1){
            copyToClipBoard(binding.edtPANBirthDate.text.toString())
        }else if(view.id == R.id.edtPANFatherName1){
            copyToClipBoard(binding.edtPANFatherName.text.toString())
        }else if(view.id == R.id.edtVOTERName1){
            copyToClipBoard(binding.edtVOTERName.text.toString())
        }else if(view.id == R.id.edtVOTERFatherName1){
            copyToClipBoard(binding.edtVOTERFatherName.text.toString())
        }else if(view.id == R.id.edtVOTERBirthDate1){
            copyToClipBoard(binding.edtVOTERBirthDate.text.toString())
        }else if(view.id == R.id.edtVOTERGender1){
            copyToClipBoard(binding.edtVOTERGender.text.toString())
        }else if(view.id == R.id.edtBCName1){
            copyToClipBoard(binding.edtBCName.text.toString())
        }else if(view.id == R.id.edtBCFatherName1){
            copyToClipBoard(binding.edtBCFatherName.text.toString())
        }else if(view.id == R.id.edtBCMotherName1){
            copyToClipBoard(binding.edtBCMotherName.text.toString())
        }else if(view.id == R.id.edtBCPlace1){
            copyToClipBoard(binding.edtBCPlace.text.toString())
        }else if(view.id == R.id.edtBCBirthDate1){
            copyToClipBoard(binding.edtBCBirthDate.text.toString())
        }else if(view.id == R.id.edtEMPID1){
            copyToClipBoard(binding.edtEMPID.text.toString())
        }else if(view.id == R.id.edtEMPName1){
            copyToClipBoard(binding.edtEMPName.text.toString())
        }else if(view.id == R.id.edtEMPMobileNumber1){
            copyToClipBoard(binding.edtEMPMobileNumber.text.toString())
        }else if(view.id == R.id.edtEMPemail1){
            copyToClipBoard(binding.edtEMPemail.text.toString())
        }else if(view.id == R.id.edtEMPDesignation1){
            copyToClipBoard(binding.edtEMPDesignation.text.toString())
        }else if(view.id == R.id.edtEMPBlood1){
            copyToClipBoard(binding.edtEMPBlood.text.toString())
        }else if(view.id == R.id.edtEMPBirthDate1){
            copyToClipBoard(binding.edtEMPBirthDate.text.toString())
        }else if(view.id == R.id.edtINSID1){
            copyToClipBoard(binding.edtINSID.text.toString())
        }else if(view.id == R.id.edtINSName1){
            copyToClipBoard(binding.edtINSName.text.toString())
        }else if(view.id == R.id.edtINSNationality1){
            copyToClipBoard(binding.edtINSNationality.text.toString())
        }else if(view.id == R.id.edtINSCardType1){
            copyToClipBoard(binding.edtINSCardType.text.toString())
        }else if(view.id == R.id.edtINSGender1){
            copyToClipBoard(binding.edtINSGender.text.toString())
        }else if(view.id == R.id.edtINSValidDate1){
            copyToClipBoard(binding.edtINSValidDate.text.toString())
        }else if(view.id == R.id.edtINSBirthDate1){
            copyToClipBoard(binding.edtINSBirthDate.text.toString())
        }else if(view.id == R.id.edtSFName1){
            copyToClipBoard(binding.edtSFName.text.toString())
        }else if(view.id == R.id.edtSFTEmail1){
            copyToClipBoard(binding.edtSFTEmail.text.toString())
        }else if(view.id == R.id.edtSFTLicenceKey1){
            copyToClipBoard(binding.edtSFTLicenceKey.text.toString())
        }else if(view.id == R.id.edtINVOICEProductName1){
            copyToClipBoard(binding.edtINVOICEProductName.text.toString())
        }else if(view.id == R.id.edtINVOICEName1){
            copyToClipBoard(binding.edtINVOICEName.text.toString())
        }else if(view.id == R.id.edtAINVOICEWarrenty1){
            copyToClipBoard(binding.edtAINVOICEWarrenty.text.toString())
        }else if(view.id == R.id.edtINVOICEPrice1){
            copyToClipBoard(binding.edtINVOICEPrice.text.toString())
        }else if(view.id == R.id.edtINVOICEpurchaseDate1){
            copyToClipBoard(binding.edtINVOICEpurchaseDate.text.toString())
        }else if(view.id ==R.id.edtContactFirstName1){
            copyToClipBoard(binding.edtContactFirstName.text.toString())
        }else if(view.id ==R.id.edtContactLastName1){
            copyToClipBoard(binding.edtContactLastName.text.toString())
        }else if(view.id ==R.id.edtContactNumber11){
            copyToClipBoard(binding.edtContactNumber1.text.toString())
        }else if(view.id ==R.id.edtContactNumber21){
            copyToClipBoard(binding.edtContactNumber2.text.toString())
        }else if(view.id ==R.id.edtContactType1){
            copyToClipBoard(binding.edtContactType.text.toString())
        }else if(view.id ==R.id.edtContactEmail1){
            copyToClipBoard(binding.edtContactEmail.text.toString())
        }else if(view.id ==R.id.edtPassportType1){
            copyToClipBoard(binding.edtPassportType.text.toString())
        }else if(view.id ==R.id.edtPassportCountryCode1){
            copyToClipBoard(binding.edtPassportCountryCode.text.toString())
        }else if(view.id ==R.id.edtPassportNumber1){
            copyToClipBoard(binding.edtPassportNumber.text.toString())
        }else if(view.id ==R.id.edtPassportSurname1){
            copyToClipBoard(binding.edtPassportSurname.text.toString())
        }else if(view.id ==R.id.edtPassportGivenName1){
            copyToClipBoard(binding.edtPassportGivenName.text.toString())
        }else if(view.id ==R.id.edtPassportNationality1){
            copyToClipBoard(binding.edtPassportNationality.text.toString())
        }else if(view.id ==R.id.edtPassportBirthPlace1){
            copyToClipBoard(binding.edtPassportBirthPlace.text.toString())
        }else if(view.id ==R.id.edtPassportAuthority1){
            copyToClipBoard(binding.edtPassportAuthority.text.toString())
        }else if(view.id ==R.id.edtPassportGender1){
            copyToClipBoard(binding.edtPassportGender.text.toString())
        }else if(view.id ==R.id.edtPassportIssueDate1){
            copyToClipBoard(binding.edtPassportIssueDate.text.toString())
        }else if(view.id ==R.id.edtPassportExpiryDate1){
            copyToClipBoard(binding.edtPassportExpiryDate.text.toString())
        }else if(view.id ==R.id.edtPassportBirthDate1){
            copyToClipBoard(binding.edtPassportBirthDate.text.toString())
        }else if(view.id ==R.id.txtNotesTitle1){
            copyToClipBoard(binding.txtNotesTitle.text.toString())
        }else if(view.id ==R.id.txtNotesUsername1){
            copyToClipBoard(binding.txtNotesUsername.text.toString())
        }else if(view.id ==R.id.txtNotesUrl1){
            copyToClipBoard(binding.txtNotesUrl.text.toString())
        }else if(view.id ==R.id.txtNotesPassword1){
            copyToClipBoard(binding.txtNotesPassword.text.toString())
        }
    }

    /**
     * Wraps the text in a plain-text clip labelled "text" and makes it the primary clip, replacing
     * whatever the clipboard held. An empty field still produces an empty clip and the same
     * confirmation toast.
     */
    private fun copyToClipBoard(data: String) {
        clipData = ClipData.newPlainText("text", data)
        clipboardManager!!.setPrimaryClip(clipData)
        // The toast uses the application context and the toast_copy string, so the confirmation
        // looks the same for every field.
        Toast.makeText(
            applicationContext,
            resources.getString(R.string.toast_copy),
            Toast.LENGTH_SHORT).show()
    }

    /**
     * Routes the toolbar's up arrow through onBackPressed, so up and back share the same ad logic;
     * returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The default back handling runs first. After it, a loaded interstitial is shown over this
     * activity, and with none loaded the screen is finished explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (mInterstitialAd != null){
            // ProcessLifecycleOwner reports the whole app's state, not this activity's, so the ad
            // is shown only while the app is at least STARTED, meaning visible to the user.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                mInterstitialAd!!.show(this)
            }
        }else{
            // Reached only when no interstitial is loaded; a loaded ad that fails the foreground
            // check falls through without this call.
            finish()
        }
    }
}

/*
 * Drives one form holding a hidden section per Other type, switched by the provider strip. The
 * strip position indexes both types and providerList, so the two lists must stay in the same
 * order; that entry decides which section shows, which field is required, which EditTexts map to
 * which ManagerModel properties, and which PasswordDatabase method saves. The icon travels in
 * mSelectedImagePath from the preset, the edited record or the image picker into loadIcon and
 * finally into the saved model.
 */
package password.manager.store.account.passwords.activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import gps.camera.timestamp.camera.ManagerModel

import java.util.Calendar

import kotlin.reflect.KMutableProperty1

import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase

/**
 * Adds one of the twelve "Other" records (Custom and the eleven types of getHorizontalOthers()),
 * or, with the "editData" extra, edits one: the type's section is shown, prefilled, and saved back
 * under its id. Each type is one entry of [types], in the order of getHorizontalOthers().
 */
open class AddAllOtherDataActivity : AddEditRecordActivity() {

    /** A type's section, image, add-image button, required field and its message, fields and table. */
    class OtherType(
        val section: Int, val image: Int, val addImage: Int, val required: Int, val message: Int,
        val fields: List<Pair<Int, KMutableProperty1<ManagerModel, String?>>>,
        val add: PasswordDatabase.(ManagerModel) -> Boolean,
        val update: PasswordDatabase.(ManagerModel, Int) -> Unit
    )

    /**
     * Index 0, the notes form, serves Custom as well. In each fields pair the first part is an
     * EditText id and the second the property it fills on save and is filled from on edit;
     * required names the one EditText that must be non-empty, e.g. PAN requires the number, not
     * the name. add and update are PasswordDatabase member references, called with database as
     * receiver.
     */
    private val types = listOf(
        OtherType(R.id.linOtherNoteView, R.id.imgNotesProfile, R.id.ivNotesAddImage, R.id.edtTitleName, R.string.add_title,
            listOf(R.id.edtTitleName to ManagerModel::otherNoteTitle, R.id.edtDescription to ManagerModel::otherNoteDesc,
                R.id.edtUserName to ManagerModel::username, R.id.edtPassword to ManagerModel::passwordss,
                R.id.edtUrl to ManagerModel::urlss),
            PasswordDatabase::addOtherNotes, PasswordDatabase::updateOtherNotes),
        OtherType(R.id.linDrivingLicenceView, R.id.imgDLProfile, R.id.ivDLAddImage, R.id.edtDLName, R.string.enter_name,
            listOf(R.id.edtDLName to ManagerModel::drivingLicenceFullName, R.id.edtDLNumber to ManagerModel::drivingLicenceNumber,
                R.id.edtDLIssueDate to ManagerModel::drivingLicenceIssueDate,
                R.id.edtDLExpiryDate to ManagerModel::drivingLicenceExpiryDate,
                R.id.edtDLBirthDate to ManagerModel::drivingLicenceBirthDate, R.id.edtDLGender to ManagerModel::drivingLicenceGeneder,
                R.id.edtDLAddress to ManagerModel::drivingLicenceAddress, R.id.edtDLNotes to ManagerModel::notes),
            PasswordDatabase::addDrivingLicence, PasswordDatabase::updateDrivingLicence),
        OtherType(R.id.linAadharCardView, R.id.imgAadharProfile, R.id.ivAadharAddImage, R.id.edtAadharName, R.string.enter_name,
            listOf(R.id.edtAadharName to ManagerModel::aadharName, R.id.edtAadharNumber to ManagerModel::aadharNumber,
                R.id.edtAadharMobileNumber to ManagerModel::aadharMobile, R.id.edtAadharBirthDate to ManagerModel::aadharDOB,
                R.id.edtAadharGender to ManagerModel::aadharGender, R.id.edtAadharAddress to ManagerModel::aadharAddress,
                R.id.edtAadharNotes to ManagerModel::notes),
            PasswordDatabase::addAadharCard, PasswordDatabase::updateAadharCard),
        OtherType(R.id.linPANCardView, R.id.imgPANProfile, R.id.ivPANAddImage, R.id.edtPANNumber, R.string.enter_pan_number,
            listOf(R.id.edtPANName to ManagerModel::panCardFullName, R.id.edtPANNumber to ManagerModel::panCardNumber,
                R.id.edtPANBirthDate to ManagerModel::panCardBirthdate, R.id.edtPANFatherName to ManagerModel::panCardFatherName,
                R.id.edtPANNotes to ManagerModel::notes),
            PasswordDatabase::addPANCard, PasswordDatabase::updatePANCard),
        OtherType(R.id.linVOTERCardView, R.id.imgVOTERProfile, R.id.ivVOTERAddImage, R.id.edtVOTERName, R.string.enter_name,
            listOf(R.id.edtVOTERName to ManagerModel::voterCardFullName, R.id.edtVOTERFatherName to ManagerModel::voterCardFatherName,
                R.id.edtVOTERBirthDate to ManagerModel::voterCardBirthDate, R.id.edtVOTERGender to ManagerModel::voterCardGender,
                R.id.edtVOTERNotes to ManagerModel::notes),
            PasswordDatabase::addVoterCard, PasswordDatabase::updateVoterCard),
        OtherType(R.id.linBCCardView, R.id.imgBCProfile, R.id.ivBCAddImage, R.id.edtBCName, R.string.enter_name,
            listOf(R.id.edtBCName to ManagerModel::bcChildName, R.id.edtBCFatherName to ManagerModel::bcFatherName,
                R.id.edtBCMotherName to ManagerModel::bcMotherName, R.id.edtBCPlace to ManagerModel::bcPlace,
                R.id.edtBCBirthDate to ManagerModel::bcDOB, R.id.edtBCAddress to ManagerModel::bcAddress,
                R.id.edtBCNotes to ManagerModel::notes),
            PasswordDatabase::addBirthCertificate, PasswordDatabase::updateBirthCertificate),
        OtherType(R.id.linEmployeeCardView, R.id.imgEMPProfile, R.id.ivEMPAddImage, R.id.edtEMPName, R.string.enter_employee_name,
            listOf(R.id.edtEMPID to ManagerModel::empID, R.id.edtEMPName to ManagerModel::empName,
                R.id.edtEMPMobileNumber to ManagerModel::empMobile, R.id.edtEMPemail to ManagerModel::empEmail,
                R.id.edtEMPDesignation to ManagerModel::empDesignation, R.id.edtEMPBlood to ManagerModel::empBloodGroup,
                R.id.edtEMPBirthDate to ManagerModel::empDOB, R.id.edtEMPAddress to ManagerModel::empAddress,
                R.id.edtEMPNotes to ManagerModel::notes),
            PasswordDatabase::addEmpCard, PasswordDatabase::updateEmpCard),
        OtherType(R.id.linInsuranceCardView, R.id.imgINSProfile, R.id.ivINSAddImage, R.id.edtINSName, R.string.enter_name,
            listOf(R.id.edtINSID to ManagerModel::insuranceID, R.id.edtINSName to ManagerModel::inFullName,
                R.id.edtINSNationality to ManagerModel::inNationality, R.id.edtINSCardType to ManagerModel::inCardType,
                R.id.edtINSGender to ManagerModel::inGender, R.id.edtINSValidDate to ManagerModel::inValidDate,
                R.id.edtINSBirthDate to ManagerModel::inDOB, R.id.edtINSNotes to ManagerModel::notes),
            PasswordDatabase::addInsuranceCard, PasswordDatabase::updateInsuranceCard),
        OtherType(R.id.linSoftwareLicenceView, R.id.imgSFTProfile, R.id.ivSFTAddImage, R.id.edtSFTName, R.string.enter_software_name,
            listOf(R.id.edtSFTName to ManagerModel::softwareName, R.id.edtSFTEmail to ManagerModel::softwareEmail,
                R.id.edtSFTLicenceKey to ManagerModel::softwareLicenceKey, R.id.edtSFTNotes to ManagerModel::notes),
            PasswordDatabase::addSoftwareLicence, PasswordDatabase::updateSoftwareLicence),
        OtherType(R.id.linInvoiceView, R.id.imgINVOICEProfile, R.id.ivINVOICEAddImage, R.id.edtINVOICEName, R.string.enter_invoice_name,
            listOf(R.id.edtINVOICEProductName to ManagerModel::inoviceProductName, R.id.edtINVOICEName to ManagerModel::inoviceName,
                R.id.edtAINVOICEWarrenty to ManagerModel::inoviceWarrentyYear, R.id.edtINVOICEPrice to ManagerModel::inovicePrice,
                R.id.edtINVOICEpurchaseDate to ManagerModel::inovicePurchaseDate, R.id.edtINVOICENotes to ManagerModel::notes),
            PasswordDatabase::addInvoice, PasswordDatabase::updateInvoice),
        OtherType(R.id.linContactView, R.id.imgContactProfile, R.id.ivContactAddImage, R.id.edtContactFirstName, R.string.enter_first_name,
            listOf(R.id.edtContactFirstName to ManagerModel::contactFirstName, R.id.edtContactLastName to ManagerModel::contactLastName,
                R.id.edtContactNumber1 to ManagerModel::contactNumber1, R.id.edtContactNumber2 to ManagerModel::contactNumber2,
                R.id.edtContactType to ManagerModel::contactType, R.id.edtContactEmail to ManagerModel::contactEmail,
                R.id.edtContactNotes to ManagerModel::notes),
            PasswordDatabase::addContactNumber, PasswordDatabase::updateContactNumber),
        OtherType(R.id.linPassportDataView, R.id.imgPassportProfile, R.id.ivPassportAddImage, R.id.edtPassportGivenName,
            R.string.enter_given_name,
            listOf(R.id.edtPassportType to ManagerModel::passportType, R.id.edtPassportCountryCode to ManagerModel::passportCountryCode,
                R.id.edtPassportNumber to ManagerModel::passportNumber, R.id.edtPassportSurname to ManagerModel::passportSurname,
                R.id.edtPassportGivenName to ManagerModel::passportGivenName,
                R.id.edtPassportNationality to ManagerModel::passportNationality, R.id.edtPassportBirthDate to ManagerModel::passportDOB,
                R.id.edtPassportBirthPlace to ManagerModel::passportBirthPlace, R.id.edtPassportGender to ManagerModel::passportGender,
                R.id.edtPassportIssueDate to ManagerModel::passportIssueDate,
                R.id.edtPassportExpiryDate to ManagerModel::passportExpiryDate,
                R.id.edtPassportAuthority to ManagerModel::passportAuthority, R.id.edtPassportNotes to ManagerModel::notes),
            PasswordDatabase::addPassport, PasswordDatabase::updatePassport)
    )

    /** Date fields filled from a DatePickerDialog ("d-M-yyyy"), opened from the field or its calendar row. */
    private val dateFields = listOf(
        R.id.linDLCalendarIssueDate to R.id.edtDLIssueDate, R.id.linDLCalendarExpiryDate to R.id.edtDLExpiryDate,
        R.id.linDLCalendarBirthDate to R.id.edtDLBirthDate, R.id.linAadharCalendarBirthDate to R.id.edtAadharBirthDate,
        R.id.linPANCalendarBirthDate to R.id.edtPANBirthDate, R.id.linVOTERCalendarBirthDate to R.id.edtVOTERBirthDate,
        R.id.linBCCalendarBirthDate to R.id.edtBCBirthDate, R.id.linEMPCalendarBirthDate to R.id.edtEMPBirthDate,
        R.id.linINSCalendarValidDate to R.id.edtINSValidDate, R.id.linINSCalendarBirthDate to R.id.edtINSBirthDate,
        R.id.linINVOICECalendarPurchaseDate to R.id.edtINVOICEpurchaseDate,
        R.id.linPassportBirthDate to R.id.edtPassportBirthDate, R.id.linPassportIssueDate to R.id.edtPassportIssueDate,
        R.id.linPassportExpirtDate to R.id.edtPassportExpiryDate
    )

    /**
     * A value starting with "ic__" is a drawable looked up by name; anything else goes to Glide as
     * an image path. Written by selectProvider, the edit prefill and onImagePicked; read by
     * loadIcon and the save handler.
     */
    private var mSelectedImagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_all_other_data)

        // Runs ahead of selectProvider and the save handler, which read adapter and providerList.
        setUpScreen(findViewById(R.id.toolbar), findViewById(R.id.rvOtherCatgoryProvider))

        // All twelve add-image buttons open the same picker; the result lands in onImagePicked and
        // applies to whichever section is showing.
        types.forEach { type -> findViewById<View>(type.addImage).setOnClickListener { openImagePicker() } }
        // Both the calendar row and the text field of a pair open the picker, and the chosen date
        // goes into that pair's field.
        dateFields.forEach { (calendar, field) ->
            listOf(calendar, field).forEach {
                findViewById<View>(it).setOnClickListener {
                    // The dialog opens on today's date, whatever the field already holds.
                    val c = Calendar.getInstance()
                    // The listener's month counts from 0, hence month + 1, and nothing is
                    // zero-padded: day 7 at month index 0 gives "7-1-" followed by the year.
                    DatePickerDialog(this, { _, year, month, dayOfMonth ->
                        findViewById<EditText>(field).setText("$dayOfMonth-${month + 1}-$year")
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
                }
            }
        }

        if (intent.hasExtra("editData")) {
            // The type fixes the table the record lives in, so it cannot be changed while editing.
            val managerModel = intent.getParcelableExtra<ManagerModel>("editData")!!
            isEditEnable = true
            updateId = managerModel.id
            findViewById<View>(R.id.rlOtherCatgoryProvider).visibility = View.GONE
            // indexOfFirst gives -1 when the stored provider name matches no preset, and maxOf
            // turns that into 0, the Custom/notes section.
            selectProvider(maxOf(providerList.indexOfFirst { it.providerName == managerModel.providerName }, 0))
            // Prefill follows selectProvider because it reads adapter.pos to find the type; a null
            // property leaves its field empty.
            types[adapter.pos].fields.forEach { (id, property) -> findViewById<EditText>(id).setText(property.get(managerModel)) }
            // Set after selectProvider, which replaces mSelectedImagePath with the preset icon, so
            // the stored icon wins.
            mSelectedImagePath = managerModel.icon
            loadIcon()
            findViewById<TextView>(R.id.tvToolbarText).text = getString(R.string.edit)
        } else {
            // A new record starts on position 0, the Custom/notes section.
            selectProvider(0)
        }

        findViewById<View>(R.id.linSave).setOnClickListener {
            val type = types[adapter.pos]
            // Only the type's required field is checked; every other field may be empty.
            if (TextUtils.isEmpty(findViewById<EditText>(type.required).text.toString())) {
                showToast(type.message)
                return@setOnClickListener
            }
            // The provider name comes from the strip position, so on edit it is whatever
            // selectProvider matched above.
            val model = ManagerModel(category = "Other", providerName = providerList[adapter.pos].providerName,
                icon = mSelectedImagePath)
            // Every field of the type is written, empty text as "", while fields of other types
            // stay null.
            type.fields.forEach { (id, property) -> property.set(model, findViewById<EditText>(id).text.toString()) }
            if (isEditEnable) {
                // update returns Unit, so the edit path has no failure branch; only add reports
                // success or failure.
                type.update(database, model, updateId)
                showToast(R.string.data_update)
                // showAdOrFinish follows both successful paths; a failed add only shows the toast
                // and leaves the input in place.
                showAdOrFinish()
            } else if (type.add(database, model)) {
                showToast(R.string.data_saved)
                showAdOrFinish()
            } else {
                showToast(R.string.error_saving)
            }
        }
    }

    /**
     * Shows only the chosen type's section and takes its preset drawable as the icon; Custom gets
     * the "Other" category icon.
     */
    override fun providers() = getHorizontalOthers()

    /**
     * Picking a provider resets the icon, so any image chosen earlier with the picker is dropped.
     */
    override fun selectProvider(position: Int) {
        adapter.setSelectedPosition(position)
        // Only the section whose index equals position stays visible.
        types.forEachIndexed { index, type ->
            findViewById<View>(type.section).visibility = if (index == position) View.VISIBLE else View.GONE
        }
        // getResourceEntryName yields the drawable's bare name without package or type, which
        // loadIcon resolves by name when it starts with "ic__".
        mSelectedImagePath = if (position == 0) "ic__other" else
            resources.getResourceEntryName(providerList[position].providerImage)
        loadIcon()
    }

    /**
     * Draws into the image view of the section currently showing, so it must run after adapter.pos
     * is set.
     */
    private fun loadIcon() {
        val image = findViewById<ImageView>(types[adapter.pos].image)
        // The String overload of getDrawable resolves the name to a drawable, which Glide then
        // loads.
        if (mSelectedImagePath.startsWith("ic__")) {
            Glide.with(this).load(getDrawable(mSelectedImagePath)).into(image)
        } else {
            // Any other value, a picked path or a stored one, is handed to Glide as is.
            Glide.with(this).load(mSelectedImagePath).into(image)
        }
    }

    /**
     * The picked path overrides the preset icon and is saved with the record unless another
     * provider is selected first.
     */
    override fun onImagePicked(path: String) {
        mSelectedImagePath = path
        loadIcon()
    }
}

/*
 * Loads one saved banking record (an ATM card, a bank account or a net banking login) and shows it
 * in an editable form. The record arrives as the "editData" extra, and its providerName picks
 * which of three layout sections is shown. That same value, held in currentOperation, later
 * decides which checks the save button runs, which database update it calls and which image slot a
 * picked photo fills. Each kind keeps its own icon path. The path starts from the stored record,
 * can be replaced through ImagePickerActivity, and is written back on save together with the row
 * id taken from the loaded record.
 */
package password.manager.store.account.passwords.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton

import gps.camera.timestamp.camera.ManagerModel

import java.util.Calendar

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.CustomSpinnerAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityEditAllBankingBinding
import password.manager.store.account.passwords.utils.Init

class EditAllBankingActivity : BaseActivity() {

    /**
     * Row id of the loaded record, passed to every update call so the database writes over that
     * row. It stays 0 when no "editData" extra was supplied.
     */
    var updateId:Int = 0
    /**
     * Record kind copied from providerName. It is the switch for the visible section, the save
     * branch and the image result slot, and it is only assigned inside the "editData" branch of
     * onCreate.
     */
    lateinit var  currentOperation: String
    lateinit var databaseHelper: PasswordDatabase

    private lateinit var binding: ActivityEditAllBankingBinding
    private lateinit var managerModel: ManagerModel

    /**
     * Spinner labels. A spinner position is an index into this array, so the listener maps a
     * position back to a label and the loaded type is found with indexOf.
     */
    var atmCardType:Array<String> = arrayOf("Visa Card","Mastercards Card","RuPay Card")
    /**
     * Chosen card type. It is seeded from the record in bindATMData, kept current by the spinner
     * listener and written out on save.
     */
    lateinit var currentATMCardType:String
    var customSpinnerATMCardType: CustomSpinnerAdapter?= null

    /**
     * Bank names are copied from the loaded record and written back unchanged on save, because
     * nothing in this class edits them. Kotlin's toString on a null field gives the text "null".
     */
    lateinit var currentATMCardBankName:String
    lateinit var currentBankAcCardBankName:String
    lateinit var currentNetBankName:String


    /**
     * Icon value per kind. An empty string shows the grey person image, a value starting with
     * "ic__" is treated as a drawable name, and anything else is handed to Glide as a path.
     */
    private var bankATMSelectedPath = ""
    private var bankACSelectedPath = ""
    private var netBankSelectedPath = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAllBankingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more);

        databaseHelper = PasswordDatabase(this)


        // The record is unpacked and a form bound only when the extra exists. The !! throws if
        // getParcelableExtra returns null.
        if (intent.hasExtra("editData")){
            managerModel = intent.getParcelableExtra("editData")!!;
            updateId = managerModel.id
            currentOperation = managerModel.providerName.toString();

            // A providerName other than these three labels binds no section and leaves every
            // section's visibility as the layout declares it.
            when(currentOperation){
                "ATM"->{
                    bindATMData(managerModel)
                }
                "Bank Account"->{
                    bindBankAccountData(managerModel)
                }
                "Net Banking"->{
                    bindNetBankingData(managerModel)
                }
            }

        }

        // Each kind checks its required fields in a fixed order. The first empty one shows its
        // message and stops there; only when all are filled is the record rebuilt, the update
        // made, a toast shown and the screen closed.
        binding.linSave.setOnClickListener{

            when(currentOperation){
                "ATM"->{
                    // Required ATM fields are number, holder name, PIN, CVV and expiry; notes may
                    // be empty. For example, with number and name filled but PIN empty, only
                    // enter_pin is shown and CVV is not checked.
                    if (binding.edtATMCardNumber.text.isNullOrEmpty()){
                        showToast(R.string.enter_card_number)
                    }else if (binding.edtATMCardHolderName.text.isNullOrEmpty()){
                        showToast(R.string.enter_card_holder_name)
                    }else if (binding.edtATMPassword.text.isNullOrEmpty()){
                        showToast(R.string.enter_pin)
                    }else if (binding.edtATMCVV.text.isNullOrEmpty()){
                        showToast(R.string.enter_cvv)
                    }else if (binding.edtATMCardExpiryDate.text.isNullOrEmpty()){
                        showToast(R.string.enter_expiry_date)
                    }else{
                        // A fresh model is built instead of changing the loaded one. Any field not
                        // set below keeps the new object's default, and the id travels separately
                        // as updateId.
                        val managerModel = ManagerModel()
                        managerModel.category ="Banking"
                        managerModel.providerName = "ATM"
                        managerModel.atmCardType = currentATMCardType
                        managerModel.atmCardBankName = currentATMCardBankName
                        managerModel.atmCardHolderNumber = binding.edtATMCardNumber.text.toString()
                        managerModel.atmCardHolderName = binding.edtATMCardHolderName.text.toString()
                        managerModel.atmCardPassword = binding.edtATMPassword.text.toString()
                        managerModel.atmCardCVV = binding.edtATMCVV.text.toString()
                        managerModel.atmCardExpiryDate = binding.edtATMCardExpiryDate.text.toString()
                        managerModel.notes = binding.edtATMAddNotes.text.toString()
                        // This is either the original icon or the path from the last successful
                        // image pick.
                        managerModel.icon = bankATMSelectedPath
                        databaseHelper.updateBankATM(managerModel,updateId)
                        showToast(R.string.data_update)
                        finish()
                    }
                }
                "Bank Account"->{
                    // Required bank account fields are account number, holder name, branch name,
                    // registered mobile, branch code and IFSC. Customer ID, SWIFT, MICR, branch
                    // contact, address and notes are saved even when empty.
                    if (binding.edtBankACNumber.text.isNullOrEmpty()){
                        showToast(R.string.enter_account_number)
                    }else if (binding.edtBankACHolderName.text.isNullOrEmpty()){
                        showToast(R.string.enter_account_holder_name)
                    }else if (binding.edtBankACBranchName.text.isNullOrEmpty()){
                        showToast(R.string.enter_branch_name)
                    }else if (binding.edtBankACRegisterMobile.text.isNullOrEmpty()){
                        showToast(R.string.enter_register_mobile_number)
                    }else if (binding.edtBankACBranchCode.text.isNullOrEmpty()){
                        showToast(R.string.enter_branch_code)
                    }else if (binding.edtBankACBranchIFSCCode.text.isNullOrEmpty()){
                        showToast(R.string.enter_ifsc_code)
                    }else{
                        val managerModel = ManagerModel()
                        managerModel.category ="Banking"
                        managerModel.providerName = "Bank Account"
                        managerModel.bankACHolderName = binding.edtBankACHolderName.text.toString()
                        managerModel.bankACBranchName = binding.edtBankACBranchName.text.toString()
                        managerModel.bankACRegisterMobile = binding.edtBankACRegisterMobile.text.toString()
                        managerModel.bankACCustomerID = binding.edtBankACCustomerID.text.toString()
                        managerModel.bankACBranchCode = binding.edtBankACBranchCode.text.toString()
                        managerModel.bankACSwiftCode = binding.edtBankACBranchSwiftCode.text.toString()
                        managerModel.bankACMICRCode = binding.edtBankACBranchMICRCode.text.toString()
                        managerModel.bankACIFSCCode = binding.edtBankACBranchIFSCCode.text.toString()
                        managerModel.bankACBranchContact = binding.edtBankACBranchContact.text.toString()
                        managerModel.bankACBranchAddress = binding.edtBankACBranchAddress.text.toString()
                        managerModel.bankACHolderNumber = binding.edtBankACNumber.text.toString()
                        managerModel.notes = binding.edtBankACNotes.text.toString()
                        managerModel.icon = bankACSelectedPath
                        // The bank name captured when the form was bound.
                        managerModel.bankACName = currentBankAcCardBankName
                        databaseHelper.updateBankAccount(managerModel,updateId)
                        showToast(R.string.data_update)
                        finish()
                    }
                }
                "Net Banking"->{
                    // Net banking needs username, login password and transaction PIN; notes are
                    // optional.
                    if (binding.edtNetBankUsername.text.isNullOrEmpty()){
                        showToast(R.string.enter_username)
                    }else if (binding.edtNetBankLoginPassword.text.isNullOrEmpty()){
                        showToast(R.string.enter_login_password)
                    }else if (binding.edtNetBankTransactionPIN.text.isNullOrEmpty()){
                        showToast(R.string.enter_transaction_pin)
                    }else{
                        val managerModel = ManagerModel()
                        managerModel.category ="Banking"
                        managerModel.providerName = "Net Banking"
                        managerModel.netBankName = currentNetBankName
                        managerModel.bankACUserName = binding.edtNetBankUsername.text.toString()
                        managerModel.bankACLoginPassword = binding.edtNetBankLoginPassword.text.toString()
                        managerModel.bankACTransactionPIN = binding.edtNetBankTransactionPIN.text.toString()
                        managerModel.notes = binding.edtNetBankAddNotes.text.toString()
                        managerModel.icon = netBankSelectedPath
                        databaseHelper.updateNetBanking(managerModel,updateId)
                        showToast(R.string.data_update)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Shows only the ATM section, seeds the state that save reads, fills the fields, sets up the
     * card type spinner and icon preview, and wires the image and expiry date controls.
     */
    private fun bindATMData(managerModel: ManagerModel) {

        binding.linATMCardDataView.visibility = View.VISIBLE
        binding.linBankAccountDataFillView.visibility = View.GONE
        binding.linNetBankingDataView.visibility = View.GONE

        currentATMCardBankName = managerModel.atmCardBankName.toString()
        // These lateinit values must be assigned here, because the save branch reads them and
        // Kotlin throws on reading an unassigned lateinit.
        currentATMCardType = managerModel.atmCardType.toString()

        binding.edtATMCardNumber.setText(managerModel.atmCardHolderNumber)
        binding.edtATMCardHolderName.setText(managerModel.atmCardHolderName)
        binding.edtATMPassword.setText(managerModel.atmCardPassword)
        binding.edtATMCVV.setText(managerModel.atmCardCVV)
        binding.edtATMCardExpiryDate.setText(managerModel.atmCardExpiryDate)
        binding.edtATMAddNotes.setText(managerModel.notes)


        customSpinnerATMCardType = CustomSpinnerAdapter(this@EditAllBankingActivity, atmCardType)
        binding.spATMCardType.adapter = customSpinnerATMCardType
        // Selects the stored type by its index; for example "RuPay Card" gives position 2.
        binding.spATMCardType.setSelection(atmCardType.indexOf(managerModel.atmCardType.toString()))
        binding.spATMCardType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {

                // Keeps currentATMCardType in step with whatever the spinner shows, so save writes
                // the visible choice.
                currentATMCardType = atmCardType[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        // With a null icon the path stays empty and the image view keeps its layout content.
        // Otherwise the path is kept for saving and the preview is picked by the icon's form.
        if (managerModel.icon != null) {
            bankATMSelectedPath = managerModel.icon
            if (managerModel.icon.equals("")) {
                Glide.with(this).load(R.drawable.ic_person_grey).into(binding.imgATMProfile)
            } else {

                // Values with the "ic__" prefix are passed by name to getDrawable and the result
                // is loaded; all other values go straight to Glide.
                if (managerModel.icon.startsWith("ic__")){
                    Glide.with(this).load(getDrawable(managerModel.icon)).into(binding.imgATMProfile)
                }else{
                    Glide.with(this).load(managerModel.icon).into(binding.imgATMProfile)
                }

            }
        }

        binding.ivATMAddImage.setOnClickListener{
            openImagePicker()
        }

        // Opens a date picker starting on today's date. monthOfYear is zero based, so one is
        // added; dayOfMonth 7 with monthOfYear 2 writes "7-3-" followed by the year, with no zero
        // padding.
        binding.edtATMCardExpiryDate.setOnClickListener{
            // on below line we are getting
            // our day, month and year.
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // on below line we are creating a
            // variable for date picker dialog.
            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    // on below line we are setting
                    // date to our edit text.
                    binding.edtATMCardExpiryDate.setText((dayOfMonth.toString() + "-"
                            + (monthOfYear + 1) + "-" + year))
                },
                year,
                month,
                day
            )
            datePickerDialog.show()

        }

        // The calendar icon does exactly what tapping the field does and writes to the same field.
        binding.linATMOpenCalendar.setOnClickListener{
            // on below line we are getting
            // our day, month and year.
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)

            // on below line we are creating a
            // variable for date picker dialog.
            val datePickerDialog = DatePickerDialog(
                this,
                { view, year, monthOfYear, dayOfMonth ->
                    // on below line we are setting
                    // date to our edit text.
                    binding.edtATMCardExpiryDate.setText((dayOfMonth.toString() + "-"
                            + (monthOfYear + 1) + "-" + year))
                },
                year,
                month,
                day
            )
            datePickerDialog.show()

        }

    }

    /**
     * Shows only the bank account section, captures the bank name for save and fills every account
     * field from the record.
     */
    private fun bindBankAccountData(managerModel: ManagerModel) {


        binding.linATMCardDataView.visibility = View.GONE
        binding.linBankAccountDataFillView.visibility = View.VISIBLE
        binding.linNetBankingDataView.visibility = View.GONE


        currentBankAcCardBankName = managerModel.bankACName.toString()


        binding.edtBankACNumber.setText(managerModel.bankACHolderNumber)
        binding.edtBankACHolderName.setText(managerModel.bankACHolderName)
        binding.edtBankACBranchName.setText(managerModel.bankACBranchName)
        binding.edtBankACRegisterMobile.setText(managerModel.bankACRegisterMobile)
        binding.edtBankACCustomerID.setText(managerModel.bankACCustomerID)
        binding.edtBankACBranchCode.setText(managerModel.bankACBranchCode)
        binding.edtBankACBranchSwiftCode.setText(managerModel.bankACSwiftCode)
        binding.edtBankACBranchMICRCode.setText(managerModel.bankACMICRCode)
        binding.edtBankACBranchIFSCCode.setText(managerModel.bankACIFSCCode)
        binding.edtBankACBranchContact.setText(managerModel.bankACBranchContact)
        binding.edtBankACBranchAddress.setText(managerModel.bankACBranchAddress)
        binding.edtBankACNotes.setText(managerModel.notes)
        // Same icon rules as the ATM form, drawn into the bank account image view.
        if (managerModel.icon != null) {
            bankACSelectedPath = managerModel.icon
            if (managerModel.icon.equals("")) {
                Glide.with(this).load(R.drawable.ic_person_grey)
                    .into(binding.imgBankACProfile)
            } else {

                if (managerModel.icon.startsWith("ic__")){
                    Glide.with(this).load(getDrawable(managerModel.icon))
                        .into(binding.imgBankACProfile)
                }else{
                    Glide.with(this).load(managerModel.icon)
                        .into(binding.imgBankACProfile)
                }


            }
        }

        // The result comes back through onActivityResult, which uses currentOperation to store it
        // in bankACSelectedPath.
        binding.ivBankACAddImage.setOnClickListener{
            openImagePicker()
        }
    }

    /**
     * Shows only the net banking section, captures the bank name and fills the login fields and
     * notes.
     */
    private fun bindNetBankingData(managerModel: ManagerModel) {


        binding.linATMCardDataView.visibility = View.GONE
        binding.linBankAccountDataFillView.visibility = View.GONE
        binding.linNetBankingDataView.visibility = View.VISIBLE

        currentNetBankName = managerModel.netBankName.toString()

        binding.edtNetBankUsername.setText(managerModel.bankACUserName)
        binding.edtNetBankLoginPassword.setText(managerModel.bankACLoginPassword)
        binding.edtNetBankTransactionPIN.setText(managerModel.bankACTransactionPIN)
        binding.edtNetBankAddNotes.setText(managerModel.notes)

        // Same icon rules again, targeting the net banking image view.
        if (managerModel.icon != null) {
            netBankSelectedPath = managerModel.icon
            if (managerModel.icon.equals("")) {
                Glide.with(this).load(R.drawable.ic_person_grey)
                    .into(binding.imgNetBankACProfile)
            } else {

                if (managerModel.icon.startsWith("ic__")){
                    Glide.with(this).load(getDrawable(managerModel.icon))
                        .into(binding.imgNetBankACProfile)
                }else{
                    Glide.with(this).load(managerModel.icon)
                        .into(binding.imgNetBankACProfile)
                }

            }
        }

        binding.ivNetBankACAddImage.setOnClickListener{
            openImagePicker()
        }
    }

    /**
     * Shows a three-choice dialog. Camera and gallery both start ImagePickerActivity with request
     * code 100, which onActivityResult checks before taking the returned image.
     */
    private fun openImagePicker() {
        val mOpenDialog = Dialog(this@EditAllBankingActivity)
        mOpenDialog.setContentView(R.layout.dialog_image_selection)
        mOpenDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not close it; only the three buttons dismiss it.
        mOpenDialog.setCancelable(false)
        mOpenDialog.show()
        val linCamera = mOpenDialog.findViewById<LinearLayout>(R.id.linOpenCamera)
        val linGallery = mOpenDialog.findViewById<LinearLayout>(R.id.linopenGallery)
        val linCancel = mOpenDialog.findViewById<MaterialButton>(R.id.linCancel)
        linCamera.setOnClickListener {
            // The dialog is dismissed before launching, so it is gone when the picker returns.
            mOpenDialog.dismiss()
            val intent = Intent(this@EditAllBankingActivity, ImagePickerActivity::class.java)
            // 0 = camera
            intent.putExtra("image_picker_option", 0)

            // setting aspect ratio
            intent.putExtra("lock_aspect_ratio", true)
            intent.putExtra("aspect_ratio_x", 1)
            intent.putExtra("aspect_ratio_Y", 1)

            // setting maximum bitmap width and height
            intent.putExtra("set_bitmap_max_width_height", true)
            // Camera shots are capped at 1000 by 1000. The gallery branch sets no cap, only the
            // square aspect ratio.
            intent.putExtra("max_width", 1000)
            intent.putExtra("max_height", 1000)
            // Request code 100 must match the check in onActivityResult, or the picked image is
            // ignored.
            startActivityForResult(intent, 100)
        }
        linGallery.setOnClickListener {
            mOpenDialog.dismiss()
            val intent = Intent(this@EditAllBankingActivity, ImagePickerActivity::class.java)
            // 1 = gallery
            intent.putExtra("image_picker_option", 1)

            // setting aspect ratio
            intent.putExtra("lock_aspect_ratio", true)
            intent.putExtra("aspect_ratio_x", 1)
            intent.putExtra("aspect_ratio_Y", 1)
            startActivityForResult(intent, 100)
        }
        linCancel.setOnClickListener { mOpenDialog.dismiss() }
    }

    /**
     * A cancelled or failed pick leaves the previous path and preview in place. A successful one
     * changes only the in-memory path until save is tapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The picker returns a Uri under "path". Init.getPathByUri turns it into the string
            // stored as the icon, and Glide loads that string for the preview.
            val uri = data?.getParcelableExtra<Uri>("path")
            when (currentOperation) {
                "ATM" -> {
                    bankATMSelectedPath = Init.getPathByUri(this,uri)
                    Glide.with(this).load(bankATMSelectedPath).into(binding.imgATMProfile)
                }
                "Bank Account" -> {
                    bankACSelectedPath = Init.getPathByUri(this,uri)
                    Glide.with(this).load(bankACSelectedPath).into(binding.imgBankACProfile)

                }
                "Net Banking" -> {
                    netBankSelectedPath = Init.getPathByUri(this,uri)
                    Glide.with(this).load(netBankSelectedPath).into(binding.imgNetBankACProfile)
                }
            }
        }
        // Icon-name result: a missing "iconPath" becomes an empty string, the slot is chosen by
        // currentOperation, and the name is loaded through getDrawable.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            val iconPath = data?.getStringExtra("iconPath")

            when (currentOperation) {
                "BankATM" -> {
                    bankATMSelectedPath = iconPath?:""
                    Glide.with(this).load(getDrawable(bankATMSelectedPath)).into(binding.imgATMProfile)
                }

                "BankAccount" -> {
                    bankACSelectedPath = iconPath?:""
                    Glide.with(this).load(getDrawable(bankACSelectedPath)).into(binding.imgBankACProfile)
                }

                "NetBanking" -> {
                    netBankSelectedPath = iconPath?:""
                    Glide.with(this).load(getDrawable(netBankSelectedPath)).into(binding.imgNetBankACProfile)
                }
            }

        }

    }


    /**
     * The toolbar up arrow goes through onBackPressed, so both ways out close the screen without
     * saving.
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

/*
 * Collects one banking record at a time (an ATM card, a bank account or a net banking login) and
 * saves it through PasswordDatabase as a ManagerModel. The operation spinner sets currentOperation
 * and calls one of the load*Data methods, which wire up that form's bank-name spinners and its
 * image button. The save click and onActivityResult both branch on currentOperation to pick the
 * form's fields and the image path field for that kind. Each kind keeps its own path field, set
 * from a default drawable name, from the path returned by ImagePickerActivity, or from an icon
 * name sent back in a result. When an interstitial ad has loaded, a successful save or a back
 * press shows it, and the ad's callbacks then finish the screen.
 */
package password.manager.store.account.passwords.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton

import gps.camera.timestamp.camera.ManagerModel

import java.util.Calendar

import password.manager.store.account.passwords.BaseActivity
import password.manager.store.account.passwords.Cardshop.PrefManager
import password.manager.store.account.passwords.Cardshop.TheCardShop_Const
import password.manager.store.account.passwords.R
import password.manager.store.account.passwords.adapters.SpinnerBankAdapter
import password.manager.store.account.passwords.databaseHelper.PasswordDatabase
import password.manager.store.account.passwords.databinding.ActivityAddAllBankingBinding
import password.manager.store.account.passwords.utils.Init

class AddAllBankingActivity : BaseActivity() {
    private lateinit var binding: ActivityAddAllBankingBinding
    lateinit var databaseHelper: PasswordDatabase
    /**
     * Holds a loaded interstitial, or null when none is ready. LoadAD sets it when a load
     * succeeds, and it is cleared when loading fails, when the ad fails to show, or once the ad is
     * shown. The save branches and onBackPressed decide from this null check whether to close now
     * or leave closing to the ad callbacks.
     */
    var mInterstitialAd: InterstitialAd? = null
    lateinit var managerModel: ManagerModel
    /**
     * Filled from R.array.bank_operation in onCreate before it is handed to the operation
     * spinner's adapter.
     */
    lateinit var bankOperation: Array<String>
    /**
     * Filled from R.array.card_type in onCreate. loadBankATMData indexes it by spinner position
     * and treats position 0 as no card type chosen.
     */
    lateinit var atmCardType: Array<String>
    /**
     * When getvalue() returns true, no ad is requested, so mInterstitialAd stays null and every
     * save or back press closes the screen directly.
     */
    var prefManager: PrefManager? = null
    private lateinit var customSpinnerOperation: SpinnerBankAdapter

    /**
     * Backs all three bank-name spinners, so each listener reads bankNames[position] directly.
     * Entry 0 is a prompt that every listener treats as no bank chosen: it hides the form that
     * depends on the bank, although the prompt text is still stored as the current name. For
     * example, position 4 stores the entry at index 4.
     */
    var bankNames = arrayOf(
        "Select Bank Name", "Bank of Baroda", "Bank of India",
        "Bank of Maharashtra", "Canara Bank", "Central Bank of India",
        "Indian Bank", "Indian Overseas Bank", "Punjab & Sind Bank",
        "Punjab National Bank", "State Bank of India", "UCO Bank",
        "Union Bank of India", "Axis Bank Ltd.", "Bandhan Bank Ltd.",
        "CSB Bank Ltd.", "City Union Bank Ltd.", "DCB Bank Ltd.",
        "Dhanlaxmi Bank Ltd.", "Federal Bank Ltd.", "HDFC Bank Ltd",
        "ICICI Bank Ltd.", "Induslnd Bank Ltd", "IDFC First Bank Ltd.",
        "Jammu & Kashmir Bank Ltd.", "Karnataka Bank Ltd.", "Karur Vysya Bank Ltd.",
        "Kotak Mahindra Bank Ltd", "Nainital Bank Ltd.", "RBL Bank Ltd.",
        "South Indian Bank Ltd.", "Tamilnad Mercantile Bank Ltd.",
        "YES Bank Ltd.", "IDBI Bank Ltd."
    )


    var fontFamilyBankAc = arrayOf("Over Pass Bold", "Sofi Ans Regular")
    var currentBankAcFontFamily: String = "Over Pass Bold"

    var fontFamilyNetBank = arrayOf("Over Pass Bold", "Sofi Ans Regular")

    /**
     * Only the operation spinner listener assigns this: "" for the prompt, otherwise "BankATM",
     * "BankAccount" or "NetBanking". The save click and onActivityResult compare against these
     * exact strings, so that listener must run before either of them reads the field.
     */
    lateinit var currentOperation: String
    /**
     * Assigned only by the ATM card type spinner listener, and read when the ATM model is built on
     * save.
     */
    lateinit var currentATMCardType: String
    /**
     * Assigned only by the ATM bank-name spinner listener, and stored as atmCardBankName on save.
     */
    lateinit var currentATMCardBankName: String


    /**
     * Requests the interstitial asynchronously, and the result arrives through the callback. Until
     * it does, mInterstitialAd stays null, so a save or back press before the load finishes closes
     * the screen without an ad.
     */
    fun LoadAD() {
        val adRequest =
            AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            TheCardShop_Const.INTERSTITIAL_AD_PUB_ID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Keeps the ad and attaches its full-screen callbacks before it can ever be shown.
                // From then on, the exit paths rely on those callbacks to close the screen.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    // The callbacks are attached as soon as the ad loads. Dismissing the ad
                    // finishes this screen, so after a successful save or a back press with an ad
                    // showing, the screen closes only through this callback.
                    mInterstitialAd!!.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.")
                                finish()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.")
                                mInterstitialAd = null
                                // Finishing here as well means a save or back press that tried to
                                // show the ad still leaves the screen when showing fails.
                                finish()
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // The reference is cleared so the ad isn't
                                // shown a second time.
                                mInterstitialAd = null
                                Log.d("TAG", "The ad was shown.")
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // With the reference null, later saves and back presses take the direct finish
                    // path.
                    mInterstitialAd = null
                }
            })

    }


    /**
     * Builds the toolbar, loads the ad when allowed, opens the database and fills the operation
     * spinner, whose listener drives everything else. The save listener set here reads state that
     * the spinner listeners fill in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAllBankingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar's up arrow goes through onSupportNavigateUp, which calls onBackPressed, so
        // it follows the same ad-or-finish path as the system back button.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        binding.toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more)

        prefManager = PrefManager(this)
        // Both conditions must hold for an ad request: getvalue() must be false and isActive_adMob
        // must be true.
        if (!prefManager!!.getvalue() && TheCardShop_Const.isActive_adMob) {
            LoadAD()
        }

        databaseHelper = PasswordDatabase(this)

        // These arrays are read before any adapter is built, because the listeners index into them
        // by position.
        atmCardType = resources.getStringArray(R.array.card_type)
        bankOperation = resources.getStringArray(R.array.bank_operation)
        customSpinnerOperation = SpinnerBankAdapter(this, bankOperation)
        binding.spSelectBankOperation.adapter = customSpinnerOperation


        // Shows the section for the chosen kind and hides the other two. It also sets
        // currentOperation, which decides what the save button and image results act on.
        binding.spSelectBankOperation.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // Position 0 is the prompt; positions 1, 2 and 3 open the ATM, bank account
                    // and net banking forms. Other positions fall through to the empty else.
                    when (position) {
                        0 -> {
                            binding.cardATMBankNameView.visibility = View.GONE
                            binding.cardATMTypeView.visibility = View.GONE
                            binding.linATMCardDataView.visibility = View.GONE

                            binding.cardBankNameView.visibility = View.GONE
                            binding.linBankAccountDataFillView.visibility = View.GONE

                            binding.cardNetBankNameView.visibility = View.GONE
                            binding.linNetBankingDataView.visibility = View.GONE

                            // Clearing the kind and all three image paths keeps a path from an
                            // earlier kind from being saved with a later choice. With
                            // currentOperation empty, the save click matches no branch.
                            currentOperation = ""
                            bankATMSelectedPath = ""
                            bankACSelectedPath = ""
                            netBankSelectedPath = ""

                            // INVISIBLE, not GONE, keeps the save button's space in the layout
                            // while no kind is chosen.
                            binding.linSave.visibility = View.INVISIBLE

                        }
                        1 -> {
                            binding.cardATMBankNameView.visibility = View.VISIBLE
                            binding.cardBankNameView.visibility = View.GONE
                            binding.linBankAccountDataFillView.visibility = View.GONE

                            binding.cardNetBankNameView.visibility = View.GONE
                            binding.linNetBankingDataView.visibility = View.GONE

                            currentOperation = "BankATM"
                            // loadBankATMData builds new adapters and listeners each time this
                            // kind is picked, so its bank spinner starts again from its first
                            // entry.
                            loadBankATMData()

                            binding.linSave.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.cardATMBankNameView.visibility = View.GONE
                            binding.cardATMTypeView.visibility = View.GONE  // hide atm card type layout
                            binding.linATMCardDataView.visibility = View.GONE

                            binding.linNetBankingDataView.visibility = View.GONE
                            binding.cardNetBankNameView.visibility = View.GONE

                            binding.cardBankNameView.visibility = View.VISIBLE
                            currentOperation = "BankAccount"
                            // The account form stays hidden until its bank spinner moves off the
                            // prompt entry.
                            loadBankAccountData()

                            binding.linSave.visibility = View.VISIBLE
                        }
                        3 -> {
                            binding.cardATMBankNameView.visibility = View.GONE
                            binding.cardATMTypeView.visibility = View.GONE  // hide atm card type layout
                            binding.linATMCardDataView.visibility = View.GONE

                            binding.cardBankNameView.visibility = View.GONE
                            binding.linBankAccountDataFillView.visibility = View.GONE

                            binding.cardNetBankNameView.visibility = View.VISIBLE
                            currentOperation = "NetBanking"
                            // The net banking fields stay hidden until a bank other than the
                            // prompt is picked.
                            loadNetBankingData()

                            binding.linSave.visibility = View.VISIBLE

                        }

                        else -> {}
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Branches on currentOperation. Each branch checks its required fields in a fixed order,
        // shows a toast for the first empty one and returns without saving, and only then builds
        // and stores the model.
        binding.linSave.setOnClickListener {
            when (currentOperation) {
                "BankATM" -> {
                    // Validate and save BankATM data
                    if (binding.edtATMCardNumber.text.isNullOrEmpty()) {
                        showToast(R.string.enter_card_number)
                        return@setOnClickListener
                    }
                    if (binding.edtATMCardHolderName.text.isNullOrEmpty()) {
                        showToast(R.string.enter_card_holder_name)
                        return@setOnClickListener
                    }
                    if (binding.edtATMPassword.text.isNullOrEmpty()) {
                        showToast(R.string.enter_pin)
                        return@setOnClickListener
                    }
                    if (binding.edtATMCVV.text.isNullOrEmpty()) {
                        showToast(R.string.enter_cvv)
                        return@setOnClickListener
                    }
                    if (binding.edtATMCardExpiryDate.text.isNullOrEmpty()) {
                        showToast(R.string.enter_expiry_date)
                        return@setOnClickListener
                    }

                    // The type and bank name come from the ATM spinner listeners, and pathATM is
                    // whatever image path is current for this kind. className "ATM" and parentType
                    // "Banking" label the saved row.
                    val managerModel = ManagerModel(
                        atmCardType = currentATMCardType, atmCardBankName = currentATMCardBankName, atmCardNumber = binding
                            .edtATMCardNumber.text.toString(),
                        atmCardHolderName = binding.edtATMCardHolderName.text.toString(), atmPassword = binding.edtATMPassword.text.toString(),
                        atmCVV = binding.edtATMCVV.text.toString(), atmExpiryDate = binding.edtATMCardExpiryDate.text.toString(), atmAddNotes = binding
                            .edtATMAddNotes.text.toString(),
                        pathATM = bankATMSelectedPath, className = "ATM", parentType = "Banking"
                    )

                    // On a successful insert with no ad loaded, the screen closes at once. With an
                    // ad loaded, the ad is shown only while the app process is at least STARTED,
                    // and its dismiss or show-failure callback then finishes the screen. If the
                    // process is below STARTED, nothing more happens and the screen stays open.
                    if (databaseHelper.addBankATM(managerModel)) {
                        showToast(R.string.data_saved)
                        if (mInterstitialAd == null) {
                            finish()
                        } else {
                            // ProcessLifecycleOwner reports the state of the whole app process,
                            // not of this activity alone.
                            if (ProcessLifecycleOwner.get().lifecycle.currentState
                                    .isAtLeast(Lifecycle.State.STARTED)
                            ) {
                                mInterstitialAd!!.show(this)
                            }
                        }

                    } else {
                        showToast(R.string.error_saving)
                    }
                }

                "BankAccount" -> {
                    // Validate and save BankAccount data
                    if (binding.edtBankACNumber.text.isNullOrEmpty()) {
                        showToast(R.string.enter_account_number)
                        return@setOnClickListener
                    }
                    if (binding.edtBankACHolderName.text.isNullOrEmpty()) {
                        showToast(R.string.enter_account_holder_name)
                        return@setOnClickListener
                    }
                    if (binding.edtBankACBranchName.text.isNullOrEmpty()) {
                        showToast(R.string.enter_branch_name)
                        return@setOnClickListener
                    }
                    if (binding.edtBankACRegisterMobile.text.isNullOrEmpty()) {
                        showToast(R.string.enter_register_mobile_number)
                        return@setOnClickListener
                    }
                    if (binding.edtBankACBranchCode.text.isNullOrEmpty()) {
                        showToast(R.string.enter_branch_code)
                        return@setOnClickListener
                    }
                    if (binding.edtBankACBranchIFSCCode.text.isNullOrEmpty()) {
                        showToast(R.string.enter_ifsc_code)
                        return@setOnClickListener
                    }

                    // bankAccountName comes from the account bank spinner listener, and pathBankAC
                    // is the current account image path.
                    val managerModel = ManagerModel(
                        bankAccountName = currentBankAcCardBankName, bankACNumber = binding.edtBankACNumber
                            .text.toString(),
                        bankACHolderName = binding.edtBankACHolderName.text.toString(), bankBranchName = binding.edtBankACBranchName.text.toString(),
                        bankRegisterMobileNumber = binding.edtBankACRegisterMobile.text.toString(),
                        bankCustomerID = binding.edtBankACCustomerID.text.toString(), bankBranchCode = binding.edtBankACBranchCode.text
                            .toString(),
                        bankBranchSwiftCode = binding.edtBankACBranchSwiftCode.text.toString(),
                        bankBranchMICRCode = binding.edtBankACBranchMICRCode.text.toString(), bankBranchIFSCCode = binding.edtBankACBranchIFSCCode.text
                            .toString(),
                        bankBranchContact = binding.edtBankACBranchContact.text.toString(), bankBranchAddress = binding.edtBankACBranchAddress.text
                            .toString(),
                        bankACAddNotes = binding.edtBankACNotes.text.toString(), pathBankAC = bankACSelectedPath, className = "Bank Account",
                        parentType = "Banking"
                    )

                    // Uses the same close-or-show-ad sequence as the ATM branch after a successful
                    // insert.
                    if (databaseHelper.addBankAccount(managerModel)) {
                        showToast(R.string.data_saved)
                        if (mInterstitialAd == null) {
                            finish()
                        } else {
                            if (ProcessLifecycleOwner.get().lifecycle.currentState
                                    .isAtLeast(Lifecycle.State.STARTED)
                            ) {
                                mInterstitialAd!!.show(this)
                            }
                        }
                    } else {
                        showToast(R.string.error_saving)
                    }
                }

                "NetBanking" -> {
                    // Validate and save NetBanking data
                    if (binding.edtNetBankUsername.text.isNullOrEmpty()) {
                        showToast(R.string.enter_username)
                        return@setOnClickListener
                    }
                    if (binding.edtNetBankLoginPassword.text.isNullOrEmpty()) {
                        showToast(R.string.enter_login_password)
                        return@setOnClickListener
                    }
                    if (binding.edtNetBankTransactionPIN.text.isNullOrEmpty()) {
                        showToast(R.string.enter_transaction_pin)
                        return@setOnClickListener
                    }

                    // netBankingName comes from the net banking spinner listener, and
                    // pathNetBanking is the current net banking image path.
                    val managerModel = ManagerModel(
                        netBankingName = currentNetBankName, netBankUsername = binding.edtNetBankUsername.text
                            .toString(),
                        netBankLoginPassword = binding.edtNetBankLoginPassword.text.toString(),
                        netBankTransactionPin = binding.edtNetBankTransactionPIN.text.toString(),
                        netBankingAddNotes = binding.edtNetBankAddNotes.text.toString(), pathNetBanking = netBankSelectedPath, className = "Net Banking",
                        parentType = "Banking"
                    )

                    // Uses the same close-or-show-ad sequence as the other two branches.
                    if (databaseHelper.addNetBanking(managerModel)) {
                        showToast(R.string.data_saved)
                        if (mInterstitialAd == null) {
                            finish()
                        } else {
                            if (ProcessLifecycleOwner.get().lifecycle.currentState
                                    .isAtLeast(Lifecycle.State.STARTED)
                            ) {
                                mInterstitialAd!!.show(this)
                            }
                        }
                    } else {
                        showToast(R.string.error_saving)
                    }
                }

                else -> {}
            }
        }

    }

    lateinit var currentNetBankName: String
    private lateinit var customSpinnerNetBankName: SpinnerBankAdapter
    /**
     * Empty until a bank is chosen. It then holds either a drawable name set by the spinner, a
     * file path from the image picker, or a name returned under request code 10000.
     */
    private var netBankSelectedPath = ""
    /**
     * Runs each time net banking is picked in the operation spinner. It replaces this form's
     * adapter and listener and sets up its image button.
     */
    private fun loadNetBankingData() {

        // The net banking spinner reuses bankNames, so the index passed to onItemSelected
        // lines up with that same array.
        customSpinnerNetBankName = SpinnerBankAdapter(this, bankNames)
        binding.spNetBankName.adapter = customSpinnerNetBankName

        binding.spNetBankName.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // The adapter is built from bankNames, so the position indexes that same
                    // array. For example, position 10 stores bankNames[10].
                    currentNetBankName = bankNames[position]
                    // Choosing the prompt clears the image path and hides the fields. Choosing a
                    // real bank shows them and resets the image to the default icon, replacing any
                    // image picked earlier.
                    if (position == 0) {
                        netBankSelectedPath = ""
                        binding.linNetBankingDataView.visibility = View.GONE
                    } else {
                        binding.linNetBankingDataView.visibility = View.VISIBLE
                        // The default is a drawable resource name, while a picked image is stored
                        // as a file path. Both forms end up in pathNetBanking.
                        netBankSelectedPath = "ic__banking_netbank"

                        Glide.with(this@AddAllBankingActivity).load(getDrawable(R.drawable.ic__banking_netbank)).into(binding.imgNetBankACProfile)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        // The chosen image comes back through onActivityResult and is routed by currentOperation.
        binding.ivNetBankACAddImage.setOnClickListener {
            openImagePicker()
        }

    }

    /**
     * Empty until an account bank is chosen, then either the default drawable name or a picked
     * file path.
     */
    private var bankACSelectedPath = ""
    /**
     * Empty until an ATM bank is chosen, then either the default drawable name or a picked file
     * path.
     */
    private var bankATMSelectedPath = ""
    private lateinit var customSpinnerBankACCardBankName: SpinnerBankAdapter
    lateinit var currentBankAcCardBankName: String
    /**
     * Runs each time bank account is picked in the operation spinner. Moving off the prompt entry
     * reveals the account fields and sets the default account icon.
     */
    private fun loadBankAccountData() {
        customSpinnerBankACCardBankName = SpinnerBankAdapter(this, bankNames)
        binding.spBankName.adapter = customSpinnerBankACCardBankName

        binding.spBankName.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Reads the same bankNames array the adapter was built from, so the index
                    // lines up.
                    currentBankAcCardBankName = bankNames[position]
                    if (position == 0) {
                        binding.linBankAccountDataFillView.visibility = View.GONE
                    } else {
                        // Picking a bank resets the image to the default icon and its name,
                        // replacing an image picked earlier for this kind.
                        binding.linBankAccountDataFillView.visibility = View.VISIBLE
                        bankACSelectedPath = "ic__banking_account"

                        Glide.with(this@AddAllBankingActivity).load(getDrawable(R.drawable.ic__banking_account)).into(binding.imgBankACProfile)
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        binding.ivBankACAddImage.setOnClickListener {
            openImagePicker()
        }
    }

    private lateinit var customSpinnerATMCardType: SpinnerBankAdapter
    private lateinit var customSpinnerATMCardBankName: SpinnerBankAdapter
    /**
     * Sets up two chained spinners. Choosing a bank reveals the card type selector, and choosing a
     * card type other than entry 0 reveals the card fields. The expiry date field and the calendar
     * icon both open the same date picker.
     */
    private fun loadBankATMData() {
        customSpinnerATMCardType = SpinnerBankAdapter(this, atmCardType)
        binding.spATMCardType.adapter = customSpinnerATMCardType
        binding.spATMCardType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // The adapter was built from atmCardType, so the position indexes that same
                    // array.
                    currentATMCardType = atmCardType[position]
                    if (position == 0) {
                        binding.linATMCardDataView.visibility = View.GONE
                    } else {
                        binding.linATMCardDataView.visibility = View.VISIBLE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        customSpinnerATMCardBankName = SpinnerBankAdapter(this, bankNames)
        binding.spATMCardBankName.adapter = customSpinnerATMCardBankName

        binding.spATMCardBankName.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Choosing the prompt clears the ATM image path and hides the card type
                    // selector. Choosing a real bank sets the default card icon and its name.
                    currentATMCardBankName = bankNames[position]
                    if (position == 0) {
                        bankATMSelectedPath = ""
                        binding.cardATMTypeView.visibility = View.GONE
                    } else {
                        binding.cardATMTypeView.visibility = View.VISIBLE
                        bankATMSelectedPath = "ic__banking_card"

                        Glide.with(this@AddAllBankingActivity).load(getDrawable(R.drawable.ic__banking_card)).into(binding.imgATMProfile)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        binding.ivATMAddImage.setOnClickListener {
            openImagePicker()
        }

        // Opens a picker starting on today's date. Calendar.MONTH is zero-based, so the callback
        // adds 1: day 5 of month index 2 in year Y is written as "5-3-Y".
        binding.edtATMCardExpiryDate.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                this@AddAllBankingActivity, { _, year, month, dayOfMonth ->
                    binding.edtATMCardExpiryDate.setText("$dayOfMonth-${month + 1}-$year")
                }, year, month, day
            )
            datePickerDialog.show()
        }

        // The calendar icon fills the same expiry field in the same day-month-year form as tapping
        // the field itself.
        binding.linATMOpenCalendar.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(
                this@AddAllBankingActivity, { _, year, month, dayOfMonth ->
                    binding.edtATMCardExpiryDate.setText("$dayOfMonth-${month + 1}-$year")
                }, year, month, day
            )
            datePickerDialog.show()
        }

    }


    /**
     * Shows a non-cancelable dialog, so it can only be closed through its camera, gallery or
     * cancel buttons. Either source starts ImagePickerActivity with request code 100, which
     * onActivityResult handles.
     */
    private fun openImagePicker() {
        //get image from gallery and camera
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_image_selection)
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        val linOpenCamera = dialog.findViewById<LinearLayout>(R.id.linOpenCamera)
        val linGallery = dialog.findViewById<LinearLayout>(R.id.linopenGallery)
        val linCancel = dialog.findViewById<MaterialButton>(R.id.linCancel)

        //CLICK AND OPEN CAMERA
        linOpenCamera.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            val intent = Intent(this, ImagePickerActivity::class.java)
            // Option 0 requests the camera. The crop is locked to a 1:1 ratio, and the bitmap is
            // limited to 1000 by 1000.
            intent.putExtra("image_picker_option", 0) // 0 -> camera intent  1 -> gallery intent
            intent.putExtra("lock_aspect_ratio", true)
            intent.putExtra("aspect_ratio_x", 1)
            intent.putExtra("aspect_ratio_Y", 1)
            intent.putExtra("set_bitmap_max_width_height", true)
            intent.putExtra("max_width", 1000)
            intent.putExtra("max_height", 1000)
            startActivityForResult(intent, 100)
        })

        //CLICK AND OPEN GALLERY
        linGallery.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            //intent for profile picture
            val intent = Intent(this, ImagePickerActivity::class.java)
            // Option 1 requests the gallery with the same 1:1 crop but without the size limit
            // extras.
            intent.putExtra("image_picker_option", 1) // 0 -> camera intent  1 -> gallery intent
            intent.putExtra("lock_aspect_ratio", true)
            intent.putExtra("aspect_ratio_x", 1)
            intent.putExtra("aspect_ratio_Y", 1)
            startActivityForResult(intent, 100)
        })

        //CLICK AND DISMISS DIALOG
        linCancel.setOnClickListener(View.OnClickListener { view: View? ->
            dialog.dismiss() // dismiss dialog
        })
    }

    /**
     * For request 100, the Uri in the "path" extra is turned into a file path and both stored and
     * displayed for the current kind. The kind is read when the result arrives, not when the
     * picker was opened. For request 10000, the "iconPath" extra is stored (null becomes "") and
     * shown through getDrawable with that string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both a matching request code and RESULT_OK are needed, so a cancelled picker leaves the
        // current path unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val uri = data?.getParcelableExtra<Uri>("path")

            when (currentOperation) {
                "BankATM" -> {
                    // Init.getPathByUri converts the returned Uri into the string saved as
                    // pathATM, and Glide loads the picture from that same string.
                    bankATMSelectedPath = Init.getPathByUri(this, uri)
                    Glide.with(this).load(bankATMSelectedPath).into(binding.imgATMProfile)
                }

                "BankAccount" -> {
                    bankACSelectedPath = Init.getPathByUri(this, uri)
                    Glide.with(this).load(bankACSelectedPath).into(binding.imgBankACProfile)
                }

                "NetBanking" -> {
                    netBankSelectedPath = Init.getPathByUri(this, uri)
                    Glide.with(this).load(netBankSelectedPath).into(binding.imgNetBankACProfile)
                }
            }
        }

        if (requestCode == 10000 && resultCode == RESULT_OK) {
            val iconPath = data?.getStringExtra("iconPath")

            when (currentOperation) {
                "BankATM" -> {
                    // A missing extra is stored as "" rather than null, so the path field stays
                    // non-null.
                    bankATMSelectedPath = iconPath ?: ""
                    Glide.with(this).load(getDrawable(bankATMSelectedPath)).into(binding.imgATMProfile)
                }

                "BankAccount" -> {
                    bankACSelectedPath = iconPath ?: ""
                    Glide.with(this).load(getDrawable(bankACSelectedPath)).into(binding.imgBankACProfile)
                }

                "NetBanking" -> {
                    netBankSelectedPath = iconPath ?: ""
                    Glide.with(this).load(getDrawable(netBankSelectedPath)).into(binding.imgNetBankACProfile)
                }
            }
        }
    }




    /**
     * Sends the toolbar's up arrow through onBackPressed and returns true to mark navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * When an ad is loaded and the app is at least STARTED, the ad is shown on back and its
     * callbacks finish the screen. With no ad loaded, the default back handling and finish() run.
     */
    override fun onBackPressed() {
        if (mInterstitialAd != null) {
            // When an ad is loaded but the process is below STARTED, the back press is consumed
            // and the screen stays open.
            if (ProcessLifecycleOwner.get().lifecycle.currentState
                    .isAtLeast(Lifecycle.State.STARTED)
            ) {
                mInterstitialAd!!.show(this)
            }
        } else {
            super.onBackPressed()
            finish()
        }
    }
}

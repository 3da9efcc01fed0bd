/*
 * Gives typed access to the 56 views that the activity_read_all_banking layout must contain, so
 * callers use final fields instead of repeated findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, both of which end in bind, or passes an already
 * inflated tree straight to bind. bind looks up every id in a fixed order under rootView and
 * reaches the private constructor only when all lookups succeeded, so a built instance never holds
 * a null view. The first failed lookup ends the call with a NullPointerException that names that
 * id. Nothing is cached between calls: each bind repeats the full search and returns a new object.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

/**
 * All 57 references are final and set once in the constructor, and the private constructor is
 * called only from bind, so an instance cannot be built around an unchecked view. getRoot meets
 * the ViewBinding contract by returning the CoordinatorLayout that was passed to bind.
 */
public final class ActivityReadAllBankingBinding implements ViewBinding {

    /**
     * Kept private and read only through getRoot. Its type is fixed by the cast at the end of
     * bind, so a root that is not a CoordinatorLayout never gets stored here.
     */
    private final CoordinatorLayout rootView;

    /**
     * Declared as a RelativeLayout, so the layout element with this id must be that class or a
     * subclass of it. A view of another class under the same id makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout adView;
    /**
     * This is one of three ImageViews, together with imgBankACProfile and imgNetBankACProfile,
     * whose names match the three LinearLayout sections below. None of them has an EditText
     * partner.
     */
    @NonNull
    public final ImageView imgATMProfile;
    @NonNull
    public final ImageView imgBankACProfile;
    @NonNull
    public final ImageView imgNetBankACProfile;
    /**
     * llBankATM, llBankAccount and llBankNetBanking take their names from the card, account and
     * net-banking field groups. This class only stores them and never changes their visibility or
     * contents.
     */
    @NonNull
    public final LinearLayout llBankATM;
    @NonNull
    public final LinearLayout llBankAccount;
    @NonNull
    public final LinearLayout llBankNetBanking;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The two classes are
     * unrelated, so a framework Toolbar carrying this id would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * First of the txtBank* fields. Most EditText fields here have an ImageView twin whose name
     * adds a trailing 1; this one pairs with txtBankACBankName1. The binding stores the two as
     * separate references, and nothing links them except the name.
     */
    @NonNull
    public final EditText txtBankACBankName;
    /**
     * Despite the txt prefix this field is an ImageView, not a text field, so EditText methods
     * such as getText cannot be called on it.
     */
    @NonNull
    public final ImageView txtBankACBankName1;
    @NonNull
    public final EditText txtBankAcHolderName;
    @NonNull
    public final ImageView txtBankAcHolderName1;
    @NonNull
    public final EditText txtBankAcNumber;
    @NonNull
    public final ImageView txtBankAcNumber1;
    /**
     * Unlike the other branch fields, txtBankBranchAddress has no trailing-1 ImageView. The same
     * holds for txtBankNotes, txtCardNotes and txtNetCardNotes.
     */
    @NonNull
    public final EditText txtBankBranchAddress;
    @NonNull
    public final EditText txtBankBranchCode;
    @NonNull
    public final ImageView txtBankBranchCode1;
    @NonNull
    public final EditText txtBankBranchContact;
    @NonNull
    public final ImageView txtBankBranchContact1;
    @NonNull
    public final EditText txtBankBranchName;
    @NonNull
    public final ImageView txtBankBranchName1;
    @NonNull
    public final EditText txtBankCustomerID;
    @NonNull
    public final ImageView txtBankCustomerID1;
    @NonNull
    public final EditText txtBankIFSCCode;
    @NonNull
    public final ImageView txtBankIFSCCode1;
    @NonNull
    public final EditText txtBankMICRCode;
    @NonNull
    public final ImageView txtBankMICRCode1;
    @NonNull
    public final EditText txtBankNotes;
    @NonNull
    public final EditText txtBankRegMobile;
    @NonNull
    public final ImageView txtBankRegMobile1;
    @NonNull
    public final EditText txtBankSWIFTCode;
    @NonNull
    public final ImageView txtBankSWIFTCode1;
    /**
     * Start of the txtCard* group: eight EditTexts, each paired with a trailing-1 ImageView except
     * txtCardNotes.
     */
    @NonNull
    public final EditText txtCardBankName;
    @NonNull
    public final ImageView txtCardBankName1;
    @NonNull
    public final EditText txtCardCVV;
    @NonNull
    public final ImageView txtCardCVV1;
    @NonNull
    public final EditText txtCardExpiryDate;
    @NonNull
    public final ImageView txtCardExpiryDate1;
    @NonNull
    public final EditText txtCardHolderName;
    @NonNull
    public final ImageView txtCardHolderName1;
    @NonNull
    public final EditText txtCardNotes;
    /**
     * The field name follows R.id.txtCardNumer exactly. Renaming the id in the layout removes that
     * constant and stops bind from compiling until the lookup is updated too.
     */
    @NonNull
    public final EditText txtCardNumer;
    @NonNull
    public final ImageView txtCardNumer1;
    @NonNull
    public final EditText txtCardPIN;
    @NonNull
    public final ImageView txtCardPIN1;
    @NonNull
    public final EditText txtCardType;
    @NonNull
    public final ImageView txtCardType1;
    /**
     * Start of the txtNetBanking* group: four EditTexts, each paired with a trailing-1 ImageView.
     */
    @NonNull
    public final EditText txtNetBankingBankName;
    @NonNull
    public final ImageView txtNetBankingBankName1;
    @NonNull
    public final EditText txtNetBankingBankPassword;
    @NonNull
    public final ImageView txtNetBankingBankPassword1;
    @NonNull
    public final EditText txtNetBankingBankTransactionPIN;
    @NonNull
    public final ImageView txtNetBankingBankTransactionPIN1;
    @NonNull
    public final EditText txtNetBankingBankUsername;
    @NonNull
    public final ImageView txtNetBankingBankUsername1;
    /**
     * Last field, and also last in bind's lookup order, so it is searched for only after all 55
     * other views were found. It has no ImageView twin.
     */
    @NonNull
    public final EditText txtNetCardNotes;

    private ActivityReadAllBankingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout adView, @NonNull ImageView imgATMProfile,
            @NonNull ImageView imgBankACProfile, @NonNull ImageView imgNetBankACProfile,
            @NonNull LinearLayout llBankATM, @NonNull LinearLayout llBankAccount,
            @NonNull LinearLayout llBankNetBanking, @NonNull Toolbar toolbar,
            @NonNull EditText txtBankACBankName, @NonNull ImageView txtBankACBankName1,
            @NonNull EditText txtBankAcHolderName, @NonNull ImageView txtBankAcHolderName1,
            @NonNull EditText txtBankAcNumber, @NonNull ImageView txtBankAcNumber1,
            @NonNull EditText txtBankBranchAddress, @NonNull EditText txtBankBranchCode,
            @NonNull ImageView txtBankBranchCode1, @NonNull EditText txtBankBranchContact,
            @NonNull ImageView txtBankBranchContact1, @NonNull EditText txtBankBranchName,
            @NonNull ImageView txtBankBranchName1, @NonNull EditText txtBankCustomerID,
            @NonNull ImageView txtBankCustomerID1, @NonNull EditText txtBankIFSCCode,
            @NonNull ImageView txtBankIFSCCode1, @NonNull EditText txtBankMICRCode,
            @NonNull ImageView txtBankMICRCode1, @NonNull EditText txtBankNotes,
            @NonNull EditText txtBankRegMobile, @NonNull ImageView txtBankRegMobile1,
            @NonNull EditText txtBankSWIFTCode, @NonNull ImageView txtBankSWIFTCode1,
            @NonNull EditText txtCardBankName, @NonNull ImageView txtCardBankName1,
            @NonNull EditText txtCardCVV, @NonNull ImageView txtCardCVV1,
            @NonNull EditText txtCardExpiryDate, @NonNull ImageView txtCardExpiryDate1,
            @NonNull EditText txtCardHolderName, @NonNull ImageView txtCardHolderName1,
            @NonNull EditText txtCardNotes, @NonNull EditText txtCardNumer,
            @NonNull ImageView txtCardNumer1, @NonNull EditText txtCardPIN,
            @NonNull ImageView txtCardPIN1, @NonNull EditText txtCardType,
            @NonNull ImageView txtCardType1, @NonNull EditText txtNetBankingBankName,
            @NonNull ImageView txtNetBankingBankName1,
            @NonNull EditText txtNetBankingBankPassword,
            @NonNull ImageView txtNetBankingBankPassword1,
            @NonNull EditText txtNetBankingBankTransactionPIN,
            @NonNull ImageView txtNetBankingBankTransactionPIN1,
            @NonNull EditText txtNetBankingBankUsername,
            @NonNull ImageView txtNetBankingBankUsername1,
            @NonNull EditText txtNetCardNotes) {
        // The constructor only assigns fields, with no copying and no change to any view. Each
        // field refers to the same object that sits in the inflated tree, so edits made through a
        // field show up on screen directly.
        this.rootView = rootView;
        this.adView = adView;
        this.imgATMProfile = imgATMProfile;
        this.imgBankACProfile = imgBankACProfile;
        this.imgNetBankACProfile = imgNetBankACProfile;
        this.llBankATM = llBankATM;
        this.llBankAccount = llBankAccount;
        this.llBankNetBanking = llBankNetBanking;
        this.toolbar = toolbar;
        this.txtBankACBankName = txtBankACBankName;
        this.txtBankACBankName1 = txtBankACBankName1;
        this.txtBankAcHolderName = txtBankAcHolderName;
        this.txtBankAcHolderName1 = txtBankAcHolderName1;
        this.txtBankAcNumber = txtBankAcNumber;
        this.txtBankAcNumber1 = txtBankAcNumber1;
        this.txtBankBranchAddress = txtBankBranchAddress;
        this.txtBankBranchCode = txtBankBranchCode;
        this.txtBankBranchCode1 = txtBankBranchCode1;
        this.txtBankBranchContact = txtBankBranchContact;
        this.txtBankBranchContact1 = txtBankBranchContact1;
        this.txtBankBranchName = txtBankBranchName;
        this.txtBankBranchName1 = txtBankBranchName1;
        this.txtBankCustomerID = txtBankCustomerID;
        this.txtBankCustomerID1 = txtBankCustomerID1;
        this.txtBankIFSCCode = txtBankIFSCCode;
        this.txtBankIFSCCode1 = txtBankIFSCCode1;
        this.txtBankMICRCode = txtBankMICRCode;
        this.txtBankMICRCode1 = txtBankMICRCode1;
        this.txtBankNotes = txtBankNotes;
        this.txtBankRegMobile = txtBankRegMobile;
        this.txtBankRegMobile1 = txtBankRegMobile1;
        this.txtBankSWIFTCode = txtBankSWIFTCode;
        this.txtBankSWIFTCode1 = txtBankSWIFTCode1;
        this.txtCardBankName = txtCardBankName;
        this.txtCardBankName1 = txtCardBankName1;
        this.txtCardCVV = txtCardCVV;
        this.txtCardCVV1 = txtCardCVV1;
        this.txtCardExpiryDate = txtCardExpiryDate;
        this.txtCardExpiryDate1 = txtCardExpiryDate1;
        this.txtCardHolderName = txtCardHolderName;
        this.txtCardHolderName1 = txtCardHolderName1;
        this.txtCardNotes = txtCardNotes;
        this.txtCardNumer = txtCardNumer;
        this.txtCardNumer1 = txtCardNumer1;
        this.txtCardPIN = txtCardPIN;
        this.txtCardPIN1 = txtCardPIN1;
        this.txtCardType = txtCardType;
        this.txtCardType1 = txtCardType1;
        this.txtNetBankingBankName = txtNetBankingBankName;
        this.txtNetBankingBankName1 = txtNetBankingBankName1;
        this.txtNetBankingBankPassword = txtNetBankingBankPassword;
        this.txtNetBankingBankPassword1 = txtNetBankingBankPassword1;
        this.txtNetBankingBankTransactionPIN = txtNetBankingBankTransactionPIN;
        this.txtNetBankingBankTransactionPIN1 = txtNetBankingBankTransactionPIN1;
        this.txtNetBankingBankUsername = txtNetBankingBankUsername;
        this.txtNetBankingBankUsername1 = txtNetBankingBankUsername1;
        this.txtNetCardNotes = txtNetCardNotes;
    }

    /**
     * Returns the same CoordinatorLayout on every call; no lookup or inflation is repeated.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment. The root gets no layout params from a
     * parent, and adding it to a hierarchy is left to the caller, for example through getRoot().
     */
    @NonNull
    public static ActivityReadAllBankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadAllBankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Passing parent
        // still lets the inflater build layout params for the root from it. The explicit addView
        // below then does the attaching, so inflate returns the layout's own root rather than
        // parent.
        View root = inflater.inflate(R.layout.activity_read_all_banking, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // without a check. The one-argument inflate passes false, so it never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind. If bind then throws for a missing id, the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated tree, not only one from inflate, as long as rootView is a
     * CoordinatorLayout and every required id is found below it. Ids are checked in the fixed
     * order shown, which matches the field order. Only the first missing id is reported, so fixing
     * it may reveal another one on the next run.
     */
    @NonNull
    public static ActivityReadAllBankingBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id kept for the error message.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it. Its
        // only normal exit is the return at its end, so reaching the code after the block always
        // means a lookup returned null.
        missingId: {
            // id is set before each lookup so that it names the view being searched for whenever a
            // break happens.
            id = R.id.adView;
            // findChildViewById searches the children of rootView and their descendants. Its
            // generic result is cast to the declared local type, so a view that has the id but a
            // different class throws ClassCastException instead of reaching the null check.
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            // Null means the id was not found. The break skips every later lookup, so later ids
            // are neither checked nor reported, even if they are missing too.
            if (adView == null) {
                break missingId;
            }

            id = R.id.imgATMProfile;
            ImageView imgATMProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgATMProfile == null) {
                break missingId;
            }

            id = R.id.imgBankACProfile;
            ImageView imgBankACProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgBankACProfile == null) {
                break missingId;
            }

            id = R.id.imgNetBankACProfile;
            ImageView imgNetBankACProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgNetBankACProfile == null) {
                break missingId;
            }

            id = R.id.llBankATM;
            LinearLayout llBankATM = ViewBindings.findChildViewById(rootView, id);
            if (llBankATM == null) {
                break missingId;
            }

            id = R.id.llBankAccount;
            LinearLayout llBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (llBankAccount == null) {
                break missingId;
            }

            id = R.id.llBankNetBanking;
            LinearLayout llBankNetBanking = ViewBindings.findChildViewById(rootView, id);
            if (llBankNetBanking == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // From here the lookups run through the txtBank* fields. Each EditText is fetched just
            // before its trailing-1 ImageView, following the field order.
            id = R.id.txtBankACBankName;
            EditText txtBankACBankName = ViewBindings.findChildViewById(rootView, id);
            if (txtBankACBankName == null) {
                break missingId;
            }

            id = R.id.txtBankACBankName1;
            ImageView txtBankACBankName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankACBankName1 == null) {
                break missingId;
            }

            id = R.id.txtBankAcHolderName;
            EditText txtBankAcHolderName = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAcHolderName == null) {
                break missingId;
            }

            id = R.id.txtBankAcHolderName1;
            ImageView txtBankAcHolderName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAcHolderName1 == null) {
                break missingId;
            }

            id = R.id.txtBankAcNumber;
            EditText txtBankAcNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAcNumber == null) {
                break missingId;
            }

            id = R.id.txtBankAcNumber1;
            ImageView txtBankAcNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAcNumber1 == null) {
                break missingId;
            }

            // txtBankBranchAddress and, further on, txtBankNotes break the EditText-then-ImageView
            // alternation, because neither has an ImageView twin.
            id = R.id.txtBankBranchAddress;
            EditText txtBankBranchAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtBankBranchAddress == null) {
                break missingId;
            }

            id = R.id.txtBankBranchCode;
            EditText txtBankBranchCode = ViewBindings.findChildViewById(rootView, id);
            if (txtBankBranchCode == null) {
                break missingId;
            }

            id = R.id.txtBankBranchCode1;
            ImageView txtBankBranchCode1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankBranchCode1 == null) {
                break missingId;
            }

            id = R.id.txtBankBranchContact;
            EditText txtBankBranchContact = ViewBindings.findChildViewById(rootView, id);
            if (txtBankBranchContact == null) {
                break missingId;
            }

            id = R.id.txtBankBranchContact1;
            ImageView txtBankBranchContact1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankBranchContact1 == null) {
                break missingId;
            }

            id = R.id.txtBankBranchName;
            EditText txtBankBranchName = ViewBindings.findChildViewById(rootView, id);
            if (txtBankBranchName == null) {
                break missingId;
            }

            id = R.id.txtBankBranchName1;
            ImageView txtBankBranchName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankBranchName1 == null) {
                break missingId;
            }

            id = R.id.txtBankCustomerID;
            EditText txtBankCustomerID = ViewBindings.findChildViewById(rootView, id);
            if (txtBankCustomerID == null) {
                break missingId;
            }

            id = R.id.txtBankCustomerID1;
            ImageView txtBankCustomerID1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankCustomerID1 == null) {
                break missingId;
            }

            id = R.id.txtBankIFSCCode;
            EditText txtBankIFSCCode = ViewBindings.findChildViewById(rootView, id);
            if (txtBankIFSCCode == null) {
                break missingId;
            }

            id = R.id.txtBankIFSCCode1;
            ImageView txtBankIFSCCode1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankIFSCCode1 == null) {
                break missingId;
            }

            id = R.id.txtBankMICRCode;
            EditText txtBankMICRCode = ViewBindings.findChildViewById(rootView, id);
            if (txtBankMICRCode == null) {
                break missingId;
            }

            id = R.id.txtBankMICRCode1;
            ImageView txtBankMICRCode1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankMICRCode1 == null) {
                break missingId;
            }

            id = R.id.txtBankNotes;
            EditText txtBankNotes = ViewBindings.findChildViewById(rootView, id);
            if (txtBankNotes == null) {
                break missingId;
            }

            id = R.id.txtBankRegMobile;
            EditText txtBankRegMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtBankRegMobile == null) {
                break missingId;
            }

            id = R.id.txtBankRegMobile1;
            ImageView txtBankRegMobile1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankRegMobile1 == null) {
                break missingId;
            }

            id = R.id.txtBankSWIFTCode;
            EditText txtBankSWIFTCode = ViewBindings.findChildViewById(rootView, id);
            if (txtBankSWIFTCode == null) {
                break missingId;
            }

            id = R.id.txtBankSWIFTCode1;
            ImageView txtBankSWIFTCode1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankSWIFTCode1 == null) {
                break missingId;
            }

            // Card lookups begin here. txtCardNotes is again looked up with no ImageView after it.
            id = R.id.txtCardBankName;
            EditText txtCardBankName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardBankName == null) {
                break missingId;
            }

            id = R.id.txtCardBankName1;
            ImageView txtCardBankName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCardBankName1 == null) {
                break missingId;
            }

            id = R.id.txtCardCVV;
            EditText txtCardCVV = ViewBindings.findChildViewById(rootView, id);
            if (txtCardCVV == null) {
                break missingId;
            }

            id = R.id.txtCardCVV1;
            ImageView txtCardCVV1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCardCVV1 == null) {
                break missingId;
            }

            id = R.id.txtCardExpiryDate;
            EditText txtCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (txtCardExpiryDate == null) {
                break missingId;
            }

            id = R.id.txtCardExpiryDate1;
            ImageView txtCardExpiryDate1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCardExpiryDate1 == null) {
                break missingId;
            }

            id = R.id.txtCardHolderName;
            EditText txtCardHolderName = ViewBindings.findChildViewById(rootView, id);
            if (txtCardHolderName == null) {
                break missingId;
            }

            id = R.id.txtCardHolderName1;
            ImageView txtCardHolderName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCardHolderName1 == null) {
                break missingId;
            }

            id = R.id.txtCardNotes;
            EditText txtCardNotes = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNotes == null) {
                break missingId;
            }

            id = R.id.txtCardNumer;
            EditText txtCardNumer = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNumer == null) {
                break missingId;
            }

            id = R.id.txtCardNumer1;
            ImageView txtCardNumer1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNumer1 == null) {
                break missingId;
            }

            id = R.id.txtCardPIN;
            EditText txtCardPIN = ViewBindings.findChildViewById(rootView, id);
            if (txtCardPIN == null) {
                break missingId;
            }

            id = R.id.txtCardPIN1;
            ImageView txtCardPIN1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCardPIN1 == null) {
                break missingId;
            }

            id = R.id.txtCardType;
            EditText txtCardType = ViewBindings.findChildViewById(rootView, id);
            if (txtCardType == null) {
                break missingId;
            }

            id = R.id.txtCardType1;
            ImageView txtCardType1 = ViewBindings.findChildViewById(rootView, id);
            if (txtCardType1 == null) {
                break missingId;
            }

            // Net-banking lookups follow: four EditText and ImageView pairs before the lone
            // txtNetCardNotes.
            id = R.id.txtNetBankingBankName;
            EditText txtNetBankingBankName = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBankingBankName == null) {
                break missingId;
            }

            id = R.id.txtNetBankingBankName1;
            ImageView txtNetBankingBankName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBankingBankName1 == null) {
                break missingId;
            }

            id = R.id.txtNetBankingBankPassword;
            EditText txtNetBankingBankPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBankingBankPassword == null) {
                break missingId;
            }

            id = R.id.txtNetBankingBankPassword1;
            ImageView txtNetBankingBankPassword1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBankingBankPassword1 == null) {
                break missingId;
            }

            id = R.id.txtNetBankingBankTransactionPIN;
            EditText txtNetBankingBankTransactionPIN = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBankingBankTransactionPIN == null) {
                break missingId;
            }

            id = R.id.txtNetBankingBankTransactionPIN1;
            ImageView txtNetBankingBankTransactionPIN1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBankingBankTransactionPIN1 == null) {
                break missingId;
            }

            id = R.id.txtNetBankingBankUsername;
            EditText txtNetBankingBankUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBankingBankUsername == null) {
                break missingId;
            }

            id = R.id.txtNetBankingBankUsername1;
            ImageView txtNetBankingBankUsername1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNetBankingBankUsername1 == null) {
                break missingId;
            }

            // Last lookup. Getting past its null check means all 56 views were found.
            id = R.id.txtNetCardNotes;
            EditText txtNetCardNotes = ViewBindings.findChildViewById(rootView, id);
            if (txtNetCardNotes == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only after every lookup passed. A root of
            // another ViewGroup type therefore runs all the searches and then throws
            // ClassCastException rather than the missing-view error. Each call builds a fresh
            // binding, so binding the same tree twice gives two objects that share the same views.
            return new ActivityReadAllBankingBinding((CoordinatorLayout) rootView, adView,
                    imgATMProfile, imgBankACProfile, imgNetBankACProfile, llBankATM,
                    llBankAccount, llBankNetBanking, toolbar, txtBankACBankName,
                    txtBankACBankName1, txtBankAcHolderName, txtBankAcHolderName1,
                    txtBankAcNumber, txtBankAcNumber1, txtBankBranchAddress, txtBankBranchCode,
                    txtBankBranchCode1, txtBankBranchContact, txtBankBranchContact1,
                    txtBankBranchName, txtBankBranchName1, txtBankCustomerID, txtBankCustomerID1,
                    txtBankIFSCCode, txtBankIFSCCode1, txtBankMICRCode, txtBankMICRCode1,
                    txtBankNotes, txtBankRegMobile, txtBankRegMobile1, txtBankSWIFTCode,
                    txtBankSWIFTCode1, txtCardBankName, txtCardBankName1, txtCardCVV,
                    txtCardCVV1, txtCardExpiryDate, txtCardExpiryDate1, txtCardHolderName,
                    txtCardHolderName1, txtCardNotes, txtCardNumer, txtCardNumer1, txtCardPIN,
                    txtCardPIN1, txtCardType, txtCardType1, txtNetBankingBankName,
                    txtNetBankingBankName1, txtNetBankingBankPassword, txtNetBankingBankPassword1,
                    txtNetBankingBankTransactionPIN, txtNetBankingBankTransactionPIN1,
                    txtNetBankingBankUsername, txtNetBankingBankUsername1, txtNetCardNotes);
        }
        // Reached only through a break. getResourceName turns the int id into its full package,
        // type and entry name. For example, a missing CVV field gives a name ending in
        // id/txtCardCVV, so the message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a partly bound
        // object. The message is the fixed prefix joined with the resource name from the line
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

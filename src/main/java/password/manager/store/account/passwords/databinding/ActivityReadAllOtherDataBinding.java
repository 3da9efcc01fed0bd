/*
 * Binds the views of the activity_read_all_other_data layout to final fields in one pass. bind
 * walks a fixed list of view ids under the root, stops at the first one it cannot find, and throws
 * a NullPointerException that names it. When all views are present, bind passes them to the
 * private constructor, which stores them unchanged. Both inflate overloads inflate the layout and
 * hand the result to bind, so every instance comes from bind. getRoot returns the
 * CoordinatorLayout that bind received.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

/**
 * Holds the views of activity_read_all_other_data that ReadAllOtherDataActivity reads: the twelve
 * sections, their images and value fields. The copy icons are reached through their R.id only.
 */
public final class ActivityReadAllOtherDataBinding implements ViewBinding {
    /**
     * The layout's top view is not a public field like the children; callers reach it only through
     * getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Holds the banner container. bind assigns it as a RelativeLayout, so the view with id adView
     * must be a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout adView;
    /**
     * Its name sorts before the Aadhar fields, so it is stored and checked first, apart from the
     * other edtINVOICE fields. Counted with those five, it makes six, the number of columns in
     * tblInvoice in PasswordDatabase.
     */
    @NonNull
    public final EditText edtAINVOICEWarrenty;
    /**
     * Seven fields run from edtAadharAddress to edtAadharNumber, the same count as the columns of
     * tblAadharCard, notes included.
     */
    @NonNull
    public final EditText edtAadharAddress;
    @NonNull
    public final EditText edtAadharBirthDate;
    @NonNull
    public final EditText edtAadharGender;
    @NonNull
    public final EditText edtAadharMobileNumber;
    @NonNull
    public final EditText edtAadharName;
    @NonNull
    public final EditText edtAadharNotes;
    @NonNull
    public final EditText edtAadharNumber;
    /**
     * Seven fields run from edtBCAddress to edtBCPlace, the same count as the columns of
     * tblBirthCertificate.
     */
    @NonNull
    public final EditText edtBCAddress;
    @NonNull
    public final EditText edtBCBirthDate;
    @NonNull
    public final EditText edtBCFatherName;
    @NonNull
    public final EditText edtBCMotherName;
    @NonNull
    public final EditText edtBCName;
    @NonNull
    public final EditText edtBCNotes;
    @NonNull
    public final EditText edtBCPlace;
    /**
     * Seven fields, two of them numbered 1 and 2, just as tblContactNumber has contactNumber1 and
     * contactNumber2 among its seven columns.
     */
    @NonNull
    public final EditText edtContactEmail;
    @NonNull
    public final EditText edtContactFirstName;
    @NonNull
    public final EditText edtContactLastName;
    @NonNull
    public final EditText edtContactNotes;
    @NonNull
    public final EditText edtContactNumber1;
    @NonNull
    public final EditText edtContactNumber2;
    @NonNull
    public final EditText edtContactType;
    /**
     * Eight fields run from edtDLAddress to edtDLNumber, the same count as the columns of
     * tblDrivingLicence.
     */
    @NonNull
    public final EditText edtDLAddress;
    @NonNull
    public final EditText edtDLBirthDate;
    @NonNull
    public final EditText edtDLExpiryDate;
    @NonNull
    public final EditText edtDLGender;
    @NonNull
    public final EditText edtDLIssueDate;
    @NonNull
    public final EditText edtDLName;
    @NonNull
    public final EditText edtDLNotes;
    @NonNull
    public final EditText edtDLNumber;
    /**
     * Nine fields run from edtEMPAddress to edtEMPemail, the same count as the columns of
     * tblEmpCard. edtEMPemail comes last because lowercase letters sort after uppercase ones in
     * this ordering.
     */
    @NonNull
    public final EditText edtEMPAddress;
    @NonNull
    public final EditText edtEMPBirthDate;
    @NonNull
    public final EditText edtEMPBlood;
    @NonNull
    public final EditText edtEMPDesignation;
    @NonNull
    public final EditText edtEMPID;
    @NonNull
    public final EditText edtEMPMobileNumber;
    @NonNull
    public final EditText edtEMPName;
    @NonNull
    public final EditText edtEMPNotes;
    @NonNull
    public final EditText edtEMPemail;
    /**
     * Eight fields run from edtINSBirthDate to edtINSValidDate, the same count as the columns of
     * tblInsuranceCard.
     */
    @NonNull
    public final EditText edtINSBirthDate;
    @NonNull
    public final EditText edtINSCardType;
    @NonNull
    public final EditText edtINSGender;
    @NonNull
    public final EditText edtINSID;
    @NonNull
    public final EditText edtINSName;
    @NonNull
    public final EditText edtINSNationality;
    @NonNull
    public final EditText edtINSNotes;
    @NonNull
    public final EditText edtINSValidDate;
    /**
     * These are the other five edtINVOICE fields. They sort after the insurance group, while
     * edtAINVOICEWarrenty sits at the top of the list.
     */
    @NonNull
    public final EditText edtINVOICEName;
    @NonNull
    public final EditText edtINVOICENotes;
    @NonNull
    public final EditText edtINVOICEPrice;
    @NonNull
    public final EditText edtINVOICEProductName;
    @NonNull
    public final EditText edtINVOICEpurchaseDate;
    /**
     * Five fields run from edtPANBirthDate to edtPANNumber, the same count as the columns of
     * tblPANCard.
     */
    @NonNull
    public final EditText edtPANBirthDate;
    @NonNull
    public final EditText edtPANFatherName;
    @NonNull
    public final EditText edtPANName;
    @NonNull
    public final EditText edtPANNotes;
    @NonNull
    public final EditText edtPANNumber;
    /**
     * Thirteen passport fields form the largest group in this binding, the same count as the
     * thirteen columns of tblPassport.
     */
    @NonNull
    public final EditText edtPassportAuthority;
    @NonNull
    public final EditText edtPassportBirthDate;
    @NonNull
    public final EditText edtPassportBirthPlace;
    @NonNull
    public final EditText edtPassportCountryCode;
    @NonNull
    public final EditText edtPassportExpiryDate;
    @NonNull
    public final EditText edtPassportGender;
    @NonNull
    public final EditText edtPassportGivenName;
    @NonNull
    public final EditText edtPassportIssueDate;
    @NonNull
    public final EditText edtPassportNationality;
    @NonNull
    public final EditText edtPassportNotes;
    @NonNull
    public final EditText edtPassportNumber;
    @NonNull
    public final EditText edtPassportSurname;
    @NonNull
    public final EditText edtPassportType;
    /**
     * Four fields, edtSFName and the three edtSFT fields, the same count as the columns of
     * tblSoftwareLicence.
     */
    @NonNull
    public final EditText edtSFName;
    @NonNull
    public final EditText edtSFTEmail;
    @NonNull
    public final EditText edtSFTLicenceKey;
    @NonNull
    public final EditText edtSFTNotes;
    /**
     * Five fields run from edtVOTERBirthDate to edtVOTERNotes, the same count as the columns of
     * tblVoterCard.
     */
    @NonNull
    public final EditText edtVOTERBirthDate;
    @NonNull
    public final EditText edtVOTERFatherName;
    @NonNull
    public final EditText edtVOTERGender;
    @NonNull
    public final EditText edtVOTERName;
    @NonNull
    public final EditText edtVOTERNotes;
    /**
     * There are twelve ImageViews, one more than the eleven edt groups. imgNotesProfile has no edt
     * group of its own and shares its name stem with the txtNotes fields.
     */
    @NonNull
    public final ImageView imgAadharProfile;
    @NonNull
    public final ImageView imgBCProfile;
    @NonNull
    public final ImageView imgContactProfile;
    @NonNull
    public final ImageView imgDLProfile;
    @NonNull
    public final ImageView imgEMPProfile;
    @NonNull
    public final ImageView imgINSProfile;
    @NonNull
    public final ImageView imgINVOICEProfile;
    @NonNull
    public final ImageView imgNotesProfile;
    @NonNull
    public final ImageView imgPANProfile;
    @NonNull
    public final ImageView imgPassportProfile;
    @NonNull
    public final ImageView imgSFTProfile;
    @NonNull
    public final ImageView imgVOTERProfile;
    /**
     * Twelve LinearLayouts, as many as PasswordDatabase has tables in the Other category. The
     * binding only holds them and never changes their visibility.
     */
    @NonNull
    public final LinearLayout llAdharCard;
    @NonNull
    public final LinearLayout llBirthCertificate;
    @NonNull
    public final LinearLayout llContactNo;
    @NonNull
    public final LinearLayout llDrivingLicense;
    @NonNull
    public final LinearLayout llEmployeeCard;
    @NonNull
    public final LinearLayout llInsurance;
    @NonNull
    public final LinearLayout llInvoice;
    @NonNull
    public final LinearLayout llOtherNote;
    @NonNull
    public final LinearLayout llPanCard;
    @NonNull
    public final LinearLayout llPassport;
    @NonNull
    public final LinearLayout llSoftware;
    @NonNull
    public final LinearLayout llVoterCard;
    /**
     * Must be an androidx.appcompat.widget.Toolbar, the type bind assigns it to, rather than the
     * platform Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * The only TextView field. Every other text view in this binding is an EditText.
     */
    @NonNull
    public final TextView tvToolbarText;
    /**
     * Five txtNotes fields, the same count as the columns of tblOtherNotes. Unlike the edt groups,
     * they include no field with Notes in its name.
     */
    @NonNull
    public final EditText txtNotesDescrption;
    @NonNull
    public final EditText txtNotesPassword;
    @NonNull
    public final EditText txtNotesTitle;
    @NonNull
    public final EditText txtNotesUrl;
    @NonNull
    public final EditText txtNotesUsername;

    /**
     * The constructor is private, so instances come only from bind, which passes the views in
     * exactly this parameter order. Most parameters share the type EditText, so two swapped
     * arguments would still compile and silently put views in the wrong fields.
     */
    private ActivityReadAllOtherDataBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
            @NonNull EditText edtAINVOICEWarrenty, @NonNull EditText edtAadharAddress,
            @NonNull EditText edtAadharBirthDate, @NonNull EditText edtAadharGender,
            @NonNull EditText edtAadharMobileNumber, @NonNull EditText edtAadharName,
            @NonNull EditText edtAadharNotes, @NonNull EditText edtAadharNumber, @NonNull EditText edtBCAddress,
            @NonNull EditText edtBCBirthDate, @NonNull EditText edtBCFatherName, @NonNull EditText edtBCMotherName,
            @NonNull EditText edtBCName, @NonNull EditText edtBCNotes, @NonNull EditText edtBCPlace,
            @NonNull EditText edtContactEmail, @NonNull EditText edtContactFirstName,
            @NonNull EditText edtContactLastName, @NonNull EditText edtContactNotes,
            @NonNull EditText edtContactNumber1, @NonNull EditText edtContactNumber2,
            @NonNull EditText edtContactType, @NonNull EditText edtDLAddress, @NonNull EditText edtDLBirthDate,
            @NonNull EditText edtDLExpiryDate, @NonNull EditText edtDLGender, @NonNull EditText edtDLIssueDate,
            @NonNull EditText edtDLName, @NonNull EditText edtDLNotes, @NonNull EditText edtDLNumber,
            @NonNull EditText edtEMPAddress, @NonNull EditText edtEMPBirthDate, @NonNull EditText edtEMPBlood,
            @NonNull EditText edtEMPDesignation, @NonNull EditText edtEMPID, @NonNull EditText edtEMPMobileNumber,
            @NonNull EditText edtEMPName, @NonNull EditText edtEMPNotes, @NonNull EditText edtEMPemail,
            @NonNull EditText edtINSBirthDate, @NonNull EditText edtINSCardType, @NonNull EditText edtINSGender,
            @NonNull EditText edtINSID, @NonNull EditText edtINSName, @NonNull EditText edtINSNationality,
            @NonNull EditText edtINSNotes, @NonNull EditText edtINSValidDate, @NonNull EditText edtINVOICEName,
            @NonNull EditText edtINVOICENotes, @NonNull EditText edtINVOICEPrice,
            @NonNull EditText edtINVOICEProductName, @NonNull EditText edtINVOICEpurchaseDate,
            @NonNull EditText edtPANBirthDate, @NonNull EditText edtPANFatherName, @NonNull EditText edtPANName,
            @NonNull EditText edtPANNotes, @NonNull EditText edtPANNumber, @NonNull EditText edtPassportAuthority,
            @NonNull EditText edtPassportBirthDate, @NonNull EditText edtPassportBirthPlace,
            @NonNull EditText edtPassportCountryCode, @NonNull EditText edtPassportExpiryDate,
            @NonNull EditText edtPassportGender, @NonNull EditText edtPassportGivenName,
            @NonNull EditText edtPassportIssueDate, @NonNull EditText edtPassportNationality,
            @NonNull EditText edtPassportNotes, @NonNull EditText edtPassportNumber,
            @NonNull EditText edtPassportSurname, @NonNull EditText edtPassportType, @NonNull EditText edtSFName,
            @NonNull EditText edtSFTEmail, @NonNull EditText edtSFTLicenceKey, @NonNull EditText edtSFTNotes,
            @NonNull EditText edtVOTERBirthDate, @NonNull EditText edtVOTERFatherName,
            @NonNull EditText edtVOTERGender, @NonNull EditText edtVOTERName, @NonNull EditText edtVOTERNotes,
            @NonNull ImageView imgAadharProfile, @NonNull ImageView imgBCProfile,
            @NonNull ImageView imgContactProfile, @NonNull ImageView imgDLProfile, @NonNull ImageView imgEMPProfile,
            @NonNull ImageView imgINSProfile, @NonNull ImageView imgINVOICEProfile,
            @NonNull ImageView imgNotesProfile, @NonNull ImageView imgPANProfile,
            @NonNull ImageView imgPassportProfile, @NonNull ImageView imgSFTProfile,
            @NonNull ImageView imgVOTERProfile, @NonNull LinearLayout llAdharCard,
            @NonNull LinearLayout llBirthCertificate, @NonNull LinearLayout llContactNo,
            @NonNull LinearLayout llDrivingLicense, @NonNull LinearLayout llEmployeeCard,
            @NonNull LinearLayout llInsurance, @NonNull LinearLayout llInvoice, @NonNull LinearLayout llOtherNote,
            @NonNull LinearLayout llPanCard, @NonNull LinearLayout llPassport, @NonNull LinearLayout llSoftware,
            @NonNull LinearLayout llVoterCard, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarText,
            @NonNull EditText txtNotesDescrption, @NonNull EditText txtNotesPassword, @NonNull EditText txtNotesTitle,
            @NonNull EditText txtNotesUrl, @NonNull EditText txtNotesUsername) {
        // These are plain assignments with no checks; bind has already rejected any missing view
        // before calling.
        this.rootView = rootView;
        this.adView = adView;
        this.edtAINVOICEWarrenty = edtAINVOICEWarrenty;
        this.edtAadharAddress = edtAadharAddress;
        this.edtAadharBirthDate = edtAadharBirthDate;
        this.edtAadharGender = edtAadharGender;
        this.edtAadharMobileNumber = edtAadharMobileNumber;
        this.edtAadharName = edtAadharName;
        this.edtAadharNotes = edtAadharNotes;
        this.edtAadharNumber = edtAadharNumber;
        this.edtBCAddress = edtBCAddress;
        this.edtBCBirthDate = edtBCBirthDate;
        this.edtBCFatherName = edtBCFatherName;
        this.edtBCMotherName = edtBCMotherName;
        this.edtBCName = edtBCName;
        this.edtBCNotes = edtBCNotes;
        this.edtBCPlace = edtBCPlace;
        this.edtContactEmail = edtContactEmail;
        this.edtContactFirstName = edtContactFirstName;
        this.edtContactLastName = edtContactLastName;
        this.edtContactNotes = edtContactNotes;
        this.edtContactNumber1 = edtContactNumber1;
        this.edtContactNumber2 = edtContactNumber2;
        this.edtContactType = edtContactType;
        this.edtDLAddress = edtDLAddress;
        this.edtDLBirthDate = edtDLBirthDate;
        this.edtDLExpiryDate = edtDLExpiryDate;
        this.edtDLGender = edtDLGender;
        this.edtDLIssueDate = edtDLIssueDate;
        this.edtDLName = edtDLName;
        this.edtDLNotes = edtDLNotes;
        this.edtDLNumber = edtDLNumber;
        this.edtEMPAddress = edtEMPAddress;
        this.edtEMPBirthDate = edtEMPBirthDate;
        this.edtEMPBlood = edtEMPBlood;
        this.edtEMPDesignation = edtEMPDesignation;
        this.edtEMPID = edtEMPID;
        this.edtEMPMobileNumber = edtEMPMobileNumber;
        this.edtEMPName = edtEMPName;
        this.edtEMPNotes = edtEMPNotes;
        this.edtEMPemail = edtEMPemail;
        this.edtINSBirthDate = edtINSBirthDate;
        this.edtINSCardType = edtINSCardType;
        this.edtINSGender = edtINSGender;
        this.edtINSID = edtINSID;
        this.edtINSName = edtINSName;
        this.edtINSNationality = edtINSNationality;
        this.edtINSNotes = edtINSNotes;
        this.edtINSValidDate = edtINSValidDate;
        this.edtINVOICEName = edtINVOICEName;
        this.edtINVOICENotes = edtINVOICENotes;
        this.edtINVOICEPrice = edtINVOICEPrice;
        this.edtINVOICEProductName = edtINVOICEProductName;
        this.edtINVOICEpurchaseDate = edtINVOICEpurchaseDate;
        this.edtPANBirthDate = edtPANBirthDate;
        this.edtPANFatherName = edtPANFatherName;
        this.edtPANName = edtPANName;
        this.edtPANNotes = edtPANNotes;
        this.edtPANNumber = edtPANNumber;
        this.edtPassportAuthority = edtPassportAuthority;
        this.edtPassportBirthDate = edtPassportBirthDate;
        this.edtPassportBirthPlace = edtPassportBirthPlace;
        this.edtPassportCountryCode = edtPassportCountryCode;
        this.edtPassportExpiryDate = edtPassportExpiryDate;
        this.edtPassportGender = edtPassportGender;
        this.edtPassportGivenName = edtPassportGivenName;
        this.edtPassportIssueDate = edtPassportIssueDate;
        this.edtPassportNationality = edtPassportNationality;
        this.edtPassportNotes = edtPassportNotes;
        this.edtPassportNumber = edtPassportNumber;
        this.edtPassportSurname = edtPassportSurname;
        this.edtPassportType = edtPassportType;
        this.edtSFName = edtSFName;
        this.edtSFTEmail = edtSFTEmail;
        this.edtSFTLicenceKey = edtSFTLicenceKey;
        this.edtSFTNotes = edtSFTNotes;
        this.edtVOTERBirthDate = edtVOTERBirthDate;
        this.edtVOTERFatherName = edtVOTERFatherName;
        this.edtVOTERGender = edtVOTERGender;
        this.edtVOTERName = edtVOTERName;
        this.edtVOTERNotes = edtVOTERNotes;
        this.imgAadharProfile = imgAadharProfile;
        this.imgBCProfile = imgBCProfile;
        this.imgContactProfile = imgContactProfile;
        this.imgDLProfile = imgDLProfile;
        this.imgEMPProfile = imgEMPProfile;
        this.imgINSProfile = imgINSProfile;
        this.imgINVOICEProfile = imgINVOICEProfile;
        this.imgNotesProfile = imgNotesProfile;
        this.imgPANProfile = imgPANProfile;
        this.imgPassportProfile = imgPassportProfile;
        this.imgSFTProfile = imgSFTProfile;
        this.imgVOTERProfile = imgVOTERProfile;
        this.llAdharCard = llAdharCard;
        this.llBirthCertificate = llBirthCertificate;
        this.llContactNo = llContactNo;
        this.llDrivingLicense = llDrivingLicense;
        this.llEmployeeCard = llEmployeeCard;
        this.llInsurance = llInsurance;
        this.llInvoice = llInvoice;
        this.llOtherNote = llOtherNote;
        this.llPanCard = llPanCard;
        this.llPassport = llPassport;
        this.llSoftware = llSoftware;
        this.llVoterCard = llVoterCard;
        this.toolbar = toolbar;
        this.tvToolbarText = tvToolbarText;
        this.txtNotesDescrption = txtNotesDescrption;
        this.txtNotesPassword = txtNotesPassword;
        this.txtNotesTitle = txtNotesTitle;
        this.txtNotesUrl = txtNotesUrl;
        this.txtNotesUsername = txtNotesUsername;
    }

    /**
     * Returns the CoordinatorLayout given to bind, the view a caller passes to setContentView or
     * places in a parent.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A shortcut for a screen that sets the root itself: there is no parent and nothing is
     * attached.
     */
    @NonNull
    public static ActivityReadAllOtherDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadAllOtherDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the call returns the layout's
        // own root rather than the parent. A non-null parent still supplies layout params for that
        // root, and attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_read_all_other_data, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and builds the binding. Both inflate overloads
     * call it, and it also works on a view that was inflated elsewhere.
     */
    @NonNull
    public static ActivityReadAllOtherDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so after any break it still holds the id that was not
        // found. Every break missingId leaves this block and skips the return, landing on the
        // throw; the block only completes normally by returning.
        missingId: {
            // ViewBindings.findChildViewById searches the views below rootView. Its result is cast
            // to the declared type on assignment, so a view that has this id but a different class
            // throws ClassCastException instead of breaking.
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            // Lookups follow the character order of the field names, uppercase before lowercase.
            // That is why edtAINVOICEWarrenty comes before edtAadharAddress, and why the first
            // missing id in this order is the one reported.
            id = R.id.edtAINVOICEWarrenty;
            EditText edtAINVOICEWarrenty = ViewBindings.findChildViewById(rootView, id);
            if (edtAINVOICEWarrenty == null) {
                break missingId;
            }

            // If the layout had no Aadhar fields at all, the exception would name
            // edtAadharAddress, the first of the seven in this order.
            id = R.id.edtAadharAddress;
            EditText edtAadharAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAadharAddress == null) {
                break missingId;
            }

            id = R.id.edtAadharBirthDate;
            EditText edtAadharBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtAadharBirthDate == null) {
                break missingId;
            }

            id = R.id.edtAadharGender;
            EditText edtAadharGender = ViewBindings.findChildViewById(rootView, id);
            if (edtAadharGender == null) {
                break missingId;
            }

            id = R.id.edtAadharMobileNumber;
            EditText edtAadharMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtAadharMobileNumber == null) {
                break missingId;
            }

            id = R.id.edtAadharName;
            EditText edtAadharName = ViewBindings.findChildViewById(rootView, id);
            if (edtAadharName == null) {
                break missingId;
            }

            id = R.id.edtAadharNotes;
            EditText edtAadharNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtAadharNotes == null) {
                break missingId;
            }

            id = R.id.edtAadharNumber;
            EditText edtAadharNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtAadharNumber == null) {
                break missingId;
            }

            // A missing edtBCName stops the walk here, so none of the contact, licence or later
            // views are looked up at all.
            id = R.id.edtBCAddress;
            EditText edtBCAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtBCAddress == null) {
                break missingId;
            }

            id = R.id.edtBCBirthDate;
            EditText edtBCBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtBCBirthDate == null) {
                break missingId;
            }

            id = R.id.edtBCFatherName;
            EditText edtBCFatherName = ViewBindings.findChildViewById(rootView, id);
            if (edtBCFatherName == null) {
                break missingId;
            }

            id = R.id.edtBCMotherName;
            EditText edtBCMotherName = ViewBindings.findChildViewById(rootView, id);
            if (edtBCMotherName == null) {
                break missingId;
            }

            id = R.id.edtBCName;
            EditText edtBCName = ViewBindings.findChildViewById(rootView, id);
            if (edtBCName == null) {
                break missingId;
            }

            id = R.id.edtBCNotes;
            EditText edtBCNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtBCNotes == null) {
                break missingId;
            }

            id = R.id.edtBCPlace;
            EditText edtBCPlace = ViewBindings.findChildViewById(rootView, id);
            if (edtBCPlace == null) {
                break missingId;
            }

            // The contact group sits between the BC and DL groups because the walk follows names,
            // not the order of views in the layout; nothing here depends on where a view appears
            // on screen.
            id = R.id.edtContactEmail;
            EditText edtContactEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtContactEmail == null) {
                break missingId;
            }

            id = R.id.edtContactFirstName;
            EditText edtContactFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtContactFirstName == null) {
                break missingId;
            }

            id = R.id.edtContactLastName;
            EditText edtContactLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtContactLastName == null) {
                break missingId;
            }

            id = R.id.edtContactNotes;
            EditText edtContactNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtContactNotes == null) {
                break missingId;
            }

            id = R.id.edtContactNumber1;
            EditText edtContactNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (edtContactNumber1 == null) {
                break missingId;
            }

            id = R.id.edtContactNumber2;
            EditText edtContactNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (edtContactNumber2 == null) {
                break missingId;
            }

            id = R.id.edtContactType;
            EditText edtContactType = ViewBindings.findChildViewById(rootView, id);
            if (edtContactType == null) {
                break missingId;
            }

            // The views found so far are only local variables. If a later lookup fails, the
            // exception discards all of them, so no partial binding is ever visible.
            id = R.id.edtDLAddress;
            EditText edtDLAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtDLAddress == null) {
                break missingId;
            }

            id = R.id.edtDLBirthDate;
            EditText edtDLBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtDLBirthDate == null) {
                break missingId;
            }

            id = R.id.edtDLExpiryDate;
            EditText edtDLExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (edtDLExpiryDate == null) {
                break missingId;
            }

            id = R.id.edtDLGender;
            EditText edtDLGender = ViewBindings.findChildViewById(rootView, id);
            if (edtDLGender == null) {
                break missingId;
            }

            id = R.id.edtDLIssueDate;
            EditText edtDLIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (edtDLIssueDate == null) {
                break missingId;
            }

            id = R.id.edtDLName;
            EditText edtDLName = ViewBindings.findChildViewById(rootView, id);
            if (edtDLName == null) {
                break missingId;
            }

            id = R.id.edtDLNotes;
            EditText edtDLNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtDLNotes == null) {
                break missingId;
            }

            id = R.id.edtDLNumber;
            EditText edtDLNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtDLNumber == null) {
                break missingId;
            }

            // Each lookup searches the tree below rootView again and takes the first match in
            // child order, so a duplicated id binds whichever copy comes first.
            id = R.id.edtEMPAddress;
            EditText edtEMPAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPAddress == null) {
                break missingId;
            }

            id = R.id.edtEMPBirthDate;
            EditText edtEMPBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPBirthDate == null) {
                break missingId;
            }

            id = R.id.edtEMPBlood;
            EditText edtEMPBlood = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPBlood == null) {
                break missingId;
            }

            id = R.id.edtEMPDesignation;
            EditText edtEMPDesignation = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPDesignation == null) {
                break missingId;
            }

            id = R.id.edtEMPID;
            EditText edtEMPID = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPID == null) {
                break missingId;
            }

            id = R.id.edtEMPMobileNumber;
            EditText edtEMPMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPMobileNumber == null) {
                break missingId;
            }

            id = R.id.edtEMPName;
            EditText edtEMPName = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPName == null) {
                break missingId;
            }

            id = R.id.edtEMPNotes;
            EditText edtEMPNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPNotes == null) {
                break missingId;
            }

            id = R.id.edtEMPemail;
            EditText edtEMPemail = ViewBindings.findChildViewById(rootView, id);
            if (edtEMPemail == null) {
                break missingId;
            }

            // A view found under an insurance id must be an EditText, as for every edt and
            // txtNotes field.
            id = R.id.edtINSBirthDate;
            EditText edtINSBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtINSBirthDate == null) {
                break missingId;
            }

            id = R.id.edtINSCardType;
            EditText edtINSCardType = ViewBindings.findChildViewById(rootView, id);
            if (edtINSCardType == null) {
                break missingId;
            }

            id = R.id.edtINSGender;
            EditText edtINSGender = ViewBindings.findChildViewById(rootView, id);
            if (edtINSGender == null) {
                break missingId;
            }

            id = R.id.edtINSID;
            EditText edtINSID = ViewBindings.findChildViewById(rootView, id);
            if (edtINSID == null) {
                break missingId;
            }

            id = R.id.edtINSName;
            EditText edtINSName = ViewBindings.findChildViewById(rootView, id);
            if (edtINSName == null) {
                break missingId;
            }

            id = R.id.edtINSNationality;
            EditText edtINSNationality = ViewBindings.findChildViewById(rootView, id);
            if (edtINSNationality == null) {
                break missingId;
            }

            id = R.id.edtINSNotes;
            EditText edtINSNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtINSNotes == null) {
                break missingId;
            }

            id = R.id.edtINSValidDate;
            EditText edtINSValidDate = ViewBindings.findChildViewById(rootView, id);
            if (edtINSValidDate == null) {
                break missingId;
            }

            // The invoice group is split: edtAINVOICEWarrenty was already checked at the very
            // start, and these five follow the insurance group.
            id = R.id.edtINVOICEName;
            EditText edtINVOICEName = ViewBindings.findChildViewById(rootView, id);
            if (edtINVOICEName == null) {
                break missingId;
            }

            id = R.id.edtINVOICENotes;
            EditText edtINVOICENotes = ViewBindings.findChildViewById(rootView, id);
            if (edtINVOICENotes == null) {
                break missingId;
            }

            id = R.id.edtINVOICEPrice;
            EditText edtINVOICEPrice = ViewBindings.findChildViewById(rootView, id);
            if (edtINVOICEPrice == null) {
                break missingId;
            }

            id = R.id.edtINVOICEProductName;
            EditText edtINVOICEProductName = ViewBindings.findChildViewById(rootView, id);
            if (edtINVOICEProductName == null) {
                break missingId;
            }

            id = R.id.edtINVOICEpurchaseDate;
            EditText edtINVOICEpurchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (edtINVOICEpurchaseDate == null) {
                break missingId;
            }

            // If edtPANBirthDate and edtPANName are both absent, only edtPANBirthDate is reported,
            // because the walk stops at the first failure.
            id = R.id.edtPANBirthDate;
            EditText edtPANBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtPANBirthDate == null) {
                break missingId;
            }

            id = R.id.edtPANFatherName;
            EditText edtPANFatherName = ViewBindings.findChildViewById(rootView, id);
            if (edtPANFatherName == null) {
                break missingId;
            }

            id = R.id.edtPANName;
            EditText edtPANName = ViewBindings.findChildViewById(rootView, id);
            if (edtPANName == null) {
                break missingId;
            }

            id = R.id.edtPANNotes;
            EditText edtPANNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtPANNotes == null) {
                break missingId;
            }

            id = R.id.edtPANNumber;
            EditText edtPANNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPANNumber == null) {
                break missingId;
            }

            // Thirteen passport lookups form the longest run of one group here, and any one of
            // them missing stops the bind.
            id = R.id.edtPassportAuthority;
            EditText edtPassportAuthority = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportAuthority == null) {
                break missingId;
            }

            id = R.id.edtPassportBirthDate;
            EditText edtPassportBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportBirthDate == null) {
                break missingId;
            }

            id = R.id.edtPassportBirthPlace;
            EditText edtPassportBirthPlace = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportBirthPlace == null) {
                break missingId;
            }

            id = R.id.edtPassportCountryCode;
            EditText edtPassportCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportCountryCode == null) {
                break missingId;
            }

            id = R.id.edtPassportExpiryDate;
            EditText edtPassportExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportExpiryDate == null) {
                break missingId;
            }

            id = R.id.edtPassportGender;
            EditText edtPassportGender = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportGender == null) {
                break missingId;
            }

            id = R.id.edtPassportGivenName;
            EditText edtPassportGivenName = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportGivenName == null) {
                break missingId;
            }

            id = R.id.edtPassportIssueDate;
            EditText edtPassportIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportIssueDate == null) {
                break missingId;
            }

            id = R.id.edtPassportNationality;
            EditText edtPassportNationality = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportNationality == null) {
                break missingId;
            }

            id = R.id.edtPassportNotes;
            EditText edtPassportNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportNotes == null) {
                break missingId;
            }

            id = R.id.edtPassportNumber;
            EditText edtPassportNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportNumber == null) {
                break missingId;
            }

            id = R.id.edtPassportSurname;
            EditText edtPassportSurname = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportSurname == null) {
                break missingId;
            }

            id = R.id.edtPassportType;
            EditText edtPassportType = ViewBindings.findChildViewById(rootView, id);
            if (edtPassportType == null) {
                break missingId;
            }

            // edtSFName is checked before the edtSFT fields because N sorts before T.
            id = R.id.edtSFName;
            EditText edtSFName = ViewBindings.findChildViewById(rootView, id);
            if (edtSFName == null) {
                break missingId;
            }

            id = R.id.edtSFTEmail;
            EditText edtSFTEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtSFTEmail == null) {
                break missingId;
            }

            id = R.id.edtSFTLicenceKey;
            EditText edtSFTLicenceKey = ViewBindings.findChildViewById(rootView, id);
            if (edtSFTLicenceKey == null) {
                break missingId;
            }

            id = R.id.edtSFTNotes;
            EditText edtSFTNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtSFTNotes == null) {
                break missingId;
            }

            // The voter fields end the edt lookups; image views and containers come next.
            id = R.id.edtVOTERBirthDate;
            EditText edtVOTERBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (edtVOTERBirthDate == null) {
                break missingId;
            }

            id = R.id.edtVOTERFatherName;
            EditText edtVOTERFatherName = ViewBindings.findChildViewById(rootView, id);
            if (edtVOTERFatherName == null) {
                break missingId;
            }

            id = R.id.edtVOTERGender;
            EditText edtVOTERGender = ViewBindings.findChildViewById(rootView, id);
            if (edtVOTERGender == null) {
                break missingId;
            }

            id = R.id.edtVOTERName;
            EditText edtVOTERName = ViewBindings.findChildViewById(rootView, id);
            if (edtVOTERName == null) {
                break missingId;
            }

            id = R.id.edtVOTERNotes;
            EditText edtVOTERNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtVOTERNotes == null) {
                break missingId;
            }

            // The twelve image lookups follow, and each view must be an ImageView or a subclass.
            id = R.id.imgAadharProfile;
            ImageView imgAadharProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgAadharProfile == null) {
                break missingId;
            }

            id = R.id.imgBCProfile;
            ImageView imgBCProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgBCProfile == null) {
                break missingId;
            }

            id = R.id.imgContactProfile;
            ImageView imgContactProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgContactProfile == null) {
                break missingId;
            }

            id = R.id.imgDLProfile;
            ImageView imgDLProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgDLProfile == null) {
                break missingId;
            }

            id = R.id.imgEMPProfile;
            ImageView imgEMPProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgEMPProfile == null) {
                break missingId;
            }

            id = R.id.imgINSProfile;
            ImageView imgINSProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgINSProfile == null) {
                break missingId;
            }

            id = R.id.imgINVOICEProfile;
            ImageView imgINVOICEProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgINVOICEProfile == null) {
                break missingId;
            }

            id = R.id.imgNotesProfile;
            ImageView imgNotesProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgNotesProfile == null) {
                break missingId;
            }

            id = R.id.imgPANProfile;
            ImageView imgPANProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgPANProfile == null) {
                break missingId;
            }

            id = R.id.imgPassportProfile;
            ImageView imgPassportProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgPassportProfile == null) {
                break missingId;
            }

            id = R.id.imgSFTProfile;
            ImageView imgSFTProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgSFTProfile == null) {
                break missingId;
            }

            id = R.id.imgVOTERProfile;
            ImageView imgVOTERProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgVOTERProfile == null) {
                break missingId;
            }

            // The twelve containers follow. Each must be a LinearLayout or a subclass, or the
            // assignment throws ClassCastException.
            id = R.id.llAdharCard;
            LinearLayout llAdharCard = ViewBindings.findChildViewById(rootView, id);
            if (llAdharCard == null) {
                break missingId;
            }

            id = R.id.llBirthCertificate;
            LinearLayout llBirthCertificate = ViewBindings.findChildViewById(rootView, id);
            if (llBirthCertificate == null) {
                break missingId;
            }

            id = R.id.llContactNo;
            LinearLayout llContactNo = ViewBindings.findChildViewById(rootView, id);
            if (llContactNo == null) {
                break missingId;
            }

            id = R.id.llDrivingLicense;
            LinearLayout llDrivingLicense = ViewBindings.findChildViewById(rootView, id);
            if (llDrivingLicense == null) {
                break missingId;
            }

            id = R.id.llEmployeeCard;
            LinearLayout llEmployeeCard = ViewBindings.findChildViewById(rootView, id);
            if (llEmployeeCard == null) {
                break missingId;
            }

            id = R.id.llInsurance;
            LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
            if (llInsurance == null) {
                break missingId;
            }

            id = R.id.llInvoice;
            LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
            if (llInvoice == null) {
                break missingId;
            }

            id = R.id.llOtherNote;
            LinearLayout llOtherNote = ViewBindings.findChildViewById(rootView, id);
            if (llOtherNote == null) {
                break missingId;
            }

            id = R.id.llPanCard;
            LinearLayout llPanCard = ViewBindings.findChildViewById(rootView, id);
            if (llPanCard == null) {
                break missingId;
            }

            id = R.id.llPassport;
            LinearLayout llPassport = ViewBindings.findChildViewById(rootView, id);
            if (llPassport == null) {
                break missingId;
            }

            id = R.id.llSoftware;
            LinearLayout llSoftware = ViewBindings.findChildViewById(rootView, id);
            if (llSoftware == null) {
                break missingId;
            }

            id = R.id.llVoterCard;
            LinearLayout llVoterCard = ViewBindings.findChildViewById(rootView, id);
            if (llVoterCard == null) {
                break missingId;
            }

            // The toolbar is found by id like any child, so it must sit below rootView, not be the
            // root itself.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvToolbarText;
            TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarText == null) {
                break missingId;
            }

            // The txtNotes fields come last, and txtNotesUsername is the final check before
            // construction.
            id = R.id.txtNotesDescrption;
            EditText txtNotesDescrption = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesDescrption == null) {
                break missingId;
            }

            id = R.id.txtNotesPassword;
            EditText txtNotesPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesPassword == null) {
                break missingId;
            }

            id = R.id.txtNotesTitle;
            EditText txtNotesTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesTitle == null) {
                break missingId;
            }

            id = R.id.txtNotesUrl;
            EditText txtNotesUrl = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesUrl == null) {
                break missingId;
            }

            id = R.id.txtNotesUsername;
            EditText txtNotesUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesUsername == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast here, so a root of
            // another class fails only after all children were found.
            return new ActivityReadAllOtherDataBinding((CoordinatorLayout) rootView, adView, edtAINVOICEWarrenty,
                    edtAadharAddress, edtAadharBirthDate, edtAadharGender, edtAadharMobileNumber, edtAadharName,
                    edtAadharNotes, edtAadharNumber, edtBCAddress, edtBCBirthDate, edtBCFatherName, edtBCMotherName,
                    edtBCName, edtBCNotes, edtBCPlace, edtContactEmail, edtContactFirstName, edtContactLastName,
                    edtContactNotes, edtContactNumber1, edtContactNumber2, edtContactType, edtDLAddress,
                    edtDLBirthDate, edtDLExpiryDate, edtDLGender, edtDLIssueDate, edtDLName, edtDLNotes, edtDLNumber,
                    edtEMPAddress, edtEMPBirthDate, edtEMPBlood, edtEMPDesignation, edtEMPID, edtEMPMobileNumber,
                    edtEMPName, edtEMPNotes, edtEMPemail, edtINSBirthDate, edtINSCardType, edtINSGender, edtINSID,
                    edtINSName, edtINSNationality, edtINSNotes, edtINSValidDate, edtINVOICEName, edtINVOICENotes,
                    edtINVOICEPrice, edtINVOICEProductName, edtINVOICEpurchaseDate, edtPANBirthDate, edtPANFatherName,
                    edtPANName, edtPANNotes, edtPANNumber, edtPassportAuthority, edtPassportBirthDate,
                    edtPassportBirthPlace, edtPassportCountryCode, edtPassportExpiryDate, edtPassportGender,
                    edtPassportGivenName, edtPassportIssueDate, edtPassportNationality, edtPassportNotes,
                    edtPassportNumber, edtPassportSurname, edtPassportType, edtSFName, edtSFTEmail, edtSFTLicenceKey,
                    edtSFTNotes, edtVOTERBirthDate, edtVOTERFatherName, edtVOTERGender, edtVOTERName, edtVOTERNotes,
                    imgAadharProfile, imgBCProfile, imgContactProfile, imgDLProfile, imgEMPProfile, imgINSProfile,
                    imgINVOICEProfile, imgNotesProfile, imgPANProfile, imgPassportProfile, imgSFTProfile,
                    imgVOTERProfile, llAdharCard, llBirthCertificate, llContactNo, llDrivingLicense, llEmployeeCard,
                    llInsurance, llInvoice, llOtherNote, llPanCard, llPassport, llSoftware, llVoterCard, toolbar,
                    tvToolbarText, txtNotesDescrption, txtNotesPassword, txtNotesTitle, txtNotesUrl,
                    txtNotesUsername);
        }
        // Reached only through a break. getResourceName turns the numeric id into a full resource
        // name of the form package:id/entry, so the message ends with, for example, id/edtDLName.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported by name at bind time instead of failing later at its first
        // use; bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

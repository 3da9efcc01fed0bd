/*
 * Gives calling code typed access to the views of the activity_edit_all_banking layout, so it can
 * read and fill the text fields, spinner, images and buttons without repeated lookups. Either
 * inflate overload turns the layout resource into a view tree and hands it to bind. bind looks up
 * every required child by ID in a fixed order, then either builds the binding or throws, naming
 * the first ID it could not find. The private constructor only stores the references bind found,
 * so every public field is non-null once an instance exists, and getRoot returns the
 * CoordinatorLayout at the top of the tree.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import password.manager.store.account.passwords.R;

/**
 * All fields are final and set once in the constructor, so inflating the layout again needs a new
 * binding rather than reuse of this one.
 */
public final class ActivityEditAllBankingBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to CoordinatorLayout, so the
   * layout's root must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final LinearLayout cardATMTypeView;

  /**
   * The fields from here through edtNetBankUsername are all TextInputEditText, grouped by ID
   * prefix into ATM, BankAC and NetBank entries. Because of that type, callers can call getText
   * and setText on them directly.
   */
  @NonNull
  public final TextInputEditText edtATMAddNotes;

  @NonNull
  public final TextInputEditText edtATMCVV;

  @NonNull
  public final TextInputEditText edtATMCardExpiryDate;

  @NonNull
  public final TextInputEditText edtATMCardHolderName;

  @NonNull
  public final TextInputEditText edtATMCardNumber;

  @NonNull
  public final TextInputEditText edtATMPassword;

  @NonNull
  public final TextInputEditText edtBankACBranchAddress;

  @NonNull
  public final TextInputEditText edtBankACBranchCode;

  @NonNull
  public final TextInputEditText edtBankACBranchContact;

  @NonNull
  public final TextInputEditText edtBankACBranchIFSCCode;

  @NonNull
  public final TextInputEditText edtBankACBranchMICRCode;

  @NonNull
  public final TextInputEditText edtBankACBranchName;

  @NonNull
  public final TextInputEditText edtBankACBranchSwiftCode;

  @NonNull
  public final TextInputEditText edtBankACCustomerID;

  @NonNull
  public final TextInputEditText edtBankACHolderName;

  @NonNull
  public final TextInputEditText edtBankACNotes;

  @NonNull
  public final TextInputEditText edtBankACNumber;

  @NonNull
  public final TextInputEditText edtBankACRegisterMobile;

  @NonNull
  public final TextInputEditText edtNetBankAddNotes;

  @NonNull
  public final TextInputEditText edtNetBankLoginPassword;

  @NonNull
  public final TextInputEditText edtNetBankTransactionPIN;

  @NonNull
  public final TextInputEditText edtNetBankUsername;

  /**
   * The three ImageView and three MaterialCardView fields follow the same ATM, BankAC and NetBank
   * prefixes, one of each type per group. The binding attaches no listeners or images to them.
   */
  @NonNull
  public final ImageView imgATMProfile;

  @NonNull
  public final ImageView imgBankACProfile;

  @NonNull
  public final ImageView imgNetBankACProfile;

  @NonNull
  public final MaterialCardView ivATMAddImage;

  @NonNull
  public final MaterialCardView ivBankACAddImage;

  @NonNull
  public final MaterialCardView ivNetBankACAddImage;

  /**
   * One LinearLayout per prefix group. The binding only exposes these and changes no visibility
   * itself.
   */
  @NonNull
  public final LinearLayout linATMCardDataView;

  @NonNull
  public final AppCompatImageView linATMOpenCalendar;

  @NonNull
  public final LinearLayout linBankAccountDataFillView;

  @NonNull
  public final LinearLayout linNetBankingDataView;

  /**
   * Typed as MaterialButton, so click listeners and button styling apply without a cast.
   */
  @NonNull
  public final MaterialButton linSave;

  /**
   * The binding attaches no adapter or selection listener to this spinner; that is left to calling
   * code.
   */
  @NonNull
  public final Spinner spATMCardType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Many arguments share the type TextInputEditText, so a swap in the call from bind would still
   * compile; the argument order there must match this parameter list exactly.
   */
  private ActivityEditAllBankingBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
      @NonNull LinearLayout cardATMTypeView, @NonNull TextInputEditText edtATMAddNotes,
      @NonNull TextInputEditText edtATMCVV, @NonNull TextInputEditText edtATMCardExpiryDate,
      @NonNull TextInputEditText edtATMCardHolderName, @NonNull TextInputEditText edtATMCardNumber,
      @NonNull TextInputEditText edtATMPassword, @NonNull TextInputEditText edtBankACBranchAddress,
      @NonNull TextInputEditText edtBankACBranchCode, @NonNull TextInputEditText edtBankACBranchContact,
      @NonNull TextInputEditText edtBankACBranchIFSCCode, @NonNull TextInputEditText edtBankACBranchMICRCode,
      @NonNull TextInputEditText edtBankACBranchName, @NonNull TextInputEditText edtBankACBranchSwiftCode,
      @NonNull TextInputEditText edtBankACCustomerID, @NonNull TextInputEditText edtBankACHolderName,
      @NonNull TextInputEditText edtBankACNotes, @NonNull TextInputEditText edtBankACNumber,
      @NonNull TextInputEditText edtBankACRegisterMobile, @NonNull TextInputEditText edtNetBankAddNotes,
      @NonNull TextInputEditText edtNetBankLoginPassword, @NonNull TextInputEditText edtNetBankTransactionPIN,
      @NonNull TextInputEditText edtNetBankUsername, @NonNull ImageView imgATMProfile,
      @NonNull ImageView imgBankACProfile, @NonNull ImageView imgNetBankACProfile,
      @NonNull MaterialCardView ivATMAddImage, @NonNull MaterialCardView ivBankACAddImage,
      @NonNull MaterialCardView ivNetBankACAddImage, @NonNull LinearLayout linATMCardDataView,
      @NonNull AppCompatImageView linATMOpenCalendar, @NonNull LinearLayout linBankAccountDataFillView,
      @NonNull LinearLayout linNetBankingDataView, @NonNull MaterialButton linSave,
      @NonNull Spinner spATMCardType, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardATMTypeView = cardATMTypeView;
    this.edtATMAddNotes = edtATMAddNotes;
    this.edtATMCVV = edtATMCVV;
    this.edtATMCardExpiryDate = edtATMCardExpiryDate;
    this.edtATMCardHolderName = edtATMCardHolderName;
    this.edtATMCardNumber = edtATMCardNumber;
    this.edtATMPassword = edtATMPassword;
    this.edtBankACBranchAddress = edtBankACBranchAddress;
    this.edtBankACBranchCode = edtBankACBranchCode;
    this.edtBankACBranchContact = edtBankACBranchContact;
    this.edtBankACBranchIFSCCode = edtBankACBranchIFSCCode;
    this.edtBankACBranchMICRCode = edtBankACBranchMICRCode;
    this.edtBankACBranchName = edtBankACBranchName;
    this.edtBankACBranchSwiftCode = edtBankACBranchSwiftCode;
    this.edtBankACCustomerID = edtBankACCustomerID;
    this.edtBankACHolderName = edtBankACHolderName;
    this.edtBankACNotes = edtBankACNotes;
    this.edtBankACNumber = edtBankACNumber;
    this.edtBankACRegisterMobile = edtBankACRegisterMobile;
    this.edtNetBankAddNotes = edtNetBankAddNotes;
    this.edtNetBankLoginPassword = edtNetBankLoginPassword;
    this.edtNetBankTransactionPIN = edtNetBankTransactionPIN;
    this.edtNetBankUsername = edtNetBankUsername;
    this.imgATMProfile = imgATMProfile;
    this.imgBankACProfile = imgBankACProfile;
    this.imgNetBankACProfile = imgNetBankACProfile;
    this.ivATMAddImage = ivATMAddImage;
    this.ivBankACAddImage = ivBankACAddImage;
    this.ivNetBankACAddImage = ivNetBankACAddImage;
    this.linATMCardDataView = linATMCardDataView;
    this.linATMOpenCalendar = linATMOpenCalendar;
    this.linBankAccountDataFillView = linBankAccountDataFillView;
    this.linNetBankingDataView = linNetBankingDataView;
    this.linSave = linSave;
    this.spATMCardType = spATMCardType;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the CoordinatorLayout
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityEditAllBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. A null parent with false is allowed.
   */
  @NonNull
  public static ActivityEditAllBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes resolve against it. Attach is always false
    // here, so the inflater returns the layout's own root rather than parent, and any attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_edit_all_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding all 38 required IDs, not only
   * on one produced by inflate.
   */
  @NonNull
  public static ActivityEditAllBankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed null check breaks out past the return to the throw below.
    // Reaching the return means all 38 lookups succeeded.
    missingId: {
      // id is set before each lookup and left as it is on break, so after the block it holds
      // exactly the ID that failed.
      id = R.id.adView;
      // findChildViewById is generic, so the assignment needs no cast. A view of another type
      // under this ID would fail with a ClassCastException at the assignment.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardATMTypeView;
      LinearLayout cardATMTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardATMTypeView == null) {
        break missingId;
      }

      // Lookups run in field order. If both edtATMCVV and toolbar are missing, id stops at
      // R.id.edtATMCVV and only that one is reported.
      id = R.id.edtATMAddNotes;
      TextInputEditText edtATMAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtATMAddNotes == null) {
        break missingId;
      }

      id = R.id.edtATMCVV;
      TextInputEditText edtATMCVV = ViewBindings.findChildViewById(rootView, id);
      if (edtATMCVV == null) {
        break missingId;
      }

      id = R.id.edtATMCardExpiryDate;
      TextInputEditText edtATMCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (edtATMCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.edtATMCardHolderName;
      TextInputEditText edtATMCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtATMCardHolderName == null) {
        break missingId;
      }

      id = R.id.edtATMCardNumber;
      TextInputEditText edtATMCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtATMCardNumber == null) {
        break missingId;
      }

      id = R.id.edtATMPassword;
      TextInputEditText edtATMPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtATMPassword == null) {
        break missingId;
      }

      id = R.id.edtBankACBranchAddress;
      TextInputEditText edtBankACBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACBranchAddress == null) {
        break missingId;
      }

      id = R.id.edtBankACBranchCode;
      TextInputEditText edtBankACBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACBranchCode == null) {
        break missingId;
      }

      id = R.id.edtBankACBranchContact;
      TextInputEditText edtBankACBranchContact = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACBranchContact == null) {
        break missingId;
      }

      id = R.id.edtBankACBranchIFSCCode;
      TextInputEditText edtBankACBranchIFSCCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACBranchIFSCCode == null) {
        break missingId;
      }

      id = R.id.edtBankACBranchMICRCode;
      TextInputEditText edtBankACBranchMICRCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACBranchMICRCode == null) {
        break missingId;
      }

      id = R.id.edtBankACBranchName;
      TextInputEditText edtBankACBranchName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACBranchName == null) {
        break missingId;
      }

      id = R.id.edtBankACBranchSwiftCode;
      TextInputEditText edtBankACBranchSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACBranchSwiftCode == null) {
        break missingId;
      }

      id = R.id.edtBankACCustomerID;
      TextInputEditText edtBankACCustomerID = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACCustomerID == null) {
        break missingId;
      }

      id = R.id.edtBankACHolderName;
      TextInputEditText edtBankACHolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACHolderName == null) {
        break missingId;
      }

      id = R.id.edtBankACNotes;
      TextInputEditText edtBankACNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACNotes == null) {
        break missingId;
      }

      id = R.id.edtBankACNumber;
      TextInputEditText edtBankACNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACNumber == null) {
        break missingId;
      }

      id = R.id.edtBankACRegisterMobile;
      TextInputEditText edtBankACRegisterMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtBankACRegisterMobile == null) {
        break missingId;
      }

      id = R.id.edtNetBankAddNotes;
      TextInputEditText edtNetBankAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNetBankAddNotes == null) {
        break missingId;
      }

      id = R.id.edtNetBankLoginPassword;
      TextInputEditText edtNetBankLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNetBankLoginPassword == null) {
        break missingId;
      }

      id = R.id.edtNetBankTransactionPIN;
      TextInputEditText edtNetBankTransactionPIN = ViewBindings.findChildViewById(rootView, id);
      if (edtNetBankTransactionPIN == null) {
        break missingId;
      }

      id = R.id.edtNetBankUsername;
      TextInputEditText edtNetBankUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtNetBankUsername == null) {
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

      id = R.id.ivATMAddImage;
      MaterialCardView ivATMAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivATMAddImage == null) {
        break missingId;
      }

      id = R.id.ivBankACAddImage;
      MaterialCardView ivBankACAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBankACAddImage == null) {
        break missingId;
      }

      id = R.id.ivNetBankACAddImage;
      MaterialCardView ivNetBankACAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNetBankACAddImage == null) {
        break missingId;
      }

      id = R.id.linATMCardDataView;
      LinearLayout linATMCardDataView = ViewBindings.findChildViewById(rootView, id);
      if (linATMCardDataView == null) {
        break missingId;
      }

      id = R.id.linATMOpenCalendar;
      AppCompatImageView linATMOpenCalendar = ViewBindings.findChildViewById(rootView, id);
      if (linATMOpenCalendar == null) {
        break missingId;
      }

      id = R.id.linBankAccountDataFillView;
      LinearLayout linBankAccountDataFillView = ViewBindings.findChildViewById(rootView, id);
      if (linBankAccountDataFillView == null) {
        break missingId;
      }

      id = R.id.linNetBankingDataView;
      LinearLayout linNetBankingDataView = ViewBindings.findChildViewById(rootView, id);
      if (linNetBankingDataView == null) {
        break missingId;
      }

      id = R.id.linSave;
      // The lookup is typed MaterialButton here, so the view under linSave must be a
      // MaterialButton or a subclass of it.
      MaterialButton linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.spATMCardType;
      Spinner spATMCardType = ViewBindings.findChildViewById(rootView, id);
      if (spATMCardType == null) {
        break missingId;
      }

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

      // Every local is non-null at this point; the cast on rootView is the only check made on the
      // root itself.
      return new ActivityEditAllBankingBinding((CoordinatorLayout) rootView, adView, cardATMTypeView,
          edtATMAddNotes, edtATMCVV, edtATMCardExpiryDate, edtATMCardHolderName, edtATMCardNumber,
          edtATMPassword, edtBankACBranchAddress, edtBankACBranchCode, edtBankACBranchContact,
          edtBankACBranchIFSCCode, edtBankACBranchMICRCode, edtBankACBranchName,
          edtBankACBranchSwiftCode, edtBankACCustomerID, edtBankACHolderName, edtBankACNotes,
          edtBankACNumber, edtBankACRegisterMobile, edtNetBankAddNotes, edtNetBankLoginPassword,
          edtNetBankTransactionPIN, edtNetBankUsername, imgATMProfile, imgBankACProfile,
          imgNetBankACProfile, ivATMAddImage, ivBankACAddImage, ivNetBankACAddImage,
          linATMCardDataView, linATMOpenCalendar, linBankAccountDataFillView, linNetBankingDataView,
          linSave, spATMCardType, toolbar, tvToolbarText);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing edtATMCVV is reported
    // by a name ending in id/edtATMCVV rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view surfaces as this NullPointerException. The message carries the
    // resource name, not the view type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

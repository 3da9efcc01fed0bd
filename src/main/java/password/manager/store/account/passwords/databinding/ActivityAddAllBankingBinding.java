/*
 * Collects the views of the activity_add_all_banking layout into one object, so callers reach each
 * widget through a typed final field rather than through repeated id lookups. Control runs from
 * either inflate overload into bind, which looks up 45 child ids in a fixed order and hands the
 * found views to the private constructor. The first absent id stops the lookups, and bind throws a
 * NullPointerException naming it, so a binding either holds every view or is never created. The
 * root stays private and is reached only through getRoot, which returns it as the
 * CoordinatorLayout that bind casts it to.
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
 * Instances are built only inside bind, since the constructor is private. Every field is final, so
 * each keeps pointing at the view found during binding for the life of the object, even if that
 * view is later removed from the hierarchy.
 */
public final class ActivityAddAllBankingBinding implements ViewBinding {
  /**
   * Kept private so callers get it through getRoot; it is the very view passed to bind, cast to
   * CoordinatorLayout, not a child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  /**
   * Like every public field below, this holds the descendant of the root whose id has the same
   * name, with the static type bind requested for it. The field type must match the widget
   * declared in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout cardATMBankNameView;

  @NonNull
  public final LinearLayout cardATMTypeView;

  @NonNull
  public final LinearLayout cardBankNameView;

  @NonNull
  public final LinearLayout cardNetBankNameView;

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

  @NonNull
  public final ImageView imgATMProfile;

  @NonNull
  public final ImageView imgBankACProfile;

  @NonNull
  public final ImageView imgNetBankACProfile;

  /**
   * One MaterialCardView per ivX name; bind attaches no listeners to these or any other view, so
   * all event handling is wired by whoever holds the binding.
   */
  @NonNull
  public final MaterialCardView ivATMAddImage;

  @NonNull
  public final MaterialCardView ivBankACAddImage;

  @NonNull
  public final MaterialCardView ivNetBankACAddImage;

  @NonNull
  public final LinearLayout linATMCardDataView;

  /**
   * Declared as AppCompatImageView although its name starts with lin like the LinearLayout
   * containers; the type, not the prefix, is what bind casts to and what callers receive.
   */
  @NonNull
  public final AppCompatImageView linATMOpenCalendar;

  @NonNull
  public final LinearLayout linBankAccountDataFillView;

  @NonNull
  public final LinearLayout linNetBankingDataView;

  /**
   * Typed MaterialButton, not a layout, despite the lin prefix; changing the widget in the layout
   * means changing this type and the matching local in bind together.
   */
  @NonNull
  public final MaterialButton linSave;

  /**
   * The five Spinner fields are bound like the others; no adapter or selection is set here, so
   * they start in whatever state the layout gives them.
   */
  @NonNull
  public final Spinner spATMCardBankName;

  @NonNull
  public final Spinner spATMCardType;

  @NonNull
  public final Spinner spBankName;

  @NonNull
  public final Spinner spNetBankName;

  @NonNull
  public final Spinner spSelectBankOperation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Takes the root plus 45 views in the same order as the field declarations and the lookups in
   * bind. Since most parameters share a type, swapping two arguments of equal type would still
   * compile, so the call in bind must keep positions aligned.
   */
  private ActivityAddAllBankingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull LinearLayout cardATMBankNameView,
      @NonNull LinearLayout cardATMTypeView, @NonNull LinearLayout cardBankNameView,
      @NonNull LinearLayout cardNetBankNameView, @NonNull TextInputEditText edtATMAddNotes,
      @NonNull TextInputEditText edtATMCVV, @NonNull TextInputEditText edtATMCardExpiryDate,
      @NonNull TextInputEditText edtATMCardHolderName, @NonNull TextInputEditText edtATMCardNumber,
      @NonNull TextInputEditText edtATMPassword, @NonNull TextInputEditText edtBankACBranchAddress,
      @NonNull TextInputEditText edtBankACBranchCode, @NonNull TextInputEditText edtBankACBranchContact,
      @NonNull TextInputEditText edtBankACBranchIFSCCode,
      @NonNull TextInputEditText edtBankACBranchMICRCode,
      @NonNull TextInputEditText edtBankACBranchName,
      @NonNull TextInputEditText edtBankACBranchSwiftCode,
      @NonNull TextInputEditText edtBankACCustomerID, @NonNull TextInputEditText edtBankACHolderName,
      @NonNull TextInputEditText edtBankACNotes, @NonNull TextInputEditText edtBankACNumber,
      @NonNull TextInputEditText edtBankACRegisterMobile,
      @NonNull TextInputEditText edtNetBankAddNotes,
      @NonNull TextInputEditText edtNetBankLoginPassword,
      @NonNull TextInputEditText edtNetBankTransactionPIN,
      @NonNull TextInputEditText edtNetBankUsername, @NonNull ImageView imgATMProfile,
      @NonNull ImageView imgBankACProfile, @NonNull ImageView imgNetBankACProfile,
      @NonNull MaterialCardView ivATMAddImage, @NonNull MaterialCardView ivBankACAddImage,
      @NonNull MaterialCardView ivNetBankACAddImage, @NonNull LinearLayout linATMCardDataView,
      @NonNull AppCompatImageView linATMOpenCalendar,
      @NonNull LinearLayout linBankAccountDataFillView, @NonNull LinearLayout linNetBankingDataView,
      @NonNull MaterialButton linSave, @NonNull Spinner spATMCardBankName,
      @NonNull Spinner spATMCardType, @NonNull Spinner spBankName, @NonNull Spinner spNetBankName,
      @NonNull Spinner spSelectBankOperation, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarText) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling.
    this.rootView = rootView;
    this.adView = adView;
    this.cardATMBankNameView = cardATMBankNameView;
    this.cardATMTypeView = cardATMTypeView;
    this.cardBankNameView = cardBankNameView;
    this.cardNetBankNameView = cardNetBankNameView;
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
    this.spATMCardBankName = spATMCardBankName;
    this.spATMCardType = spATMCardType;
    this.spBankName = spBankName;
    this.spNetBankName = spNetBankName;
    this.spSelectBankOperation = spSelectBankOperation;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers need
   * no cast; it returns the same object on each call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. With a null parent
   * the inflater ignores the root element's layout_ attributes, and the returned root is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityAddAllBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; the parent, when given, only supplies layout
   * parameters unless attachToParent is true. When attachToParent is true, parent must be
   * non-null, since it is dereferenced directly.
   */
  @NonNull
  public static ActivityAddAllBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout params from it
    // yet returns the layout root itself rather than the parent, which is the tree bind needs to
    // search.
    View root = inflater.inflate(R.layout.activity_add_all_banking, parent, false);
    // Attaching is done by hand after inflation so the returned view is always the layout root; a
    // true flag with a null parent fails here with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces from this call as a NullPointerException, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, so it also serves callers that inflate elsewhere. rootView
   * must be a CoordinatorLayout whose descendants carry all 45 ids with matching widget types; the
   * checks run id by id in field order, and only after all pass is the root cast and the binding
   * created.
   */
  @NonNull
  public static ActivityAddAllBankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with one
    // break, while a full run returns from inside the block and never reaches the throw.
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when no descendant has the id. Its generic result is cast to the local's declared
      // type at assignment, so a wrong widget type throws ClassCastException here rather than
      // returning null.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardATMBankNameView;
      LinearLayout cardATMBankNameView = ViewBindings.findChildViewById(rootView, id);
      if (cardATMBankNameView == null) {
        break missingId;
      }

      id = R.id.cardATMTypeView;
      LinearLayout cardATMTypeView = ViewBindings.findChildViewById(rootView, id);
      if (cardATMTypeView == null) {
        break missingId;
      }

      id = R.id.cardBankNameView;
      LinearLayout cardBankNameView = ViewBindings.findChildViewById(rootView, id);
      if (cardBankNameView == null) {
        break missingId;
      }

      id = R.id.cardNetBankNameView;
      LinearLayout cardNetBankNameView = ViewBindings.findChildViewById(rootView, id);
      if (cardNetBankNameView == null) {
        break missingId;
      }

      id = R.id.edtATMAddNotes;
      TextInputEditText edtATMAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtATMAddNotes == null) {
        break missingId;
      }

      // Example: if the layout lacks edtATMCVV, id now holds R.id.edtATMCVV and the lookup returns
      // null. The break then skips all later lookups, and the exception names edtATMCVV even if
      // further ids are also absent.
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

      // Bound as AppCompatImageView; the layout widget must be that class or a subclass for the
      // assignment cast to hold.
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
      MaterialButton linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.spATMCardBankName;
      Spinner spATMCardBankName = ViewBindings.findChildViewById(rootView, id);
      if (spATMCardBankName == null) {
        break missingId;
      }

      id = R.id.spATMCardType;
      Spinner spATMCardType = ViewBindings.findChildViewById(rootView, id);
      if (spATMCardType == null) {
        break missingId;
      }

      id = R.id.spBankName;
      Spinner spBankName = ViewBindings.findChildViewById(rootView, id);
      if (spBankName == null) {
        break missingId;
      }

      id = R.id.spNetBankName;
      Spinner spNetBankName = ViewBindings.findChildViewById(rootView, id);
      if (spNetBankName == null) {
        break missingId;
      }

      id = R.id.spSelectBankOperation;
      Spinner spSelectBankOperation = ViewBindings.findChildViewById(rootView, id);
      if (spSelectBankOperation == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, not the platform one; a platform Toolbar in the
      // layout would fail the assignment cast.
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

      // Reached only when all 45 lookups found a view. The cast assumes the layout root is a
      // CoordinatorLayout; any other root type throws ClassCastException here, after every child
      // check has passed.
      return new ActivityAddAllBankingBinding((CoordinatorLayout) rootView, adView,
          cardATMBankNameView, cardATMTypeView, cardBankNameView, cardNetBankNameView,
          edtATMAddNotes, edtATMCVV, edtATMCardExpiryDate, edtATMCardHolderName, edtATMCardNumber,
          edtATMPassword, edtBankACBranchAddress, edtBankACBranchCode, edtBankACBranchContact,
          edtBankACBranchIFSCCode, edtBankACBranchMICRCode, edtBankACBranchName,
          edtBankACBranchSwiftCode, edtBankACCustomerID, edtBankACHolderName, edtBankACNotes,
          edtBankACNumber, edtBankACRegisterMobile, edtNetBankAddNotes, edtNetBankLoginPassword,
          edtNetBankTransactionPIN, edtNetBankUsername, imgATMProfile, imgBankACProfile,
          imgNetBankACProfile, ivATMAddImage, ivBankACAddImage, ivNetBankACAddImage,
          linATMCardDataView, linATMOpenCalendar, linBankAccountDataFillView, linNetBankingDataView,
          linSave, spATMCardBankName, spATMCardType, spBankName, spNetBankName, spSelectBankOperation,
          toolbar, tvToolbarText);
    }
    // Only reached through a break, so id holds the first failing lookup. getResourceName returns
    // the full package:type/entry form; for tvToolbarText, that is a string ending in
    // :id/tvToolbarText, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound object; the message names one id only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_master_password layout: the text fields, the
 * buttons and the three LinearLayout sections named for login, setting the master password and
 * entering the lucky number. inflate builds the view tree and hands it to bind. Code that already
 * has a tree can call bind directly. bind looks up the fourteen children one by one, gives up at
 * the first one it cannot find, and otherwise passes them all to the private constructor. Nothing
 * here shows, hides or validates those views; the class only guarantees that each reference exists
 * and is non-null once construction succeeds.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import password.manager.store.account.passwords.R;

/**
 * Final and built only through bind, so a caller never holds a binding with some views missing.
 */
public final class ActivityMasterPasswordBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; the activity or container that shows this layout
   * needs this view, not the children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final MaterialButton btnLogIn;

  @NonNull
  public final MaterialButton btnSaveLN;

  @NonNull
  public final MaterialButton btnSaveMP;

  /**
   * The four TextInputEditText fields are separate views, and nothing here links their contents;
   * comparing the confirm field with another field must happen in the code that reads them.
   */
  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtLuckyNumber;

  @NonNull
  public final TextInputEditText edtMasterPassword;

  @NonNull
  public final TextInputEditText edtPassword;

  /**
   * Declared as AppCompatImageView, so the view found under this ID must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivFingerprint;

  @NonNull
  public final LinearLayout llEnterLuckyNumber;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llSetMasterPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All fifteen arguments are stored unchanged. The order of parameters matches the argument list
   * in bind, which must be kept in step with it when a view is added or removed.
   */
  private ActivityMasterPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull TextView btnForgetPassword,
      @NonNull MaterialButton btnLogIn, @NonNull MaterialButton btnSaveLN,
      @NonNull MaterialButton btnSaveMP, @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtLuckyNumber, @NonNull TextInputEditText edtMasterPassword,
      @NonNull TextInputEditText edtPassword, @NonNull AppCompatImageView ivFingerprint,
      @NonNull LinearLayout llEnterLuckyNumber, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llSetMasterPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogIn = btnLogIn;
    this.btnSaveLN = btnSaveLN;
    this.btnSaveMP = btnSaveMP;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtLuckyNumber = edtLuckyNumber;
    this.edtMasterPassword = edtMasterPassword;
    this.edtPassword = edtPassword;
    this.ivFingerprint = ivFingerprint;
    this.llEnterLuckyNumber = llEnterLuckyNumber;
    this.llLogin = llLogin;
    this.llSetMasterPassword = llSetMasterPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout on every call; no new view is created.
    return rootView;
  }

  @NonNull
  public static ActivityMasterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Use when the caller attaches the root itself, for example by passing getRoot to the activity
    // as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; passing false keeps the inflater
    // from adding the root to it.
    View root = inflater.inflate(R.layout.activity_master_password, parent, false);
    // With attachToParent true and a null parent, addView throws before any binding happens, so
    // callers must pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and existing trees share one validation path, so both fail the same way on a layout
    // that lacks a required view.
    return bind(root);
  }

  @NonNull
  public static ActivityMasterPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below; only a run
    // through all fourteen lookups reaches the return inside it.
    missingId: {
      // Lookups run top to bottom, so when several views are absent the error reports the earliest
      // in this sequence. For example, if both btnSaveLN and toolbar are missing, the message
      // names btnSaveLN.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnForgetPassword;
      // The type here is TextView even though the field name starts with btn; the lookup returns
      // whatever view has this ID as that type.
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btnLogIn;
      MaterialButton btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btnSaveLN;
      MaterialButton btnSaveLN = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLN == null) {
        break missingId;
      }

      id = R.id.btnSaveMP;
      MaterialButton btnSaveMP = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMP == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtLuckyNumber;
      TextInputEditText edtLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtLuckyNumber == null) {
        break missingId;
      }

      id = R.id.edtMasterPassword;
      TextInputEditText edtMasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtMasterPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivFingerprint;
      AppCompatImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.llEnterLuckyNumber;
      LinearLayout llEnterLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llEnterLuckyNumber == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llSetMasterPassword;
      LinearLayout llSetMasterPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetMasterPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not searched. If the layout's top element is not a CoordinatorLayout,
      // this throws ClassCastException, not the NullPointerException used for missing children.
      return new ActivityMasterPasswordBinding((CoordinatorLayout) rootView, adView,
          btnForgetPassword, btnLogIn, btnSaveLN, btnSaveMP, edtConfirmPassword, edtLuckyNumber,
          edtMasterPassword, edtPassword, ivFingerprint, llEnterLuckyNumber, llLogin,
          llSetMasterPassword, toolbar);
    }
    // The ID left in id from the failed lookup is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

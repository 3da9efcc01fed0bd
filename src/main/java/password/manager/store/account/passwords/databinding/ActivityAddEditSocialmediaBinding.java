/*
 * Holds typed references to every required child of one inflated screen layout: a toolbar and
 * title, a provider list, an image area, five text inputs, a save button and their containers. The
 * two inflate methods turn the layout resource into a view tree and pass it to bind; bind can also
 * be called directly on a tree built elsewhere. bind searches the tree by id in a fixed sequence,
 * gives up at the first absent view and throws with that view's resource name. When all are
 * present it stores the root and the fifteen children through the private constructor, and nothing
 * in the instance changes later.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import password.manager.store.account.passwords.R;

public final class ActivityAddEditSocialmediaBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot with the narrower CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextInputEditText edtSMEmailORPhoneNumber;

  @NonNull
  public final TextInputEditText edtSMNotes;

  @NonNull
  public final TextInputEditText edtSMPassword;

  @NonNull
  public final TextInputEditText edtSMURL;

  @NonNull
  public final TextInputEditText edtSocialMediaCustomName;

  @NonNull
  public final ImageView imgSMProfile;

  @NonNull
  public final LinearLayout ivSMAddImage;

  @NonNull
  public final TextInputLayout linCustomSocialMediaNameView;

  @NonNull
  public final LinearLayout linSMsiteDataView;

  @NonNull
  public final MaterialButton linSave;

  @NonNull
  public final RelativeLayout rlSocialMediaProvider;

  @NonNull
  public final RecyclerView rvSocialMediaProvider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Only bind calls this, after each lookup has produced a non-null view; the constructor copies
   * references without validating them.
   */
  private ActivityAddEditSocialmediaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull TextInputEditText edtSMEmailORPhoneNumber,
      @NonNull TextInputEditText edtSMNotes, @NonNull TextInputEditText edtSMPassword,
      @NonNull TextInputEditText edtSMURL, @NonNull TextInputEditText edtSocialMediaCustomName,
      @NonNull ImageView imgSMProfile, @NonNull LinearLayout ivSMAddImage,
      @NonNull TextInputLayout linCustomSocialMediaNameView, @NonNull LinearLayout linSMsiteDataView,
      @NonNull MaterialButton linSave, @NonNull RelativeLayout rlSocialMediaProvider,
      @NonNull RecyclerView rvSocialMediaProvider, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.edtSMEmailORPhoneNumber = edtSMEmailORPhoneNumber;
    this.edtSMNotes = edtSMNotes;
    this.edtSMPassword = edtSMPassword;
    this.edtSMURL = edtSMURL;
    this.edtSocialMediaCustomName = edtSocialMediaCustomName;
    this.imgSMProfile = imgSMProfile;
    this.ivSMAddImage = ivSMAddImage;
    this.linCustomSocialMediaNameView = linCustomSocialMediaNameView;
    this.linSMsiteDataView = linSMsiteDataView;
    this.linSave = linSave;
    this.rlSocialMediaProvider = rlSocialMediaProvider;
    this.rvSocialMediaProvider = rvSocialMediaProvider;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static ActivityAddEditSocialmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the method calls
   * addView on it.
   */
  @NonNull
  public static ActivityAddEditSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new layout's root; attaching by hand
    // afterwards keeps that root as the view bind searches.
    View root = inflater.inflate(R.layout.activity_add_edit_socialmedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditSocialmediaBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      // A view under this id that is not a RelativeLayout causes a ClassCastException at this
      // assignment, since the generic lookup result is cast to the local's type.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        // Example: with adView and edtSMEmailORPhoneNumber present and edtSMNotes absent, the
        // break happens at the third check, id still holds R.id.edtSMNotes, and that name goes
        // into the message.
        break missingId;
      }

      id = R.id.edtSMEmailORPhoneNumber;
      TextInputEditText edtSMEmailORPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSMEmailORPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtSMNotes;
      TextInputEditText edtSMNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtSMNotes == null) {
        break missingId;
      }

      id = R.id.edtSMPassword;
      TextInputEditText edtSMPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtSMPassword == null) {
        break missingId;
      }

      id = R.id.edtSMURL;
      TextInputEditText edtSMURL = ViewBindings.findChildViewById(rootView, id);
      if (edtSMURL == null) {
        break missingId;
      }

      id = R.id.edtSocialMediaCustomName;
      TextInputEditText edtSocialMediaCustomName = ViewBindings.findChildViewById(rootView, id);
      if (edtSocialMediaCustomName == null) {
        break missingId;
      }

      id = R.id.imgSMProfile;
      ImageView imgSMProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgSMProfile == null) {
        break missingId;
      }

      id = R.id.ivSMAddImage;
      LinearLayout ivSMAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSMAddImage == null) {
        break missingId;
      }

      id = R.id.linCustomSocialMediaNameView;
      TextInputLayout linCustomSocialMediaNameView = ViewBindings.findChildViewById(rootView, id);
      if (linCustomSocialMediaNameView == null) {
        break missingId;
      }

      id = R.id.linSMsiteDataView;
      LinearLayout linSMsiteDataView = ViewBindings.findChildViewById(rootView, id);
      if (linSMsiteDataView == null) {
        break missingId;
      }

      id = R.id.linSave;
      MaterialButton linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.rlSocialMediaProvider;
      RelativeLayout rlSocialMediaProvider = ViewBindings.findChildViewById(rootView, id);
      if (rlSocialMediaProvider == null) {
        break missingId;
      }

      id = R.id.rvSocialMediaProvider;
      RecyclerView rvSocialMediaProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMediaProvider == null) {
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

      // The unchecked cast requires the bound root to be a CoordinatorLayout; any other root class
      // throws ClassCastException here.
      return new ActivityAddEditSocialmediaBinding((CoordinatorLayout) rootView, adView,
          edtSMEmailORPhoneNumber, edtSMNotes, edtSMPassword, edtSMURL, edtSocialMediaCustomName,
          imgSMProfile, ivSMAddImage, linCustomSocialMediaNameView, linSMsiteDataView, linSave,
          rlSocialMediaProvider, rvSocialMediaProvider, toolbar, tvToolbarText);
    }
    // Only a break reaches this point, so id names the first missing view and any later missing
    // views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

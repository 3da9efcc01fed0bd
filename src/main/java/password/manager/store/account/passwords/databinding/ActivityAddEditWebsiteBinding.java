/*
 * Binds one inflated screen layout by storing each required child, among them a toolbar and title,
 * a provider list, an image area, five text inputs and a save button, in a typed final field. Both
 * inflate methods build the view tree from the layout resource and forward it to bind, which
 * callers may also use on a tree they inflated themselves. bind looks up the children by id one
 * after another, stops at the first absent one and throws with its resource name. If every lookup
 * succeeds it passes the root and the fifteen children to the private constructor, and the binding
 * then only returns those references.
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

public final class ActivityAddEditWebsiteBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it as a CoordinatorLayout rather than a plain
   * View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextInputEditText edtSocialMediaCustomName;

  @NonNull
  public final TextInputEditText edtWebEmailORPhoneNumber;

  @NonNull
  public final TextInputEditText edtWebNotes;

  @NonNull
  public final TextInputEditText edtWebPassword;

  @NonNull
  public final TextInputEditText edtWebURL;

  @NonNull
  public final ImageView imgWebProfile;

  @NonNull
  public final LinearLayout ivWebAddImage;

  @NonNull
  public final TextInputLayout linCustomWebsiteNameView;

  @NonNull
  public final MaterialButton linSave;

  @NonNull
  public final LinearLayout linWebsiteDataView;

  @NonNull
  public final RelativeLayout rlWebProvider;

  @NonNull
  public final RecyclerView rvWebsiteLoginProvider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Every call comes from bind, which has already confirmed each view is non-null; this
   * constructor only assigns fields.
   */
  private ActivityAddEditWebsiteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull TextInputEditText edtSocialMediaCustomName,
      @NonNull TextInputEditText edtWebEmailORPhoneNumber, @NonNull TextInputEditText edtWebNotes,
      @NonNull TextInputEditText edtWebPassword, @NonNull TextInputEditText edtWebURL,
      @NonNull ImageView imgWebProfile, @NonNull LinearLayout ivWebAddImage,
      @NonNull TextInputLayout linCustomWebsiteNameView, @NonNull MaterialButton linSave,
      @NonNull LinearLayout linWebsiteDataView, @NonNull RelativeLayout rlWebProvider,
      @NonNull RecyclerView rvWebsiteLoginProvider, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.edtSocialMediaCustomName = edtSocialMediaCustomName;
    this.edtWebEmailORPhoneNumber = edtWebEmailORPhoneNumber;
    this.edtWebNotes = edtWebNotes;
    this.edtWebPassword = edtWebPassword;
    this.edtWebURL = edtWebURL;
    this.imgWebProfile = imgWebProfile;
    this.ivWebAddImage = ivWebAddImage;
    this.linCustomWebsiteNameView = linCustomWebsiteNameView;
    this.linSave = linSave;
    this.linWebsiteDataView = linWebsiteDataView;
    this.rlWebProvider = rlWebProvider;
    this.rvWebsiteLoginProvider = rvWebsiteLoginProvider;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container-specific layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddEditWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at addView; with false, the parent is
   * used only to build layout params.
   */
  @NonNull
  public static ActivityAddEditWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the layout's own root; bind
    // needs that root, not the parent, as its search starting point.
    View root = inflater.inflate(R.layout.activity_add_edit_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditWebsiteBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      // Because the lookup result is assigned to a RelativeLayout local, a view of another class
      // under this id throws ClassCastException rather than returning null.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        // Example: when adView is found but edtSocialMediaCustomName is not, the block exits here
        // on the second check with id holding R.id.edtSocialMediaCustomName, and the remaining
        // lookups are skipped.
        break missingId;
      }

      id = R.id.edtSocialMediaCustomName;
      TextInputEditText edtSocialMediaCustomName = ViewBindings.findChildViewById(rootView, id);
      if (edtSocialMediaCustomName == null) {
        break missingId;
      }

      id = R.id.edtWebEmailORPhoneNumber;
      TextInputEditText edtWebEmailORPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtWebEmailORPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtWebNotes;
      TextInputEditText edtWebNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtWebNotes == null) {
        break missingId;
      }

      id = R.id.edtWebPassword;
      TextInputEditText edtWebPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtWebPassword == null) {
        break missingId;
      }

      id = R.id.edtWebURL;
      TextInputEditText edtWebURL = ViewBindings.findChildViewById(rootView, id);
      if (edtWebURL == null) {
        break missingId;
      }

      id = R.id.imgWebProfile;
      ImageView imgWebProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgWebProfile == null) {
        break missingId;
      }

      id = R.id.ivWebAddImage;
      LinearLayout ivWebAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWebAddImage == null) {
        break missingId;
      }

      id = R.id.linCustomWebsiteNameView;
      TextInputLayout linCustomWebsiteNameView = ViewBindings.findChildViewById(rootView, id);
      if (linCustomWebsiteNameView == null) {
        break missingId;
      }

      id = R.id.linSave;
      MaterialButton linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.linWebsiteDataView;
      LinearLayout linWebsiteDataView = ViewBindings.findChildViewById(rootView, id);
      if (linWebsiteDataView == null) {
        break missingId;
      }

      id = R.id.rlWebProvider;
      RelativeLayout rlWebProvider = ViewBindings.findChildViewById(rootView, id);
      if (rlWebProvider == null) {
        break missingId;
      }

      id = R.id.rvWebsiteLoginProvider;
      RecyclerView rvWebsiteLoginProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvWebsiteLoginProvider == null) {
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

      // The cast means bind must be given a CoordinatorLayout as its root; any other root class
      // fails here after all child lookups have passed.
      return new ActivityAddEditWebsiteBinding((CoordinatorLayout) rootView, adView,
          edtSocialMediaCustomName, edtWebEmailORPhoneNumber, edtWebNotes, edtWebPassword,
          edtWebURL, imgWebProfile, ivWebAddImage, linCustomWebsiteNameView, linSave,
          linWebsiteDataView, rlWebProvider, rvWebsiteLoginProvider, toolbar, tvToolbarText);
    }
    // The only path here is a break, so id names the first view found missing, and later missing
    // views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

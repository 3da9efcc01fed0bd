/*
 * Binds the views of the Wi-Fi add and edit layout to typed final fields, so callers reach each
 * widget without looking it up themselves. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up nine required views by id in a fixed order and calls the constructor
 * only when all nine are found. Otherwise it throws a NullPointerException naming the missing id,
 * so a returned instance never holds a null field.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import password.manager.store.account.passwords.R;

public final class ActivityAddEditWifiBinding implements ViewBinding {
  /**
   * Top view of the layout, cast in bind; kept private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextInputEditText edtWiFiNotes;

  @NonNull
  public final TextInputEditText edtWiFiPassword;

  @NonNull
  public final TextInputEditText edtWiFiSSID;

  @NonNull
  public final ImageView imgWiFiProfile;

  @NonNull
  public final MaterialCardView ivWiFiAddImage;

  @NonNull
  public final MaterialButton linSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarText;

  private ActivityAddEditWifiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull TextInputEditText edtWiFiNotes,
      @NonNull TextInputEditText edtWiFiPassword, @NonNull TextInputEditText edtWiFiSSID,
      @NonNull ImageView imgWiFiProfile, @NonNull MaterialCardView ivWiFiAddImage,
      @NonNull MaterialButton linSave, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.edtWiFiNotes = edtWiFiNotes;
    this.edtWiFiPassword = edtWiFiPassword;
    this.edtWiFiSSID = edtWiFiSSID;
    this.imgWiFiProfile = imgWiFiProfile;
    this.ivWiFiAddImage = ivWiFiAddImage;
    this.linSave = linSave;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, because attach is false here;
    // the addView below does any attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_edit_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditWifiBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup, which is why it still holds the right value after a
    // break.
    missingId: {
      id = R.id.adView;
      // Checks run in this order and the first gap wins: if edtWiFiNotes and linSave were both
      // absent, only edtWiFiNotes would be reported.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.edtWiFiNotes;
      TextInputEditText edtWiFiNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtWiFiNotes == null) {
        break missingId;
      }

      id = R.id.edtWiFiPassword;
      TextInputEditText edtWiFiPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtWiFiPassword == null) {
        break missingId;
      }

      id = R.id.edtWiFiSSID;
      TextInputEditText edtWiFiSSID = ViewBindings.findChildViewById(rootView, id);
      if (edtWiFiSSID == null) {
        break missingId;
      }

      id = R.id.imgWiFiProfile;
      ImageView imgWiFiProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgWiFiProfile == null) {
        break missingId;
      }

      id = R.id.ivWiFiAddImage;
      MaterialCardView ivWiFiAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWiFiAddImage == null) {
        break missingId;
      }

      id = R.id.linSave;
      MaterialButton linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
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

      // The cast requires rootView to be a CoordinatorLayout, as this layout's root is; any other
      // root type throws ClassCastException here instead of the missing-view error.
      return new ActivityAddEditWifiBinding((CoordinatorLayout) rootView, adView, edtWiFiNotes,
          edtWiFiPassword, edtWiFiSSID, imgWiFiProfile, ivWiFiAddImage, linSave, toolbar,
          tvToolbarText);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // :id/edtWiFiSSID rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

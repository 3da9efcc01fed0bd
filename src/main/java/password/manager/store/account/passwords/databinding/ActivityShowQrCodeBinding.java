/*
 * Binds the QR code screen layout to typed, non-null references to its views. Callers get an
 * instance from inflate, which inflates the layout and calls bind, or by calling bind on an
 * existing root. bind checks the six ids in order, then either builds the object or throws naming
 * the first missing id. The references are final, so a binding always points at the tree it was
 * built from.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import password.manager.store.account.passwords.R;

public final class ActivityShowQrCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final MaterialButton btnCopyAuthOtpUri;

  @NonNull
  public final MaterialButton btnSaveQrcode;

  @NonNull
  public final MaterialButton btnShareQrcode;

  /**
   * The view with this id in the layout must be a ShapeableImageView, because bind assigns the
   * generic lookup result to this type, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgAuthQrCodeData;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShowQrCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull MaterialButton btnCopyAuthOtpUri,
      @NonNull MaterialButton btnSaveQrcode, @NonNull MaterialButton btnShareQrcode,
      @NonNull ShapeableImageView imgAuthQrCodeData, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCopyAuthOtpUri = btnCopyAuthOtpUri;
    this.btnSaveQrcode = btnSaveQrcode;
    this.btnShareQrcode = btnShareQrcode;
    this.imgAuthQrCodeData = imgAuthQrCodeData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the returned view, while the parent still supplies
    // its layout params. When attaching is requested, addView on the next line does it, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
    // The lookup order decides which id is reported when several views are missing: adView is
    // checked first and toolbar last.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The resource ids here use underscores while the fields use camel case. Renaming an id in
      // the layout means changing this line, not the field.
      id = R.id.btn_copy_auth_otp_uri;
      MaterialButton btnCopyAuthOtpUri = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAuthOtpUri == null) {
        break missingId;
      }

      id = R.id.btn_save_qrcode;
      MaterialButton btnSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrcode == null) {
        break missingId;
      }

      id = R.id.btn_share_qrcode;
      MaterialButton btnShareQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQrcode == null) {
        break missingId;
      }

      id = R.id.img_auth_qr_code_data;
      ShapeableImageView imgAuthQrCodeData = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthQrCodeData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast requires the layout root to
      // be a CoordinatorLayout.
      return new ActivityShowQrCodeBinding((CoordinatorLayout) rootView, adView, btnCopyAuthOtpUri,
          btnSaveQrcode, btnShareQrcode, imgAuthQrCodeData, toolbar);
    }
    // Puts the resource name in the message instead of the raw int. For example, a missing save
    // button gives a name ending in "id/btn_save_qrcode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the card, images and text views of the item_import_auth_data layout. The
 * inflate overloads create the tree and delegate to bind. bind searches in order for cc,
 * img_import_logo_show and img_selected_data_show, then uses the root itself as
 * rlImportAuthDataShow, then searches for the two text views. It constructs the binding only when
 * all five lookups succeed, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import password.manager.store.account.passwords.R;

public final class ItemImportAuthDataBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cc;

  @NonNull
  public final ImageView imgImportLogoShow;

  @NonNull
  public final ShapeableImageView imgSelectedDataShow;

  /**
   * Same object as rootView: bind assigns the root here rather than searching by id.
   */
  @NonNull
  public final RelativeLayout rlImportAuthDataShow;

  @NonNull
  public final MaterialTextView textImportAccountIdShow;

  @NonNull
  public final MaterialTextView textImportIssuerNameShow;

  /**
   * Private; every argument has already been checked as non-null by bind.
   */
  private ItemImportAuthDataBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cc,
      @NonNull ImageView imgImportLogoShow, @NonNull ShapeableImageView imgSelectedDataShow,
      @NonNull RelativeLayout rlImportAuthDataShow,
      @NonNull MaterialTextView textImportAccountIdShow,
      @NonNull MaterialTextView textImportIssuerNameShow) {
    this.rootView = rootView;
    this.cc = cc;
    this.imgImportLogoShow = imgImportLogoShow;
    this.imgSelectedDataShow = imgSelectedDataShow;
    this.rlImportAuthDataShow = rlImportAuthDataShow;
    this.textImportAccountIdShow = textImportAccountIdShow;
    this.textImportIssuerNameShow = textImportIssuerNameShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportAuthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportAuthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the method always gets back this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_import_auth_data, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportAuthDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each of the five lookups records its id before searching, so a break leaves id naming the
    // view that was not found. For example, if cc is missing, the later lookups never run and cc
    // is reported.
    missingId: {
      id = R.id.cc;
      MaterialCardView cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.img_import_logo_show;
      ImageView imgImportLogoShow = ViewBindings.findChildViewById(rootView, id);
      if (imgImportLogoShow == null) {
        break missingId;
      }

      id = R.id.img_selected_data_show;
      ShapeableImageView imgSelectedDataShow = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedDataShow == null) {
        break missingId;
      }

      // This step assigns no id and cannot break, so the root is never the reported view. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlImportAuthDataShow = (RelativeLayout) rootView;

      id = R.id.text_import_account_id_show;
      MaterialTextView textImportAccountIdShow = ViewBindings.findChildViewById(rootView, id);
      if (textImportAccountIdShow == null) {
        break missingId;
      }

      id = R.id.text_import_issuer_name_show;
      MaterialTextView textImportIssuerNameShow = ViewBindings.findChildViewById(rootView, id);
      if (textImportIssuerNameShow == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as
      // rlImportAuthDataShow.
      return new ItemImportAuthDataBinding((RelativeLayout) rootView, cc, imgImportLogoShow,
          imgSelectedDataShow, rlImportAuthDataShow, textImportAccountIdShow,
          textImportIssuerNameShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

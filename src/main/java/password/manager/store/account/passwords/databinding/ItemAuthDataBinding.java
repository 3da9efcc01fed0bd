/*
 * Gives typed access to the views of the item_auth_data layout, so callers can reach them without
 * looking up ids again. Both inflate overloads build the view tree from R.layout.item_auth_data
 * and pass its root to bind. bind finds each required child by id and hands them all to the
 * private constructor. If any lookup fails, bind throws a NullPointerException instead of
 * returning, so every binding that exists has all its fields set. The root RelativeLayout also
 * serves as rlAuthDataShow, so that field and getRoot() return the same object.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import password.manager.store.account.passwords.R;

public final class ItemAuthDataBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgLogoShow;

  @NonNull
  public final ShapeableImageView imgOtpCopy;

  @NonNull
  public final ShapeableImageView imgOtpRefresh;

  @NonNull
  public final ShapeableImageView imgOtpShowHideShow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llAA;

  @NonNull
  public final LinearLayout llAuthData;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final CircularProgressIndicator progressPieView;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout rlAuthDataShow;

  @NonNull
  public final MaterialTextView textAccountIdShow;

  @NonNull
  public final MaterialTextView textIssuerNameShow;

  @NonNull
  public final MaterialTextView textOtpShow;

  @NonNull
  public final MaterialTextView textOtpTempShow;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of the
   * fields can be null.
   */
  private ItemAuthDataBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView
      imgLogoShow, @NonNull ShapeableImageView imgOtpCopy, @NonNull ShapeableImageView
      imgOtpRefresh, @NonNull ShapeableImageView imgOtpShowHideShow, @NonNull ImageView ivMore,
      @NonNull RelativeLayout llAA, @NonNull LinearLayout llAuthData, @NonNull LinearLayout llText,
      @NonNull CircularProgressIndicator progressPieView, @NonNull RelativeLayout rlAuthDataShow,
      @NonNull MaterialTextView textAccountIdShow, @NonNull MaterialTextView textIssuerNameShow,
      @NonNull MaterialTextView textOtpShow, @NonNull MaterialTextView textOtpTempShow) {
    this.rootView = rootView;
    this.imgLogoShow = imgLogoShow;
    this.imgOtpCopy = imgOtpCopy;
    this.imgOtpRefresh = imgOtpRefresh;
    this.imgOtpShowHideShow = imgOtpShowHideShow;
    this.ivMore = ivMore;
    this.llAA = llAA;
    this.llAuthData = llAuthData;
    this.llText = llText;
    this.progressPieView = progressPieView;
    this.rlAuthDataShow = rlAuthDataShow;
    this.textAccountIdShow = textAccountIdShow;
    this.textIssuerNameShow = textIssuerNameShow;
    this.textOtpShow = textOtpShow;
    this.textOtpTempShow = textOtpTempShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, narrowed from View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemAuthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand below, so the inflater
    // returns the layout's own root rather than the parent. Parent is still passed so the root's
    // layout params come from it.
    View root = inflater.inflate(R.layout.item_auth_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so the id still holds the failing view after the
    // break. Lookups run in field order. For example, if img_otp_copy and llText are both absent,
    // the error names img_otp_copy.
    missingId: {
      id = R.id.img_logo_show;
      ShapeableImageView imgLogoShow = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoShow == null) {
        break missingId;
      }

      id = R.id.img_otp_copy;
      ShapeableImageView imgOtpCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpCopy == null) {
        break missingId;
      }

      id = R.id.img_otp_refresh;
      ShapeableImageView imgOtpRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpRefresh == null) {
        break missingId;
      }

      id = R.id.img_otp_show_hide_show;
      ShapeableImageView imgOtpShowHideShow = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpShowHideShow == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llAA;
      RelativeLayout llAA = ViewBindings.findChildViewById(rootView, id);
      if (llAA == null) {
        break missingId;
      }

      id = R.id.ll_auth_data;
      LinearLayout llAuthData = ViewBindings.findChildViewById(rootView, id);
      if (llAuthData == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.progress_pie_view;
      CircularProgressIndicator progressPieView = ViewBindings.findChildViewById(rootView, id);
      if (progressPieView == null) {
        break missingId;
      }

      // No id is set here because nothing is searched: the root fills this field, so it can never
      // be reported missing. The cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      RelativeLayout rlAuthDataShow = (RelativeLayout) rootView;

      id = R.id.text_account_id_show;
      MaterialTextView textAccountIdShow = ViewBindings.findChildViewById(rootView, id);
      if (textAccountIdShow == null) {
        break missingId;
      }

      id = R.id.text_issuer_name_show;
      MaterialTextView textIssuerNameShow = ViewBindings.findChildViewById(rootView, id);
      if (textIssuerNameShow == null) {
        break missingId;
      }

      id = R.id.text_otp_show;
      MaterialTextView textOtpShow = ViewBindings.findChildViewById(rootView, id);
      if (textOtpShow == null) {
        break missingId;
      }

      id = R.id.text_otp_temp_show;
      MaterialTextView textOtpTempShow = ViewBindings.findChildViewById(rootView, id);
      if (textOtpTempShow == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rlAuthDataShow end up as
      // one object.
      return new ItemAuthDataBinding((RelativeLayout) rootView, imgLogoShow, imgOtpCopy,
          imgOtpRefresh, imgOtpShowHideShow, ivMore, llAA, llAuthData, llText, progressPieView,
          rlAuthDataShow, textAccountIdShow, textIssuerNameShow, textOtpShow, textOtpTempShow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/text_otp_show, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

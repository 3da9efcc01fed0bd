/*
 * Gives the activity_add_edit_notes layout a typed holder. Inflate produces the view tree, bind
 * finds nine required children under the root, and the private constructor stores them together
 * with the root. A missing child stops bind at the first absent id with a NullPointerException
 * naming it, so no binding exists without all nine views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import password.manager.store.account.passwords.R;

/**
 * A view binding for {@code activity_add_edit_notes.xml} layout file.
 */
public final class ActivityAddEditNotesBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to CoordinatorLayout and exposed only via getRoot; it is
   * not itself looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A container for the ad view.
   */
  @NonNull
  public final RelativeLayout adView;

  /**
   * A description text box.
   */
  @NonNull
  public final TextInputEditText edtNotesDescrption;

  /**
   * A title text box.
   */
  @NonNull
  public final TextInputEditText edtNotesTitle;

  /**
   * An image view to set notes image.
   */
  @NonNull
  public final ImageView imgNotesProfile;

  /**
   * A card for adding a note image.
   */
  @NonNull
  public final MaterialCardView ivNotesAddImage;

  /**
   * A note layout.
   */
  @NonNull
  public final LinearLayout linOtherNoteView;

  /**
   * A save data button.
   */
  @NonNull
  public final MaterialButton linSave;

  /**
   * A toolbar for activity.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A toolbar title text view.
   */
  @NonNull
  public final TextView tvToolbarText;

  /**
   * Parameter order must match the lookups in bind; only bind calls this, after every view has
   * been checked for null.
   */
  private ActivityAddEditNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull TextInputEditText edtNotesDescrption,
      @NonNull TextInputEditText edtNotesTitle, @NonNull ImageView imgNotesProfile,
      @NonNull MaterialCardView ivNotesAddImage, @NonNull LinearLayout linOtherNoteView,
      @NonNull MaterialButton linSave, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.edtNotesDescrption = edtNotesDescrption;
    this.edtNotesTitle = edtNotesTitle;
    this.imgNotesProfile = imgNotesProfile;
    this.ivNotesAddImage = ivNotesAddImage;
    this.linOtherNoteView = linOtherNoteView;
    this.linSave = linSave;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false: the result is detached, and the layout's root-level
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityAddEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView before any view is bound.
   */
  @NonNull
  public static ActivityAddEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, which bind searches; parent,
    // if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_add_edit_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips to the throw below, with id set to the failing lookup;
    // completing all nine lookups returns from inside the block.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView; a view with this id but a class other than
      // TextInputEditText throws ClassCastException at this assignment instead of reaching the
      // null check.
      id = R.id.edtNotesDescrption;
      TextInputEditText edtNotesDescrption = ViewBindings.findChildViewById(rootView, id);
      if (edtNotesDescrption == null) {
        break missingId;
      }

      id = R.id.edtNotesTitle;
      TextInputEditText edtNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtNotesTitle == null) {
        break missingId;
      }

      id = R.id.imgNotesProfile;
      ImageView imgNotesProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgNotesProfile == null) {
        break missingId;
      }

      id = R.id.ivNotesAddImage;
      MaterialCardView ivNotesAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotesAddImage == null) {
        break missingId;
      }

      id = R.id.linOtherNoteView;
      LinearLayout linOtherNoteView = ViewBindings.findChildViewById(rootView, id);
      if (linOtherNoteView == null) {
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

      // The cast requires the layout root to be a CoordinatorLayout and is checked only here,
      // after all nine children were found.
      return new ActivityAddEditNotesBinding((CoordinatorLayout) rootView, adView,
          edtNotesDescrption, edtNotesTitle, imgNotesProfile, ivNotesAddImage, linOtherNoteView,
          linSave, toolbar, tvToolbarText);
    }
    // For example, without a linSave view, id is R.id.linSave, and the message ends with
    // id/linSave in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

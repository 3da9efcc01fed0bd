/*
 * Binds the exit dialog layout: a CardView root with an ad container, yes and no buttons, and a
 * text view. inflate creates the tree and passes it to bind. bind checks the four ids in a fixed
 * order and throws, naming the first absent one, before any binding is built. A returned binding
 * therefore always has every field set.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Shares its id with the ad containers of the screen bindings, but it is searched for only under
   * this dialog's root.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * Shares its id with the text view in the delete dialog binding. Each binding searches only its
   * own root, so the same id in two layouts does not conflict.
   */
  @NonNull
  public final AppCompatTextView etDatabaseName;

  private DialogExitBinding(@NonNull CardView rootView, @NonNull RelativeLayout adView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
      @NonNull AppCompatTextView etDatabaseName) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etDatabaseName = etDatabaseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the CardView root as the result. addView below attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.etDatabaseName;
      AppCompatTextView etDatabaseName = ViewBindings.findChildViewById(rootView, id);
      if (etDatabaseName == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires a CardView root.
      return new DialogExitBinding((CardView) rootView, adView, btnNo, btnYes, etDatabaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException, carrying the missing view's resource name, is the only way bind
    // signals a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the delete confirmation dialog layout, a CardView root holding a text view and two
 * buttons. inflate delegates to bind. bind checks the three ids in order and builds the binding
 * only when all are present, otherwise throwing with the name of the first missing id.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatTextView despite the et prefix, so the view with this id in the layout must
   * be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView etDatabaseName;

  @NonNull
  public final MaterialButton linCancel;

  @NonNull
  public final MaterialButton linOK;

  private DialogConfirmDeleteBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView etDatabaseName, @NonNull MaterialButton linCancel,
      @NonNull MaterialButton linOK) {
    this.rootView = rootView;
    this.etDatabaseName = etDatabaseName;
    this.linCancel = linCancel;
    this.linOK = linOK;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the CardView root itself is returned. addView on the
    // next line attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
    // The order etDatabaseName, linCancel, linOK decides which id the exception names when more
    // than one view is missing.
    missingId: {
      id = R.id.etDatabaseName;
      AppCompatTextView etDatabaseName = ViewBindings.findChildViewById(rootView, id);
      if (etDatabaseName == null) {
        break missingId;
      }

      id = R.id.linCancel;
      MaterialButton linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.linOK;
      MaterialButton linOK = ViewBindings.findChildViewById(rootView, id);
      if (linOK == null) {
        break missingId;
      }

      return new DialogConfirmDeleteBinding((CardView) rootView, etDatabaseName, linCancel, linOK);
    }
    // Converts the id into its resource name for the message. For example, a missing confirm
    // button gives a name ending in "id/linOK".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the backup list dialog layout, whose root is a CardView, to its cancel button and its
 * RecyclerView. inflate builds the tree and calls bind. bind checks both ids, then builds the
 * binding or throws naming the first missing one. getRoot returns a CardView here rather than the
 * CoordinatorLayout used by the screen bindings.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

public final class DialogBackupDatabaseListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Named with a lin prefix but typed as MaterialButton, so the layout view with this id must be a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton linCancel;

  @NonNull
  public final RecyclerView rvDatabaseList;

  private DialogBackupDatabaseListBinding(@NonNull CardView rootView,
      @NonNull MaterialButton linCancel, @NonNull RecyclerView rvDatabaseList) {
    this.rootView = rootView;
    this.linCancel = linCancel;
    this.rvDatabaseList = rvDatabaseList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupDatabaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupDatabaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the CardView root as the returned view. When attachToParent is true,
    // addView attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_backup_database_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupDatabaseListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
    // When both views are missing, linCancel is reported, because it is checked first.
    missingId: {
      id = R.id.linCancel;
      MaterialButton linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.rvDatabaseList;
      RecyclerView rvDatabaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvDatabaseList == null) {
        break missingId;
      }

      // The cast fails if the root is not a CardView, for example when bind is given a view from
      // another layout that happens to contain these ids.
      return new DialogBackupDatabaseListBinding((CardView) rootView, linCancel, rvDatabaseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a card and a name text view inside the item_database_backup_list layout.
 * The inflate overloads create the tree and pass the root to bind. bind looks up cardView and then
 * txtDatabaseName. It builds the binding only when both exist, and otherwise throws a
 * NullPointerException naming the missing id.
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

import password.manager.store.account.passwords.R;

public final class ItemDatabaseBackupListBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView txtDatabaseName;

  /**
   * Reached only through bind after both lookups have succeeded.
   */
  private ItemDatabaseBackupListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView txtDatabaseName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtDatabaseName = txtDatabaseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatabaseBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatabaseBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater, so the result is
    // always this layout's root.
    View root = inflater.inflate(R.layout.item_database_backup_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatabaseBackupListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // cardView is checked first, so if both views are absent the error names cardView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtDatabaseName;
      AppCompatTextView txtDatabaseName = ViewBindings.findChildViewById(rootView, id);
      if (txtDatabaseName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemDatabaseBackupListBinding((RelativeLayout) rootView, cardView,
          txtDatabaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

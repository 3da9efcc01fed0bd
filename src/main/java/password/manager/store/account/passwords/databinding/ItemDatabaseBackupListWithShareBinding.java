/*
 * Gives typed access to the item_database_backup_list_with_share layout: the root row, a share
 * image and a name text view. The inflate overloads create the tree and call bind. bind uses the
 * root itself as cardView and then looks up linShareFile and txtDatabaseName. Only those two
 * lookups can fail, and a failure throws a NullPointerException naming the first missing id.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

public final class ItemDatabaseBackupListWithShareBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the card in ItemDatabaseBackupListBinding, this field is the root RelativeLayout
   * itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final AppCompatImageView linShareFile;

  @NonNull
  public final AppCompatTextView txtDatabaseName;

  /**
   * Private; bind calls it only after both child lookups succeed.
   */
  private ItemDatabaseBackupListWithShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull AppCompatImageView linShareFile,
      @NonNull AppCompatTextView txtDatabaseName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linShareFile = linShareFile;
    this.txtDatabaseName = txtDatabaseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatabaseBackupListWithShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatabaseBackupListWithShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand below, so the method always gets this layout's
    // root back.
    View root = inflater.inflate(R.layout.item_database_backup_list_with_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatabaseBackupListWithShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id is assigned before this line, so the root can never be the view named in the error.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.linShareFile;
      AppCompatImageView linShareFile = ViewBindings.findChildViewById(rootView, id);
      if (linShareFile == null) {
        break missingId;
      }

      id = R.id.txtDatabaseName;
      AppCompatTextView txtDatabaseName = ViewBindings.findChildViewById(rootView, id);
      if (txtDatabaseName == null) {
        break missingId;
      }

      // rootView and cardView receive the same object.
      return new ItemDatabaseBackupListWithShareBinding((RelativeLayout) rootView, cardView,
          linShareFile, txtDatabaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id of whichever of the two lookups failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

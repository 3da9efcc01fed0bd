/*
 * Gives typed access to the card and three text views of the item_auth_import_list layout. The
 * inflate overloads build the tree and pass its root to bind. bind looks up cardView,
 * txtAuthFileName, txtDate and txtSize in that order and constructs the binding only when all four
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemAuthImportListBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView txtAuthFileName;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtSize;

  /**
   * Private so that bind, after all four lookups have succeeded, is the only way in.
   */
  private ItemAuthImportListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView txtAuthFileName, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtSize) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtAuthFileName = txtAuthFileName;
    this.txtDate = txtDate;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthImportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthImportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below so the method
    // returns this layout's root.
    View root = inflater.inflate(R.layout.item_auth_import_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthImportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a failed lookup, control skips the return and falls to the lines after the block, with id
    // still holding the id that was searched last.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtAuthFileName;
      AppCompatTextView txtAuthFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthFileName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSize;
      AppCompatTextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemAuthImportListBinding((RelativeLayout) rootView, cardView, txtAuthFileName,
          txtDate, txtSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Exits with an exception rather than a partly filled binding, so every public field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

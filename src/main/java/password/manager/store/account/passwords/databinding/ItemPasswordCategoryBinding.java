/*
 * Gives typed access to the item_password_category layout: the root row, a category icon and a
 * category name. The inflate overloads create the tree and pass its root to bind. bind uses the
 * root itself as cardView and then looks up imgCategoryIcon and txtCategoryName. It returns a
 * binding only when both are found, and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class ItemPasswordCategoryBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root RelativeLayout itself, assigned in bind without an id lookup, so it is the
   * same object as rootView.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final AppCompatTextView txtCategoryName;

  /**
   * Private; bind calls it only once both child lookups have succeeded.
   */
  private ItemPasswordCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull AppCompatImageView imgCategoryIcon,
      @NonNull AppCompatTextView txtCategoryName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so this method always gets the layout root back, and
    // the optional attach happens below.
    View root = inflater.inflate(R.layout.item_password_category, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No id is set yet, so a missing root can never be reported. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.imgCategoryIcon;
      AppCompatImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      AppCompatTextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and cardView.
      return new ItemPasswordCategoryBinding((RelativeLayout) rootView, cardView, imgCategoryIcon,
          txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both children are absent, imgCategoryIcon is the one named, because it is looked up
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

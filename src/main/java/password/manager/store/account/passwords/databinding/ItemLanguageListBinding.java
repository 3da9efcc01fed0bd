/*
 * Gives typed access to the item_language_list layout, whose root is a MaterialCardView holding a
 * flag image, a selection image and a language name. The inflate overloads build the tree and call
 * bind. bind takes the root itself as cardLanguage and then looks up ivFlag, ivSelected and
 * tvLanguageName in that order. It throws a NullPointerException naming the first of these that is
 * missing.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import password.manager.store.account.passwords.R;

public final class ItemLanguageListBinding implements ViewBinding {
  /**
   * The root view of this ViewBinding.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardLanguage;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Only bind reaches this, after the three child lookups have succeeded.
   */
  private ItemLanguageListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLanguage, @NonNull ImageView ivFlag,
      @NonNull ImageView ivSelected, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.ivFlag = ivFlag;
    this.ivSelected = ivSelected;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card root, and the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_language_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used as cardLanguage without a lookup or id assignment, so it can never be the
      // view named in the error. The cast throws ClassCastException if the root is not a
      // MaterialCardView.
      MaterialCardView cardLanguage = (MaterialCardView) rootView;

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // rootView and cardLanguage receive the same card object.
      return new ItemLanguageListBinding((MaterialCardView) rootView, cardLanguage, ivFlag,
          ivSelected, tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the id stored by the last lookup tried, which is the one that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

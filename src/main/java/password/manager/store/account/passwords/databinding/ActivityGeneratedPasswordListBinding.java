/*
 * Gives typed access to five required views of the activity_generated_password_list layout: an ad
 * container, a card, a RecyclerView, a toolbar and a LinearLayout. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind finds each view by ID in field order, then
 * either constructs the binding or throws, naming the first missing ID. All fields are final and
 * non-null once an instance exists.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import password.manager.store.account.passwords.R;

public final class ActivityGeneratedPasswordListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final MaterialCardView fabGeneratePassword;

  /**
   * The binding sets neither an adapter nor a layout manager. A RecyclerView without a layout
   * manager lays out no items, so calling code must supply both.
   */
  @NonNull
  public final RecyclerView rvGeneratedPasswords;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as LinearLayout, not TextView, so text methods are not available on it directly.
   */
  @NonNull
  public final LinearLayout tvNoPasswords;

  private ActivityGeneratedPasswordListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull MaterialCardView fabGeneratePassword,
      @NonNull RecyclerView rvGeneratedPasswords, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tvNoPasswords) {
    this.rootView = rootView;
    this.adView = adView;
    this.fabGeneratePassword = fabGeneratePassword;
    this.rvGeneratedPasswords = rvGeneratedPasswords;
    this.toolbar = toolbar;
    this.tvNoPasswords = tvNoPasswords;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratedPasswordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratedPasswordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params resolve, but never lets the inflater attach. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_generated_password_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratedPasswordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.fabGeneratePassword;
      MaterialCardView fabGeneratePassword = ViewBindings.findChildViewById(rootView, id);
      if (fabGeneratePassword == null) {
        break missingId;
      }

      id = R.id.rvGeneratedPasswords;
      RecyclerView rvGeneratedPasswords = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneratedPasswords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoPasswords;
      LinearLayout tvNoPasswords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPasswords == null) {
        break missingId;
      }

      return new ActivityGeneratedPasswordListBinding((CoordinatorLayout) rootView, adView,
          fabGeneratePassword, rvGeneratedPasswords, toolbar, tvNoPasswords);
    }
    // Turns the failing int ID into its full resource name, such as one ending in
    // id/rvGeneratedPasswords, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

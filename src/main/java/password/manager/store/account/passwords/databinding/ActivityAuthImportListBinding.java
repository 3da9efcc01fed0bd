/*
 * Binds the views of the auth import list layout to typed final fields: a RecyclerView, a toolbar,
 * a RelativeLayout and a LinearLayout. inflate passes the inflated root to bind. bind requires all
 * four views and otherwise throws a NullPointerException naming the first missing id.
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

import password.manager.store.account.passwords.R;

public final class ActivityAuthImportListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RecyclerView rvAuthImport;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as LinearLayout, so TextView methods are not available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvNoDatabase;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private ActivityAuthImportListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RecyclerView rvAuthImport, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tvNoDatabase) {
    this.rootView = rootView;
    this.adView = adView;
    this.rvAuthImport = rvAuthImport;
    this.toolbar = toolbar;
    this.tvNoDatabase = tvNoDatabase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthImportListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthImportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is false; addView below needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_import_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthImportListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.rvAuthImport;
      RecyclerView rvAuthImport = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthImport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked last, so tvNoDatabase is reported only when the three views before it were all
      // found.
      id = R.id.tvNoDatabase;
      LinearLayout tvNoDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDatabase == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, or ClassCastException is thrown
      // here.
      return new ActivityAuthImportListBinding((CoordinatorLayout) rootView, adView, rvAuthImport,
          toolbar, tvNoDatabase);
    }
    // getResourceName maps the int id to package:type/entry, so a missing tvNoDatabase yields a
    // message ending in :id/tvNoDatabase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

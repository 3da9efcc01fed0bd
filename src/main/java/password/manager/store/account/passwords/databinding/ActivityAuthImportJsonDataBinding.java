/*
 * Binds the views of the auth JSON import layout to typed final fields: an import button, a
 * RecyclerView, a LinearLayout, a RelativeLayout and the toolbar. The inflate overloads inflate
 * that layout and pass its root to bind. bind requires all five views and otherwise throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

public final class ActivityAuthImportJsonDataBinding implements ViewBinding {
  /**
   * Top view after the cast in bind; exposed only by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final MaterialButton btnImport;

  @NonNull
  public final LinearLayout llEmptyImportAuthData;

  @NonNull
  public final RecyclerView recyclerAuthImportData;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after all five lookups succeeded.
   */
  private ActivityAuthImportJsonDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull MaterialButton btnImport,
      @NonNull LinearLayout llEmptyImportAuthData, @NonNull RecyclerView recyclerAuthImportData,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnImport = btnImport;
    this.llEmptyImportAuthData = llEmptyImportAuthData;
    this.recyclerAuthImportData = recyclerAuthImportData;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthImportJsonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthImportJsonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; addView below attaches and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_import_json_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthImportJsonDataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnImport;
      MaterialButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.ll_empty_import_auth_data;
      LinearLayout llEmptyImportAuthData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyImportAuthData == null) {
        break missingId;
      }

      // With both ll_empty_import_auth_data and recycler_auth_import_data absent, the first is
      // reported, because it is checked earlier.
      id = R.id.recycler_auth_import_data;
      RecyclerView recyclerAuthImportData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAuthImportData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, or ClassCastException is thrown
      // here.
      return new ActivityAuthImportJsonDataBinding((CoordinatorLayout) rootView, adView, btnImport,
          llEmptyImportAuthData, recyclerAuthImportData, toolbar);
    }
    // getResourceName maps the int id to package:type/entry; for example, a missing import button
    // gives a message ending in :id/btnImport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

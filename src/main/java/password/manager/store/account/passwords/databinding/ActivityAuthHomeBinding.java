/*
 * Binds the views of the auth home layout to typed final fields. These are an expandable floating
 * action button with its layout and three options, a RecyclerView, a LinearLayout, a
 * RelativeLayout and the toolbar. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds ten required views by id and constructs the binding only when all are present.
 * The first missing view raises a NullPointerException carrying its resource name.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

import password.manager.store.account.passwords.R;

public final class ActivityAuthHomeBinding implements ViewBinding {
  /**
   * Layout's top view after the cast in bind; reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  /**
   * The three FabOption fields and the two expandable fab views use the imported efab widgets;
   * bind requires all five, so each must exist in the layout.
   */
  @NonNull
  public final FabOption btnAddManual;

  @NonNull
  public final FabOption btnScanQR;

  @NonNull
  public final FabOption btnUploadQR;

  @NonNull
  public final ExpandableFab expandableFab;

  @NonNull
  public final ExpandableFabLayout expandableFabLayout;

  @NonNull
  public final LinearLayout llEmptyAuthData;

  @NonNull
  public final RecyclerView rvAuthList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarText;

  private ActivityAuthHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull FabOption btnAddManual,
      @NonNull FabOption btnScanQR, @NonNull FabOption btnUploadQR,
      @NonNull ExpandableFab expandableFab, @NonNull ExpandableFabLayout expandableFabLayout,
      @NonNull LinearLayout llEmptyAuthData, @NonNull RecyclerView rvAuthList,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAddManual = btnAddManual;
    this.btnScanQR = btnScanQR;
    this.btnUploadQR = btnUploadQR;
    this.expandableFab = expandableFab;
    this.expandableFabLayout = expandableFabLayout;
    this.llEmptyAuthData = llEmptyAuthData;
    this.rvAuthList = rvAuthList;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root then has no parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching is left to
    // addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each step assigns id before looking the view up, so after a break id still names the view
    // that failed.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAddManual;
      FabOption btnAddManual = ViewBindings.findChildViewById(rootView, id);
      if (btnAddManual == null) {
        break missingId;
      }

      id = R.id.btnScanQR;
      FabOption btnScanQR = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQR == null) {
        break missingId;
      }

      id = R.id.btnUploadQR;
      FabOption btnUploadQR = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadQR == null) {
        break missingId;
      }

      id = R.id.expandable_fab;
      // Ids are snake_case for the fab views but camelCase for the option buttons; each must match
      // the id declared in the layout, or bind fails at that step.
      ExpandableFab expandableFab = ViewBindings.findChildViewById(rootView, id);
      if (expandableFab == null) {
        break missingId;
      }

      id = R.id.expandable_fab_layout;
      ExpandableFabLayout expandableFabLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableFabLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty_auth_data;
      LinearLayout llEmptyAuthData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyAuthData == null) {
        break missingId;
      }

      // Order decides the report: with both ll_empty_auth_data and rvAuthList absent, the error
      // names ll_empty_auth_data because it is checked first.
      id = R.id.rvAuthList;
      RecyclerView rvAuthList = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarText;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      // The cast needs rootView to be a CoordinatorLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityAuthHomeBinding((CoordinatorLayout) rootView, adView, btnAddManual,
          btnScanQR, btnUploadQR, expandableFab, expandableFabLayout, llEmptyAuthData, rvAuthList,
          toolbar, tvToolbarText);
    }
    // getResourceName maps the int id to package:type/entry, so a missing scan option yields a
    // message ending in :id/btnScanQR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

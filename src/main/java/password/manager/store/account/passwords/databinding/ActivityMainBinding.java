/*
 * Wraps the activity_main layout in typed view references so callers do not look views up by ID
 * themselves. Callers get an instance from inflate, which builds the view tree, or from bind,
 * which works on a tree that already exists. Both paths end in bind, which finds the eleven
 * required child views in a fixed order and passes them, with the root, to the private
 * constructor. A missing view stops binding with a NullPointerException naming the first absent
 * ID. The finished object is immutable: every reference is final and set once.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import password.manager.store.account.passwords.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to CoordinatorLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field points at a view inside rootView, so it lives only as long as that view tree
   * does.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final LinearLayout btnAuthenticator;

  @NonNull
  public final ImageView btnNoAds;

  @NonNull
  public final LinearLayout btnPasswordGenerator;

  @NonNull
  public final MaterialCardView btnPasswordManager;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPasswordOptions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Private so that every instance goes through bind, which has already checked that none of these
   * views is null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull LinearLayout btnAuthenticator,
      @NonNull ImageView btnNoAds, @NonNull LinearLayout btnPasswordGenerator,
      @NonNull MaterialCardView btnPasswordManager, @NonNull ImageView btnSettings,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPasswordOptions, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAuthenticator = btnAuthenticator;
    this.btnNoAds = btnNoAds;
    this.btnPasswordGenerator = btnPasswordGenerator;
    this.btnPasswordManager = btnPasswordManager;
    this.btnSettings = btnSettings;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.rvPasswordOptions = rvPasswordOptions;
    this.toolbar = toolbar;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the parent is used only to
    // build layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: each break jumps past the return
    // to the error code after the block.
    missingId: {
      // id is overwritten before each lookup, so on a break it holds the ID that failed. For
      // example, if btnNoAds is absent, the two views already found are dropped and the error
      // names btnNoAds.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAuthenticator;
      LinearLayout btnAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthenticator == null) {
        break missingId;
      }

      id = R.id.btnNoAds;
      ImageView btnNoAds = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAds == null) {
        break missingId;
      }

      id = R.id.btnPasswordGenerator;
      LinearLayout btnPasswordGenerator = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordGenerator == null) {
        break missingId;
      }

      id = R.id.btnPasswordManager;
      MaterialCardView btnPasswordManager = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordManager == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvPasswordOptions;
      RecyclerView rvPasswordOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPasswordOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself is not searched, only
      // cast.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adView, btnAuthenticator,
          btnNoAds, btnPasswordGenerator, btnPasswordManager, btnSettings, llBottom, rlTop,
          rvPasswordOptions, toolbar, vpPager);
    }
    // The label and this String share the name missingId legally, because Java keeps labels in a
    // separate namespace. getResourceName turns the int ID back into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

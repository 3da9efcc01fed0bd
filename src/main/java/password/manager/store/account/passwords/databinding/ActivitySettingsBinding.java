/*
 * Wraps the settings screen layout and hands out typed, non-null references to its views, so
 * callers do not look them up by id. A caller gets an instance from one of the two inflate
 * overloads, which both end in bind, or by passing an already inflated root straight to bind. bind
 * looks up every required child in a fixed order. It builds the instance only when all of them are
 * present, and otherwise throws an exception naming the first absent id. All references are final,
 * so one instance stays tied to the one view tree it was built from.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot.
 * Instances can only come from bind, because the constructor is private.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and exposed through getRoot with the
   * narrower CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id like the other views, so the layout must contain a RelativeLayout with this id, or
   * bind throws.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final RelativeLayout linAutoBackupAuthCodes;

  @NonNull
  public final RelativeLayout linAutoBackupPasswords;

  @NonNull
  public final RelativeLayout linChangeLanguage;

  @NonNull
  public final RelativeLayout linContactUs;

  @NonNull
  public final RelativeLayout linEnableDisableBiometric;

  @NonNull
  public final RelativeLayout linExportAuthDB;

  @NonNull
  public final RelativeLayout linImportAuthDB;

  @NonNull
  public final RelativeLayout linPolicy;

  @NonNull
  public final RelativeLayout linRateUs;

  @NonNull
  public final RelativeLayout linSettingsBackupList;

  @NonNull
  public final RelativeLayout linSettingsImportExportDB;

  @NonNull
  public final RelativeLayout linShare;

  /**
   * Declared as SwitchCompat, so the view with this id must be a SwitchCompat or a subclass.
   * Otherwise the assignment of the generic lookup result in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchCompatEnableDisableAppLock;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtCurrentLanuage;

  /**
   * Receives every view after bind has checked it is non-null. The argument order must match the
   * call in bind. Many parameters share a type (eleven ImageViews, thirteen RelativeLayouts), so
   * swapping two of the same type still compiles but binds the wrong view to a field.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
      @NonNull ImageView iv1, @NonNull ImageView iv10, @NonNull ImageView iv11,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9,
      @NonNull RelativeLayout linAutoBackupAuthCodes,
      @NonNull RelativeLayout linAutoBackupPasswords,
      @NonNull RelativeLayout linChangeLanguage, @NonNull RelativeLayout linContactUs,
      @NonNull RelativeLayout linEnableDisableBiometric,
      @NonNull RelativeLayout linExportAuthDB, @NonNull RelativeLayout linImportAuthDB,
      @NonNull RelativeLayout linPolicy, @NonNull RelativeLayout linRateUs,
      @NonNull RelativeLayout linSettingsBackupList,
      @NonNull RelativeLayout linSettingsImportExportDB, @NonNull RelativeLayout linShare,
      @NonNull SwitchCompat switchCompatEnableDisableAppLock, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtCurrentLanuage) {
    this.rootView = rootView;
    this.adView = adView;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.linAutoBackupAuthCodes = linAutoBackupAuthCodes;
    this.linAutoBackupPasswords = linAutoBackupPasswords;
    this.linChangeLanguage = linChangeLanguage;
    this.linContactUs = linContactUs;
    this.linEnableDisableBiometric = linEnableDisableBiometric;
    this.linExportAuthDB = linExportAuthDB;
    this.linImportAuthDB = linImportAuthDB;
    this.linPolicy = linPolicy;
    this.linRateUs = linRateUs;
    this.linSettingsBackupList = linSettingsBackupList;
    this.linSettingsImportExportDB = linSettingsImportExportDB;
    this.linShare = linShare;
    this.switchCompatEnableDisableAppLock = switchCompatEnableDisableAppLock;
    this.toolbar = toolbar;
    this.txtCurrentLanuage = txtCurrentLanuage;
  }

  /**
   * Returns the root given to bind. When the binding comes from inflate, that is the freshly
   * inflated layout, not the parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root get no container to turn them
   * into layout params. This overload suits a root that becomes an activity's content view.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while a non-null parent
    // still supplies layout params for it. With true, LayoutInflater would return the parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from the settings layout, not only one made by inflate here.
   * rootView must be a CoordinatorLayout, or the cast in the constructor call fails.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in 'id'.
    int id;
    // Each step sets id before searching, so a break leaves the failing id in place. Control only
    // leaves the block through a break, because its last statement returns.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView, and each result is checked before
      // the next lookup. If both adView and iv1 are absent, only adView is reported.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.linAutoBackupAuthCodes;
      RelativeLayout linAutoBackupAuthCodes = ViewBindings.findChildViewById(rootView, id);
      if (linAutoBackupAuthCodes == null) {
        break missingId;
      }

      id = R.id.linAutoBackupPasswords;
      RelativeLayout linAutoBackupPasswords = ViewBindings.findChildViewById(rootView, id);
      if (linAutoBackupPasswords == null) {
        break missingId;
      }

      id = R.id.linChangeLanguage;
      RelativeLayout linChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linChangeLanguage == null) {
        break missingId;
      }

      id = R.id.linContactUs;
      RelativeLayout linContactUs = ViewBindings.findChildViewById(rootView, id);
      if (linContactUs == null) {
        break missingId;
      }

      id = R.id.linEnableDisableBiometric;
      RelativeLayout linEnableDisableBiometric = ViewBindings.findChildViewById(rootView, id);
      if (linEnableDisableBiometric == null) {
        break missingId;
      }

      id = R.id.linExportAuthDB;
      RelativeLayout linExportAuthDB = ViewBindings.findChildViewById(rootView, id);
      if (linExportAuthDB == null) {
        break missingId;
      }

      id = R.id.linImportAuthDB;
      RelativeLayout linImportAuthDB = ViewBindings.findChildViewById(rootView, id);
      if (linImportAuthDB == null) {
        break missingId;
      }

      id = R.id.linPolicy;
      RelativeLayout linPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linPolicy == null) {
        break missingId;
      }

      id = R.id.linRateUs;
      RelativeLayout linRateUs = ViewBindings.findChildViewById(rootView, id);
      if (linRateUs == null) {
        break missingId;
      }

      id = R.id.linSettingsBackupList;
      RelativeLayout linSettingsBackupList = ViewBindings.findChildViewById(rootView, id);
      if (linSettingsBackupList == null) {
        break missingId;
      }

      id = R.id.linSettingsImportExportDB;
      RelativeLayout linSettingsImportExportDB = ViewBindings.findChildViewById(rootView, id);
      if (linSettingsImportExportDB == null) {
        break missingId;
      }

      id = R.id.linShare;
      RelativeLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.switchCompatEnableDisableAppLock;
      SwitchCompat switchCompatEnableDisableAppLock = ViewBindings.findChildViewById(rootView, id);
      if (switchCompatEnableDisableAppLock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCurrentLanuage;
      AppCompatTextView txtCurrentLanuage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLanuage == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null views.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, adView, iv1, iv10, iv11,
          iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, linAutoBackupAuthCodes, linAutoBackupPasswords,
          linChangeLanguage, linContactUs, linEnableDisableBiometric, linExportAuthDB,
          linImportAuthDB, linPolicy, linRateUs, linSettingsBackupList, linSettingsImportExportDB,
          linShare, switchCompatEnableDisableAppLock, toolbar, txtCurrentLanuage);
    }
    // Turns the int id into its resource name. For example, a missing iv3 gives a name ending in
    // "id/iv3", so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported only as this NullPointerException, so a caller that catches other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_password_auto_backup layout to twenty typed child references plus its
 * CoordinatorLayout root. Control always ends in bind: the two inflate overloads create the tree
 * and pass it on, and code that already has a tree calls bind directly. bind searches the tree for
 * each required ID in a fixed order, stops at the first one that is missing, and builds the
 * immutable binding only when all twenty are found. The IDs in this layout are snake_case, such as
 * btn_ok_backup_data, while the fields are camelCase, so each field's R.id constant is read from
 * bind rather than from the field name.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import password.manager.store.account.passwords.R;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing this
 * class's fields.
 */
public final class ActivityPasswordAutoBackupBinding implements ViewBinding {
  /**
   * The root stays private; callers reach it only through getRoot and reach the children through
   * the public fields below.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final MaterialButton btnOkBackupData;

  @NonNull
  public final ImageView imgAutoBackup;

  @NonNull
  public final LinearLayout llBackupType;

  @NonNull
  public final LinearLayout llCustomDayType;

  /**
   * These seven views are declared as MaterialTextView despite the ll prefix, so the views found
   * under their IDs must be MaterialTextView instances.
   */
  @NonNull
  public final MaterialTextView llCustomFridayData;

  @NonNull
  public final MaterialTextView llCustomMondayData;

  @NonNull
  public final MaterialTextView llCustomSaturdayData;

  @NonNull
  public final MaterialTextView llCustomSundayData;

  @NonNull
  public final MaterialTextView llCustomThursdayData;

  @NonNull
  public final MaterialTextView llCustomTuesdayData;

  @NonNull
  public final MaterialTextView llCustomWednesdayData;

  /**
   * The field name keeps the spelling of its layout ID, ll_empty_auo_back_up_json_file, so
   * searching for a corrected spelling finds nothing.
   */
  @NonNull
  public final LinearLayout llEmptyAuoBackUpJsonFile;

  /**
   * Like the seven views above, the monthly, weekly and yearly views are MaterialTextView, not
   * LinearLayout.
   */
  @NonNull
  public final MaterialTextView llMonthlyData;

  @NonNull
  public final MaterialTextView llWeeklyData;

  @NonNull
  public final MaterialTextView llYearlyData;

  /**
   * The binding only holds this RecyclerView; setting its adapter and layout manager is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvPasswordList;

  @NonNull
  public final MaterialTextView textCustomDays;

  /**
   * Both the Toolbar and the TextView tvTextToolbar are required, and bind fails if either one is
   * missing.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTextToolbar;

  /**
   * The twenty-one parameters are in the same order as the arguments in bind. When a view is added
   * to the layout, the field, this signature, the assignments and the bind call must all change
   * together.
   */
  private ActivityPasswordAutoBackupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull MaterialButton btnOkBackupData,
      @NonNull ImageView imgAutoBackup, @NonNull LinearLayout llBackupType,
      @NonNull LinearLayout llCustomDayType, @NonNull MaterialTextView llCustomFridayData,
      @NonNull MaterialTextView llCustomMondayData, @NonNull MaterialTextView llCustomSaturdayData,
      @NonNull MaterialTextView llCustomSundayData, @NonNull MaterialTextView llCustomThursdayData,
      @NonNull MaterialTextView llCustomTuesdayData,
      @NonNull MaterialTextView llCustomWednesdayData,
      @NonNull LinearLayout llEmptyAuoBackUpJsonFile, @NonNull MaterialTextView llMonthlyData,
      @NonNull MaterialTextView llWeeklyData, @NonNull MaterialTextView llYearlyData,
      @NonNull RecyclerView rvPasswordList, @NonNull MaterialTextView textCustomDays,
      @NonNull Toolbar toolbar, @NonNull TextView tvTextToolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnOkBackupData = btnOkBackupData;
    this.imgAutoBackup = imgAutoBackup;
    this.llBackupType = llBackupType;
    this.llCustomDayType = llCustomDayType;
    this.llCustomFridayData = llCustomFridayData;
    this.llCustomMondayData = llCustomMondayData;
    this.llCustomSaturdayData = llCustomSaturdayData;
    this.llCustomSundayData = llCustomSundayData;
    this.llCustomThursdayData = llCustomThursdayData;
    this.llCustomTuesdayData = llCustomTuesdayData;
    this.llCustomWednesdayData = llCustomWednesdayData;
    this.llEmptyAuoBackUpJsonFile = llEmptyAuoBackUpJsonFile;
    this.llMonthlyData = llMonthlyData;
    this.llWeeklyData = llWeeklyData;
    this.llYearlyData = llYearlyData;
    this.rvPasswordList = rvPasswordList;
    this.textCustomDays = textCustomDays;
    this.toolbar = toolbar;
    this.tvTextToolbar = tvTextToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root, the same view that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityPasswordAutoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordAutoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the parent only supplies layout
    // parameters; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_password_auto_backup, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding from inflate passes through the same checks as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordAutoBackupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all twenty null checks one shared exit: a break skips the return and
    // falls through to the throw after the block.
    missingId: {
      // id is reassigned before every lookup, so when a break fires it still holds the ID that
      // failed.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_ok_backup_data;
      MaterialButton btnOkBackupData = ViewBindings.findChildViewById(rootView, id);
      if (btnOkBackupData == null) {
        break missingId;
      }

      id = R.id.img_auto_backup;
      ImageView imgAutoBackup = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoBackup == null) {
        break missingId;
      }

      id = R.id.ll_backup_type;
      LinearLayout llBackupType = ViewBindings.findChildViewById(rootView, id);
      if (llBackupType == null) {
        break missingId;
      }

      id = R.id.ll_custom_day_type;
      LinearLayout llCustomDayType = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDayType == null) {
        break missingId;
      }

      // The day views are looked up Friday, Monday, Saturday, Sunday, Thursday, Tuesday,
      // Wednesday. If Monday and Sunday are both missing, the error names ll_custom_monday_data,
      // the first of them in this order.
      id = R.id.ll_custom_friday_data;
      MaterialTextView llCustomFridayData = ViewBindings.findChildViewById(rootView, id);
      if (llCustomFridayData == null) {
        break missingId;
      }

      id = R.id.ll_custom_monday_data;
      MaterialTextView llCustomMondayData = ViewBindings.findChildViewById(rootView, id);
      if (llCustomMondayData == null) {
        break missingId;
      }

      id = R.id.ll_custom_saturday_data;
      MaterialTextView llCustomSaturdayData = ViewBindings.findChildViewById(rootView, id);
      if (llCustomSaturdayData == null) {
        break missingId;
      }

      id = R.id.ll_custom_sunday_data;
      MaterialTextView llCustomSundayData = ViewBindings.findChildViewById(rootView, id);
      if (llCustomSundayData == null) {
        break missingId;
      }

      id = R.id.ll_custom_thursday_data;
      MaterialTextView llCustomThursdayData = ViewBindings.findChildViewById(rootView, id);
      if (llCustomThursdayData == null) {
        break missingId;
      }

      id = R.id.ll_custom_tuesday_data;
      MaterialTextView llCustomTuesdayData = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTuesdayData == null) {
        break missingId;
      }

      id = R.id.ll_custom_wednesday_data;
      MaterialTextView llCustomWednesdayData = ViewBindings.findChildViewById(rootView, id);
      if (llCustomWednesdayData == null) {
        break missingId;
      }

      // The spelling here must match the layout file exactly, or this lookup returns null and
      // binding fails at this ID.
      id = R.id.ll_empty_auo_back_up_json_file;
      LinearLayout llEmptyAuoBackUpJsonFile = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyAuoBackUpJsonFile == null) {
        break missingId;
      }

      id = R.id.ll_monthly_data;
      MaterialTextView llMonthlyData = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyData == null) {
        break missingId;
      }

      id = R.id.ll_weekly_data;
      MaterialTextView llWeeklyData = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyData == null) {
        break missingId;
      }

      id = R.id.ll_yearly_data;
      MaterialTextView llYearlyData = ViewBindings.findChildViewById(rootView, id);
      if (llYearlyData == null) {
        break missingId;
      }

      id = R.id.rvPasswordList;
      RecyclerView rvPasswordList = ViewBindings.findChildViewById(rootView, id);
      if (rvPasswordList == null) {
        break missingId;
      }

      id = R.id.text_custom_days;
      MaterialTextView textCustomDays = ViewBindings.findChildViewById(rootView, id);
      if (textCustomDays == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTextToolbar;
      TextView tvTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root is cast rather than
      // checked, so a root of another type throws ClassCastException here.
      return new ActivityPasswordAutoBackupBinding((CoordinatorLayout) rootView, adView,
          btnOkBackupData, imgAutoBackup, llBackupType, llCustomDayType, llCustomFridayData,
          llCustomMondayData, llCustomSaturdayData, llCustomSundayData, llCustomThursdayData,
          llCustomTuesdayData, llCustomWednesdayData, llEmptyAuoBackUpJsonFile, llMonthlyData,
          llWeeklyData, llYearlyData, rvPasswordList, textCustomDays, toolbar, tvTextToolbar);
    }
    // A label and a local variable may share the name missingId because Java keeps them in
    // separate namespaces; getResourceName turns the int ID left from the failed lookup into text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

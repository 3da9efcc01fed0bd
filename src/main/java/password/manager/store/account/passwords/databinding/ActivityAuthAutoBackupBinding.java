/*
 * Binds the views of the auto-backup layout to twenty typed final fields. Among them are seven
 * weekday text views, monthly, weekly and yearly text views, a RecyclerView and the toolbar. Both
 * inflate overloads build the tree from the layout resource and hand its root to bind. bind looks
 * up each required view by id and calls the constructor only after all twenty are found. The first
 * view not found stops binding with a NullPointerException carrying that id's resource name, so
 * any instance that exists has every field set.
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

public final class ActivityAuthAutoBackupBinding implements ViewBinding {
  /**
   * Top view of the layout, stored after the cast in bind and exposed only by getRoot.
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
   * Seven weekday fields, Monday through Sunday, each bound to its own ll_custom_*_data id; they
   * are declared and checked in alphabetical order, Friday first, not in calendar order.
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
   * Bound from ll_empty_auo_back_up_json_file; the id must be spelled exactly as in the layout, so
   * renaming either side makes bind fail here.
   */
  @NonNull
  public final LinearLayout llEmptyAuoBackUpJsonFile;

  @NonNull
  public final MaterialTextView llMonthlyData;

  @NonNull
  public final MaterialTextView llWeeklyData;

  @NonNull
  public final MaterialTextView llYearlyData;

  @NonNull
  public final RecyclerView recyclerAutoBackUpJsonFile;

  @NonNull
  public final MaterialTextView textCustomDays;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTextToolbar;

  /**
   * Takes the root plus twenty views in the same order as the fields; only bind calls it, after
   * every lookup succeeded.
   */
  private ActivityAuthAutoBackupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull MaterialButton btnOkBackupData,
      @NonNull ImageView imgAutoBackup, @NonNull LinearLayout llBackupType,
      @NonNull LinearLayout llCustomDayType, @NonNull MaterialTextView llCustomFridayData,
      @NonNull MaterialTextView llCustomMondayData, @NonNull MaterialTextView llCustomSaturdayData,
      @NonNull MaterialTextView llCustomSundayData, @NonNull MaterialTextView llCustomThursdayData,
      @NonNull MaterialTextView llCustomTuesdayData, @NonNull MaterialTextView llCustomWednesdayData,
      @NonNull LinearLayout llEmptyAuoBackUpJsonFile, @NonNull MaterialTextView llMonthlyData,
      @NonNull MaterialTextView llWeeklyData, @NonNull MaterialTextView llYearlyData,
      @NonNull RecyclerView recyclerAutoBackUpJsonFile, @NonNull MaterialTextView textCustomDays,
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
    this.recyclerAutoBackUpJsonFile = recyclerAutoBackUpJsonFile;
    this.textCustomDays = textCustomDays;
    this.toolbar = toolbar;
    this.tvTextToolbar = tvTextToolbar;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, not a new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthAutoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthAutoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; the addView below does
    // any attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_auto_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthAutoBackupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed, not an
    // earlier one.
    missingId: {
      id = R.id.adView;
      // Only a null result is checked; a view found under this id but of another class would fail
      // at the assignment with ClassCastException instead.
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

      // Weekday lookups follow alphabetical order, so with both ll_custom_monday_data and
      // ll_custom_friday_data missing, the error names Friday.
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

      // The list view is checked after the frequency views: if ll_yearly_data and
      // recyclerAutoBackUpJsonFile were both absent, the message would name ll_yearly_data.
      id = R.id.recyclerAutoBackUpJsonFile;
      RecyclerView recyclerAutoBackUpJsonFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAutoBackUpJsonFile == null) {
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

      // The cast needs rootView to be a CoordinatorLayout, as this layout's root is; any other
      // root type throws ClassCastException here.
      return new ActivityAuthAutoBackupBinding((CoordinatorLayout) rootView, adView, btnOkBackupData,
          imgAutoBackup, llBackupType, llCustomDayType, llCustomFridayData, llCustomMondayData,
          llCustomSaturdayData, llCustomSundayData, llCustomThursdayData, llCustomTuesdayData,
          llCustomWednesdayData, llEmptyAuoBackUpJsonFile, llMonthlyData, llWeeklyData, llYearlyData,
          recyclerAutoBackUpJsonFile, textCustomDays, toolbar, tvTextToolbar);
    }
    // getResourceName maps the int id to its package:type/entry name, so a missing Sunday view
    // yields a message ending in :id/ll_custom_sunday_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

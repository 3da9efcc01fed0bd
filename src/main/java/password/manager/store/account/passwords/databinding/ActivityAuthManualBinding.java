/*
 * Gives the screen for the activity_auth_manual layout typed, ready-made references to its entry
 * fields, spinners, image views, toolbar and ad container, so no lookups are needed later. Callers
 * either call inflate, which builds the view tree and passes it on to bind, or call bind directly
 * on a tree they already have. bind looks up eighteen child views by ID in a fixed order. Only
 * when every one is found does it hand them, together with the root, to the private constructor.
 * Otherwise it throws an exception naming the first ID it could not find. All fields are final, so
 * the references never change after construction.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import password.manager.store.account.passwords.R;

public final class ActivityAuthManualBinding implements ViewBinding {
    /**
     * The layout's top-level view, as passed to bind. It is kept private and reached only through
     * getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final MaterialButton btnSaveSecurityData;

    @NonNull
    public final TextInputEditText editAddAccountId;

    @NonNull
    public final TextInputEditText editAddIsuuerName;

    @NonNull
    public final EditText editAddRefreshTimer;

    @NonNull
    public final TextInputEditText editAddSecretkey;

    @NonNull
    public final ShapeableImageView imgAddSecretkey;

    @NonNull
    public final ShapeableImageView imgAllSocialIcon;

    @NonNull
    public final ShapeableImageView imgSocialIcon;

    /**
     * The field's type follows the view class used in the layout, not its name: this one is a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llRefreshTimer;

    @NonNull
    public final RelativeLayout rlAddLogo;

    /**
     * Although the name starts with rl, this field is typed as a MaterialTextView, matching the
     * view the layout has under this ID.
     */
    @NonNull
    public final MaterialTextView rlSecond;

    @NonNull
    public final Spinner spAlgorithm;

    @NonNull
    public final Spinner spOtpType;

    @NonNull
    public final RelativeLayout textRefreshTime;

    @NonNull
    public final MaterialTextView textSocialName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvToolbarText;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every field
     * is non-null by the time a caller sees it.
     */
    private ActivityAuthManualBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
            @NonNull MaterialButton btnSaveSecurityData, @NonNull TextInputEditText editAddAccountId,
            @NonNull TextInputEditText editAddIsuuerName, @NonNull EditText editAddRefreshTimer,
            @NonNull TextInputEditText editAddSecretkey, @NonNull ShapeableImageView imgAddSecretkey,
            @NonNull ShapeableImageView imgAllSocialIcon, @NonNull ShapeableImageView imgSocialIcon,
            @NonNull RelativeLayout llRefreshTimer, @NonNull RelativeLayout rlAddLogo,
            @NonNull MaterialTextView rlSecond, @NonNull Spinner spAlgorithm, @NonNull Spinner spOtpType,
            @NonNull RelativeLayout textRefreshTime, @NonNull MaterialTextView textSocialName,
            @NonNull Toolbar toolbar, @NonNull TextView tvToolbarText) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnSaveSecurityData = btnSaveSecurityData;
        this.editAddAccountId = editAddAccountId;
        this.editAddIsuuerName = editAddIsuuerName;
        this.editAddRefreshTimer = editAddRefreshTimer;
        this.editAddSecretkey = editAddSecretkey;
        this.imgAddSecretkey = imgAddSecretkey;
        this.imgAllSocialIcon = imgAllSocialIcon;
        this.imgSocialIcon = imgSocialIcon;
        this.llRefreshTimer = llRefreshTimer;
        this.rlAddLogo = rlAddLogo;
        this.rlSecond = rlSecond;
        this.spAlgorithm = spAlgorithm;
        this.spOtpType = spOtpType;
        this.textRefreshTime = textRefreshTime;
        this.textSocialName = textSocialName;
        this.toolbar = toolbar;
        this.tvToolbarText = tvToolbarText;
    }

    /**
     * Returns the same CoordinatorLayout instance on every call, as the ViewBinding interface
     * requires for the binding's root.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated tree stays detached, and the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityAuthManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root. With true it would return
        // the parent, and bind would then search and cast the wrong view; attaching is done by
        // addView below instead.
        View root = inflater.inflate(R.layout.activity_auth_manual, parent, false);
        // When attachToParent is true, the caller must pass a non-null parent, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a CoordinatorLayout holding all eighteen
     * IDs. The lookups run in field order and stop at the first missing view, so views after it
     * are never searched.
     */
    @NonNull
    public static ActivityAuthManualBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.adView;
            // findChildViewById searches below the root. The assignment then casts the result to
            // the local's type, so a view of a different class under this ID throws
            // ClassCastException instead of the missing-view error.
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btn_save_security_data;
            MaterialButton btnSaveSecurityData = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveSecurityData == null) {
                break missingId;
            }

            id = R.id.edit_add_account_id;
            TextInputEditText editAddAccountId = ViewBindings.findChildViewById(rootView, id);
            if (editAddAccountId == null) {
                break missingId;
            }

            id = R.id.edit_add_isuuer_name;
            TextInputEditText editAddIsuuerName = ViewBindings.findChildViewById(rootView, id);
            if (editAddIsuuerName == null) {
                break missingId;
            }

            id = R.id.edit_add_refresh_timer;
            EditText editAddRefreshTimer = ViewBindings.findChildViewById(rootView, id);
            if (editAddRefreshTimer == null) {
                break missingId;
            }

            id = R.id.editAddSecretkey;
            TextInputEditText editAddSecretkey = ViewBindings.findChildViewById(rootView, id);
            if (editAddSecretkey == null) {
                break missingId;
            }

            id = R.id.imgAddSecretkey;
            ShapeableImageView imgAddSecretkey = ViewBindings.findChildViewById(rootView, id);
            if (imgAddSecretkey == null) {
                break missingId;
            }

            id = R.id.img_all_social_icon;
            ShapeableImageView imgAllSocialIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgAllSocialIcon == null) {
                break missingId;
            }

            id = R.id.img_social_icon;
            ShapeableImageView imgSocialIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSocialIcon == null) {
                break missingId;
            }

            id = R.id.ll_refresh_timer;
            RelativeLayout llRefreshTimer = ViewBindings.findChildViewById(rootView, id);
            if (llRefreshTimer == null) {
                break missingId;
            }

            id = R.id.rlAddLogo;
            RelativeLayout rlAddLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlAddLogo == null) {
                break missingId;
            }

            id = R.id.rl_second;
            MaterialTextView rlSecond = ViewBindings.findChildViewById(rootView, id);
            if (rlSecond == null) {
                break missingId;
            }

            id = R.id.sp_algorithm;
            Spinner spAlgorithm = ViewBindings.findChildViewById(rootView, id);
            if (spAlgorithm == null) {
                break missingId;
            }

            id = R.id.sp_otp_type;
            Spinner spOtpType = ViewBindings.findChildViewById(rootView, id);
            if (spOtpType == null) {
                break missingId;
            }

            id = R.id.text_refresh_time;
            RelativeLayout textRefreshTime = ViewBindings.findChildViewById(rootView, id);
            if (textRefreshTime == null) {
                break missingId;
            }

            id = R.id.text_social_name;
            MaterialTextView textSocialName = ViewBindings.findChildViewById(rootView, id);
            if (textSocialName == null) {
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

            // The cast runs only after every child is found; a root that is not a
            // CoordinatorLayout still fails here with ClassCastException.
            return new ActivityAuthManualBinding((CoordinatorLayout) rootView, adView, btnSaveSecurityData,
                    editAddAccountId, editAddIsuuerName, editAddRefreshTimer, editAddSecretkey, imgAddSecretkey,
                    imgAllSocialIcon, imgSocialIcon, llRefreshTimer, rlAddLogo, rlSecond, spAlgorithm, spOtpType,
                    textRefreshTime, textSocialName, toolbar, tvToolbarText);
        }
        // Example: if every view through tvToolbarText is present except toolbar, id still holds
        // R.id.toolbar when the block is left. getResourceName then yields the full
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

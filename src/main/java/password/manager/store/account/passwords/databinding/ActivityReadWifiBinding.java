/*
 * Binds the activity_read_wifi layout to eleven typed child views plus its CoordinatorLayout root.
 * inflate creates the view tree and passes its root to bind. bind looks each child up by ID in a
 * fixed order, then either builds the binding through the private constructor or throws naming the
 * first missing ID. Both inflate overloads end in bind, so the same checks apply however the
 * binding is created.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

public final class ActivityReadWifiBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts its argument to CoordinatorLayout, so binding a root of
     * another class throws ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final ImageView imgPasswordStrength;

    @NonNull
    public final ImageView imgWiFiProfile;

    @NonNull
    public final LinearLayout linDataView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView txtPasswordStrength;

    @NonNull
    public final EditText txtWiFiNotes;

    @NonNull
    public final EditText txtWiFiPassword;

    /**
     * An ImageView, unlike txtWiFiPassword, which is an EditText; the same split holds for
     * txtWiFiSSID1 and txtWiFiSSID.
     */
    @NonNull
    public final ImageView txtWiFiPassword1;

    @NonNull
    public final EditText txtWiFiSSID;

    @NonNull
    public final ImageView txtWiFiSSID1;

    private ActivityReadWifiBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView, @NonNull ImageView imgPasswordStrength, @NonNull ImageView imgWiFiProfile, @NonNull LinearLayout linDataView, @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtPasswordStrength, @NonNull EditText txtWiFiNotes, @NonNull EditText txtWiFiPassword, @NonNull ImageView txtWiFiPassword1, @NonNull EditText txtWiFiSSID, @NonNull ImageView txtWiFiSSID1) {
        this.rootView = rootView;
        this.adView = adView;
        this.imgPasswordStrength = imgPasswordStrength;
        this.imgWiFiProfile = imgWiFiProfile;
        this.linDataView = linDataView;
        this.toolbar = toolbar;
        this.txtPasswordStrength = txtPasswordStrength;
        this.txtWiFiNotes = txtWiFiNotes;
        this.txtWiFiPassword = txtWiFiPassword;
        this.txtWiFiPassword1 = txtWiFiPassword1;
        this.txtWiFiSSID = txtWiFiSSID;
        this.txtWiFiSSID1 = txtWiFiSSID1;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        // Returns the same view that was passed to bind, so setting it as the content view shows
        // exactly the views these fields refer to.
        return rootView;
    }

    @NonNull
    public static ActivityReadWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root only when attachToParent is true; parent still
        // supplies layout params during inflation. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_read_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadWifiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup first writes its ID into id, so the break leaves id naming the view that
        // was not found. For example, if the first seven views are found but txtWiFiPassword is
        // missing, id is R.id.txtWiFiPassword and the last three lookups do not run.
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.imgPasswordStrength;
            ImageView imgPasswordStrength = ViewBindings.findChildViewById(rootView, id);
            if (imgPasswordStrength == null) {
                break missingId;
            }

            id = R.id.imgWiFiProfile;
            ImageView imgWiFiProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgWiFiProfile == null) {
                break missingId;
            }

            id = R.id.linDataView;
            LinearLayout linDataView = ViewBindings.findChildViewById(rootView, id);
            if (linDataView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtPasswordStrength;
            AppCompatTextView txtPasswordStrength = ViewBindings.findChildViewById(rootView, id);
            if (txtPasswordStrength == null) {
                break missingId;
            }

            id = R.id.txtWiFiNotes;
            EditText txtWiFiNotes = ViewBindings.findChildViewById(rootView, id);
            if (txtWiFiNotes == null) {
                break missingId;
            }

            id = R.id.txtWiFiPassword;
            EditText txtWiFiPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtWiFiPassword == null) {
                break missingId;
            }

            id = R.id.txtWiFiPassword1;
            ImageView txtWiFiPassword1 = ViewBindings.findChildViewById(rootView, id);
            if (txtWiFiPassword1 == null) {
                break missingId;
            }

            id = R.id.txtWiFiSSID;
            EditText txtWiFiSSID = ViewBindings.findChildViewById(rootView, id);
            if (txtWiFiSSID == null) {
                break missingId;
            }

            id = R.id.txtWiFiSSID1;
            ImageView txtWiFiSSID1 = ViewBindings.findChildViewById(rootView, id);
            if (txtWiFiSSID1 == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order. txtWiFiNotes,
            // txtWiFiPassword and txtWiFiSSID share the EditText type, and several ImageView
            // arguments sit side by side, so a swap would compile yet bind the wrong views.
            return new ActivityReadWifiBinding((CoordinatorLayout) rootView, adView, imgPasswordStrength,
                    imgWiFiProfile, linDataView, toolbar, txtPasswordStrength, txtWiFiNotes, txtWiFiPassword,
                    txtWiFiPassword1, txtWiFiSSID, txtWiFiSSID1);
        }
        // Turns the ID left in id into its resource name, so the exception reports the first view
        // missing in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

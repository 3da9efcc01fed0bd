/*
 * Binds the activity_read_ott_web_social layout to typed fields. inflate turns that layout into
 * views and passes the root to bind, which fetches sixteen required children by ID, stops at the
 * first one missing, and otherwise hands them with the root to the private constructor. The result
 * exposes each child as a public final field and the CoordinatorLayout root through getRoot. Field
 * types, not name prefixes, give each view's class: txtOTTPassword is an ImageView, while
 * edtOTTPassword is an EditText.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import password.manager.store.account.passwords.R;

public final class ActivityReadOttWebSocialBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts its argument to CoordinatorLayout, so a root of
     * any other class fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final EditText edtOTTEmailORPhoneNumber;

    @NonNull
    public final EditText edtOTTNotes;

    @NonNull
    public final EditText edtOTTPassword;

    @NonNull
    public final ImageView imgOTTProfile;

    @NonNull
    public final ImageView imgPasswordStrength;

    /**
     * Declared as a MaterialCardView, and bind assigns its lookup to that type, so the view with
     * this ID must be a MaterialCardView or the assignment throws ClassCastException.
     */
    @NonNull
    public final MaterialCardView ivVVV;

    @NonNull
    public final LinearLayout linDataView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * A plain TextView, while txtOTTURL and txtPasswordStrength are AppCompatTextView; code that
     * uses AppCompat-only methods works only on those two.
     */
    @NonNull
    public final TextView tvToolbarText;

    @NonNull
    public final ImageView txtOTTEmail1;

    @NonNull
    public final ImageView txtOTTPassword;

    @NonNull
    public final EditText txtOTTProvider;

    @NonNull
    public final AppCompatTextView txtOTTURL;

    @NonNull
    public final ImageView txtOTTURL1;

    @NonNull
    public final AppCompatTextView txtPasswordStrength;

    private ActivityReadOttWebSocialBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView, @NonNull EditText edtOTTEmailORPhoneNumber, @NonNull EditText edtOTTNotes, @NonNull EditText edtOTTPassword, @NonNull ImageView imgOTTProfile, @NonNull ImageView imgPasswordStrength, @NonNull MaterialCardView ivVVV, @NonNull LinearLayout linDataView, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarText, @NonNull ImageView txtOTTEmail1, @NonNull ImageView txtOTTPassword, @NonNull EditText txtOTTProvider, @NonNull AppCompatTextView txtOTTURL, @NonNull ImageView txtOTTURL1, @NonNull AppCompatTextView txtPasswordStrength) {
        this.rootView = rootView;
        this.adView = adView;
        this.edtOTTEmailORPhoneNumber = edtOTTEmailORPhoneNumber;
        this.edtOTTNotes = edtOTTNotes;
        this.edtOTTPassword = edtOTTPassword;
        this.imgOTTProfile = imgOTTProfile;
        this.imgPasswordStrength = imgPasswordStrength;
        this.ivVVV = ivVVV;
        this.linDataView = linDataView;
        this.toolbar = toolbar;
        this.tvToolbarText = tvToolbarText;
        this.txtOTTEmail1 = txtOTTEmail1;
        this.txtOTTPassword = txtOTTPassword;
        this.txtOTTProvider = txtOTTProvider;
        this.txtOTTURL = txtOTTURL;
        this.txtOTTURL1 = txtOTTURL1;
        this.txtPasswordStrength = txtPasswordStrength;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadOttWebSocialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, which makes the three-argument overload return a
        // detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadOttWebSocialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the layout's own root rather than the parent;
        // the root is added manually afterwards. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_read_ott_web_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadOttWebSocialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so when a view is absent the break leaves id holding that
        // view's ID. For example, if the first thirteen lookups succeed and txtOTTURL is missing,
        // id is R.id.txtOTTURL at the break, and txtOTTURL1 and txtPasswordStrength are never
        // searched.
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.edtOTTEmailORPhoneNumber;
            EditText edtOTTEmailORPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtOTTEmailORPhoneNumber == null) {
                break missingId;
            }

            id = R.id.edtOTTNotes;
            EditText edtOTTNotes = ViewBindings.findChildViewById(rootView, id);
            if (edtOTTNotes == null) {
                break missingId;
            }

            id = R.id.edtOTTPassword;
            EditText edtOTTPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtOTTPassword == null) {
                break missingId;
            }

            id = R.id.imgOTTProfile;
            ImageView imgOTTProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgOTTProfile == null) {
                break missingId;
            }

            id = R.id.imgPasswordStrength;
            ImageView imgPasswordStrength = ViewBindings.findChildViewById(rootView, id);
            if (imgPasswordStrength == null) {
                break missingId;
            }

            id = R.id.ivVVV;
            // findChildViewById is generic, so this assignment casts the found view to
            // MaterialCardView; a view of another class here fails with ClassCastException rather
            // than returning null.
            MaterialCardView ivVVV = ViewBindings.findChildViewById(rootView, id);
            if (ivVVV == null) {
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

            id = R.id.tvToolbarText;
            TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarText == null) {
                break missingId;
            }

            id = R.id.txtOTTEmail1;
            ImageView txtOTTEmail1 = ViewBindings.findChildViewById(rootView, id);
            if (txtOTTEmail1 == null) {
                break missingId;
            }

            id = R.id.txtOTTPassword;
            ImageView txtOTTPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtOTTPassword == null) {
                break missingId;
            }

            id = R.id.txtOTTProvider;
            EditText txtOTTProvider = ViewBindings.findChildViewById(rootView, id);
            if (txtOTTProvider == null) {
                break missingId;
            }

            id = R.id.txtOTTURL;
            AppCompatTextView txtOTTURL = ViewBindings.findChildViewById(rootView, id);
            if (txtOTTURL == null) {
                break missingId;
            }

            id = R.id.txtOTTURL1;
            ImageView txtOTTURL1 = ViewBindings.findChildViewById(rootView, id);
            if (txtOTTURL1 == null) {
                break missingId;
            }

            id = R.id.txtPasswordStrength;
            AppCompatTextView txtPasswordStrength = ViewBindings.findChildViewById(rootView, id);
            if (txtPasswordStrength == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. edtOTTEmailORPhoneNumber,
            // edtOTTNotes and edtOTTPassword are all EditText, and several neighbours are
            // ImageView, so swapping two of them still compiles but binds the wrong views to those
            // fields.
            return new ActivityReadOttWebSocialBinding((CoordinatorLayout) rootView, adView,
                    edtOTTEmailORPhoneNumber, edtOTTNotes, edtOTTPassword, imgOTTProfile, imgPasswordStrength,
                    ivVVV, linDataView, toolbar, tvToolbarText, txtOTTEmail1, txtOTTPassword, txtOTTProvider,
                    txtOTTURL, txtOTTURL1, txtPasswordStrength);
        }
        // Turns the ID left in id into its resource name, so the message names the first view
        // missing in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Ties the activity_read_notes layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up seven required child views by ID and passes
 * them, with the root cast to CoordinatorLayout, to the private constructor. Callers then show
 * getRoot and reach each child through a public final field that is set once and never reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

public final class ActivityReadNotesBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts whatever view it is given to this
     * type, so a root of another class throws ClassCastException there.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final ImageView imgNotesProfile;

    @NonNull
    public final LinearLayout linDataView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText txtNotesDescrption;

    @NonNull
    public final EditText txtNotesTitle;

    @NonNull
    public final ImageView txtNotesTitle1;

    private ActivityReadNotesBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView, @NonNull ImageView imgNotesProfile, @NonNull LinearLayout linDataView, @NonNull Toolbar toolbar, @NonNull EditText txtNotesDescrption, @NonNull EditText txtNotesTitle, @NonNull ImageView txtNotesTitle1) {
        this.rootView = rootView;
        this.adView = adView;
        this.imgNotesProfile = imgNotesProfile;
        this.linDataView = linDataView;
        this.toolbar = toolbar;
        this.txtNotesDescrption = txtNotesDescrption;
        this.txtNotesTitle = txtNotesTitle;
        this.txtNotesTitle1 = txtNotesTitle1;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the inflater has no parent to build the root's
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when attaching and adds the root by hand afterwards; passing
        // parent still lets the inflater derive layout params from it. A true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_read_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadNotesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the view
        // that was not found. For example, if adView and imgNotesProfile are found but linDataView
        // is not, id is R.id.linDataView and the four later lookups are skipped.
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.imgNotesProfile;
            ImageView imgNotesProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgNotesProfile == null) {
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

            id = R.id.txtNotesDescrption;
            EditText txtNotesDescrption = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesDescrption == null) {
                break missingId;
            }

            id = R.id.txtNotesTitle;
            EditText txtNotesTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesTitle == null) {
                break missingId;
            }

            id = R.id.txtNotesTitle1;
            ImageView txtNotesTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNotesTitle1 == null) {
                break missingId;
            }

            return new ActivityReadNotesBinding((CoordinatorLayout) rootView, adView, imgNotesProfile, linDataView,
                    toolbar, txtNotesDescrption, txtNotesTitle, txtNotesTitle1);
        }
        // Converts the ID left in id into its resource name, so the exception names the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

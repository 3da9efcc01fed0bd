/*
 * Binds the activity_backup_list layout, giving typed access to a RecyclerView for entries, a
 * LinearLayout used as the empty-state container, a toolbar and an ad container. inflate creates
 * the tree and delegates to bind. bind resolves the four IDs in order and builds the binding only
 * if none is missing; otherwise it throws, naming the missing ID.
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

import password.manager.store.account.passwords.R;

public final class ActivityBackupListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final RecyclerView rvDatabase;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Despite the tv prefix, this is a LinearLayout in the layout, so text must be set on its
     * children, not on this view.
     */
    @NonNull
    public final LinearLayout tvNoDatabase;

    private ActivityBackupListBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
            @NonNull RecyclerView rvDatabase, @NonNull Toolbar toolbar, @NonNull LinearLayout tvNoDatabase) {
        this.rootView = rootView;
        this.adView = adView;
        this.rvDatabase = rvDatabase;
        this.toolbar = toolbar;
        this.tvNoDatabase = tvNoDatabase;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind then treats as
        // the CoordinatorLayout root.
        View root = inflater.inflate(R.layout.activity_backup_list, parent, false);
        // The parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackupListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            // A view under this ID that is not a RecyclerView makes the assignment throw
            // ClassCastException, before the missing-ID check runs.
            id = R.id.rvDatabase;
            RecyclerView rvDatabase = ViewBindings.findChildViewById(rootView, id);
            if (rvDatabase == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoDatabase;
            LinearLayout tvNoDatabase = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDatabase == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root cast throws if the layout's
            // top view is not a CoordinatorLayout.
            return new ActivityBackupListBinding((CoordinatorLayout) rootView, adView, rvDatabase, toolbar,
                    tvNoDatabase);
        }
        // id still holds the ID whose lookup returned null. For example, with no tvNoDatabase in
        // the tree, the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_view_pager layout, whose FrameLayout root holds the pbProgress ProgressBar,
 * the rvPasswords RecyclerView and the tvNoPasswords LinearLayout, to typed public fields. inflate
 * builds the tree from the layout resource and hands the root to bind. bind finds the three
 * children by ID and constructs the holder, or throws NullPointerException naming the first ID not
 * found.
 */
package password.manager.store.account.passwords.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

@SuppressLint("InflateParams")
public final class FragmentViewPagerBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, the class that bind casts the layout root to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RecyclerView rvPasswords;

    /**
     * Declared as a LinearLayout, matching the type bind looks up for this ID.
     */
    @NonNull
    public final LinearLayout tvNoPasswords;

    private FragmentViewPagerBinding(
            @NonNull FrameLayout rootView,
            @NonNull ProgressBar pbProgress,
            @NonNull RecyclerView rvPasswords,
            @NonNull LinearLayout tvNoPasswords
    ) {
        this.rootView = rootView;
        this.pbProgress = pbProgress;
        this.rvPasswords = rvPasswords;
        this.tvNoPasswords = tvNoPasswords;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewPagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout parameters only. Attaching is done separately, so bind
        // receives the layout's top view.
        View root = inflater.inflate(R.layout.fragment_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go in the order pbProgress, rvPasswords, tvNoPasswords, and the first null
            // one ends the block.
            id = R.id.pbProgress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.rvPasswords;
            RecyclerView rvPasswords = ViewBindings.findChildViewById(rootView, id);
            if (rvPasswords == null) {
                break missingId;
            }

            id = R.id.tvNoPasswords;
            LinearLayout tvNoPasswords = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPasswords == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentViewPagerBinding((FrameLayout) rootView, pbProgress, rvPasswords, tvNoPasswords);
        }
        // id holds the ID of the failed lookup, for example R.id.rvPasswords if only pbProgress
        // was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

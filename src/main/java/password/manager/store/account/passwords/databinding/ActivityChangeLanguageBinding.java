/*
 * Binds the activity_change_language layout: a RecyclerView for the language list, a continue
 * button, an inner container, a toolbar and an ad container. The coordinator field is not looked
 * up by ID; it is the root view itself, so it and getRoot refer to one object. inflate builds the
 * tree and passes it to bind. bind resolves the remaining IDs in order and throws, naming the
 * first missing one.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final MaterialButton btnContinue;

    /**
     * Holds the same CoordinatorLayout instance as rootView; both come from one cast of the root
     * in bind.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RecyclerView rvLanguageList;

    @NonNull
    public final Toolbar toolbar;

    private ActivityChangeLanguageBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
            @NonNull MaterialButton btnContinue, @NonNull CoordinatorLayout coordinator,
            @NonNull RelativeLayout rootContainer, @NonNull RecyclerView rvLanguageList, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnContinue = btnContinue;
        this.coordinator = coordinator;
        this.rootContainer = rootContainer;
        this.rvLanguageList = rvLanguageList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the layout's root, so bind's cast of that root to
        // CoordinatorLayout works on the right view.
        View root = inflater.inflate(R.layout.activity_change_language, parent, false);
        // This call needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // The root is used directly because findChildViewById searches only below the root and
            // would not match the root's own ID. id is left untouched, so a missing view found
            // later is still reported correctly. The cast throws ClassCastException here, before
            // rootContainer is searched, if the root is not a CoordinatorLayout.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.rootContainer;
            RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.rvLanguageList;
            RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguageList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast a second time here, so the first two constructor arguments are the
            // same object.
            return new ActivityChangeLanguageBinding((CoordinatorLayout) rootView, adView, btnContinue, coordinator,
                    rootContainer, rvLanguageList, toolbar);
        }
        // Example: if adView and btnContinue exist but rvLanguageList does not, id is
        // R.id.rvLanguageList when the block is left. toolbar is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

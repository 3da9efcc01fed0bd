/*
 * Binds the permission_fragment layout, which exposes no child views, only its LinearLayout root.
 * inflate creates the view tree and calls bind. bind only checks the root for null and casts it
 * before wrapping it.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import password.manager.store.account.passwords.R;

public final class PermissionFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PermissionFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the inflated root, because the inflater never attaches. It is added to parent only
     * when attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static PermissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.permission_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no required children there are no ID lookups. The only checks are for null and for the
     * LinearLayout type.
     */
    @NonNull
    public static PermissionFragmentBinding bind(@NonNull View rootView) {
        // @NonNull does not stop a caller from passing null. Casting null would succeed and leave
        // getRoot returning null, so this check fails early instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PermissionFragmentBinding((LinearLayout) rootView);
    }
}

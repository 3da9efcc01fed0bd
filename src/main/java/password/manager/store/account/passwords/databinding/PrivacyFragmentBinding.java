/*
 * Binds the privacy_fragment layout, a RelativeLayout root holding one required WebView. Both
 * inflate methods end in bind, which finds the WebView by ID or throws, so privacyWebview is never
 * null on a built instance.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

public final class PrivacyFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Holds the WebView found by ID below the root. Whatever is loaded into it is decided by
     * callers, not by this binding.
     */
    @NonNull
    public final WebView privacyWebview;

    private PrivacyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull WebView privacyWebview) {
        this.rootView = rootView;
        this.privacyWebview = privacyWebview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attach false so it returns the new root, not parent. Attaching
     * happens only when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privacy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup decides the result. When privacy_webview is absent, the exception names it
     * through getResourceName; otherwise the root is cast to RelativeLayout, which the layout's
     * top element must be.
     */
    @NonNull
    public static PrivacyFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.privacy_webview;
        WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
        if (privacyWebview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PrivacyFragmentBinding((RelativeLayout) rootView, privacyWebview);
    }
}

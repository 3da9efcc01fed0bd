/*
 * Binds the item_tab layout, a RelativeLayout root holding a clickable card, an icon and a title.
 * Both inflate methods end in bind, which finds the three children by ID in order. It throws on
 * the first one missing, or else builds the instance with all fields set.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import password.manager.store.account.passwords.R;

public final class ItemTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as MaterialCardView; the element with ID cvClick must be that class, or the typed
     * result of findChildViewById fails at run time.
     */
    @NonNull
    public final MaterialCardView cvClick;
    @NonNull
    public final ImageView ivTabIcon;
    /**
     * Declared as a plain TextView, so any TextView subclass in the layout also satisfies it.
     */
    @NonNull
    public final TextView tvTabTitle;

    private ItemTabBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cvClick, @NonNull ImageView ivTabIcon, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.cvClick = cvClick;
        this.ivTabIcon = ivTabIcon;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the new root is returned rather than parent. The root is
     * attached afterwards only when asked, which requires a non-null parent.
     */
    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID most recently tried, so the failure path reports the first absent
     * view. If cvClick exists but ivTabIcon does not, the message names ivTabIcon and tvTabTitle
     * is never looked up.
     */
    @NonNull
    public static ItemTabBinding bind(@NonNull View rootView) {
        int id = R.id.cvClick;
        MaterialCardView cvClick = ViewBindings.findChildViewById(rootView, id);
        if (cvClick != null) {
            id = R.id.ivTabIcon;
            ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTabIcon != null) {
                id = R.id.tvTabTitle;
                TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTabTitle != null) {
                    // Requires a RelativeLayout as the layout's top element.
                    return new ItemTabBinding((RelativeLayout) rootView, cvClick, ivTabIcon, tvTabTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

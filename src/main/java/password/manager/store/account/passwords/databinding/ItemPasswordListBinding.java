/*
 * Wraps the item_password_list layout in typed fields for its six required child views, with a
 * RelativeLayout root. Both inflate methods delegate to bind, which finds each child by ID below
 * the root and passes them all to the private constructor. bind throws if any child is absent, so
 * a built instance never holds a null view.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

public final class ItemPasswordListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as CardView, so the element with ID cardView in this layout must be that class or a
     * subclass, or the assignment from findChildViewById fails at run time.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgCategoryIcon;
    @NonNull
    public final AppCompatImageView imgCopyData;
    @NonNull
    public final AppCompatImageView imgDeleteData;
    @NonNull
    public final AppCompatTextView txtPassword;
    @NonNull
    public final AppCompatTextView txtPasswordName;

    /**
     * Reachable only from bind, after all six lookups have succeeded.
     */
    private ItemPasswordListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView, @NonNull ImageView imgCategoryIcon, @NonNull AppCompatImageView imgCopyData, @NonNull AppCompatImageView imgDeleteData, @NonNull AppCompatTextView txtPassword, @NonNull AppCompatTextView txtPasswordName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgCategoryIcon = imgCategoryIcon;
        this.imgCopyData = imgCopyData;
        this.imgDeleteData = imgDeleteData;
        this.txtPassword = txtPassword;
        this.txtPasswordName = txtPasswordName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPasswordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false, so the return value is the new root, not parent.
     * When attachToParent is true the root is added explicitly, which requires parent to be
     * non-null.
     */
    @NonNull
    public static ItemPasswordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_password_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in declaration order, keeping the current ID in id. The first null
     * therefore leaves id naming the missing view; if only txtPasswordName is absent, id ends as
     * R.id.txtPasswordName.
     */
    @NonNull
    public static ItemPasswordListBinding bind(@NonNull View rootView) {
        int id = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.imgCategoryIcon;
            ImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgCategoryIcon != null) {
                id = R.id.imgCopyData;
                AppCompatImageView imgCopyData = ViewBindings.findChildViewById(rootView, id);
                if (imgCopyData != null) {
                    id = R.id.imgDeleteData;
                    AppCompatImageView imgDeleteData = ViewBindings.findChildViewById(rootView, id);
                    if (imgDeleteData != null) {
                        id = R.id.txtPassword;
                        AppCompatTextView txtPassword = ViewBindings.findChildViewById(rootView, id);
                        if (txtPassword != null) {
                            id = R.id.txtPasswordName;
                            AppCompatTextView txtPasswordName = ViewBindings.findChildViewById(rootView, id);
                            if (txtPasswordName != null) {
                                // Casts the root, so the layout's top element must stay a
                                // RelativeLayout.
                                return new ItemPasswordListBinding((RelativeLayout) rootView, cardView, imgCategoryIcon, imgCopyData, imgDeleteData, txtPassword, txtPasswordName);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name so the exception identifies which required
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

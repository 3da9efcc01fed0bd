/*
 * Binds the item_spinner_items_provider layout, a LinearLayout root with a single required text
 * view. Both inflate methods delegate to bind, which looks that view up and throws if it is
 * missing.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

public final class ItemSpinnerItemsProviderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Uses the app-wide ID R.id.txtSpinnerItemName, the same one ItemSpinnerItemsBankBinding uses.
     * bind searches only below its own root, so the two layouts stay independent.
     */
    @NonNull
    public final AppCompatTextView txtSpinnerItemName;

    private ItemSpinnerItemsProviderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView txtSpinnerItemName) {
        this.rootView = rootView;
        this.txtSpinnerItemName = txtSpinnerItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpinnerItemsProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls the inflater with attach false so the result is the new root. The root is added to
     * parent only when attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static ItemSpinnerItemsProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner_items_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes one lookup and one null test. On failure the message names the missing view through
     * getResourceName. On success the root is cast to LinearLayout, so the layout's top element
     * must keep that type.
     */
    @NonNull
    public static ItemSpinnerItemsProviderBinding bind(@NonNull View rootView) {
        int id = R.id.txtSpinnerItemName;
        AppCompatTextView txtSpinnerItemName = ViewBindings.findChildViewById(rootView, id);
        if (txtSpinnerItemName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemSpinnerItemsProviderBinding((LinearLayout) rootView, txtSpinnerItemName);
    }
}

/*
 * Binds the item_spinner_items_bank layout, a LinearLayout root with a single required text view.
 * Both inflate methods end in bind, which finds that view by ID or throws, so txtSpinnerItemName
 * is never null on a built instance.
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

public final class ItemSpinnerItemsBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * R.id.txtSpinnerItemName is one app-wide ID. The same field exists in
     * ItemSpinnerItemsProviderBinding, but each bind searches only below the root it is given, so
     * the two layouts do not clash.
     */
    @NonNull
    public final AppCompatTextView txtSpinnerItemName;

    private ItemSpinnerItemsBankBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView txtSpinnerItemName) {
        this.rootView = rootView;
        this.txtSpinnerItemName = txtSpinnerItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSpinnerItemsBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the inflated root itself, because the inflater is told not to attach. Attachment is
     * done here only when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static ItemSpinnerItemsBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner_items_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup decides the outcome. A missing view throws with its resource name; otherwise
     * the root is cast to LinearLayout, which the layout's top element must be.
     */
    @NonNull
    public static ItemSpinnerItemsBankBinding bind(@NonNull View rootView) {
        int id = R.id.txtSpinnerItemName;
        AppCompatTextView txtSpinnerItemName = ViewBindings.findChildViewById(rootView, id);
        if (txtSpinnerItemName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemSpinnerItemsBankBinding((LinearLayout) rootView, txtSpinnerItemName);
    }
}

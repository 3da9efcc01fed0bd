/*
 * Wraps the dialog_password_category layout, a MaterialCardView root with the linClose image view
 * and the rvPasswordCategory RecyclerView, in a typed holder. inflate creates the views and calls
 * bind. bind finds both children by ID and passes them to the private constructor, or throws
 * NullPointerException naming the first ID it could not find.
 */
package password.manager.store.account.passwords.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import password.manager.store.account.passwords.R;

@SuppressLint("InflateParams")
public final class DialogPasswordCategoryBinding implements ViewBinding {
    /**
     * Declared as MaterialCardView, so getRoot returns that type, and bind's cast fails if the
     * layout root is anything else.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView linClose;

    @NonNull
    public final RecyclerView rvPasswordCategory;

    private DialogPasswordCategoryBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView linClose,
            @NonNull RecyclerView rvPasswordCategory
    ) {
        this.rootView = rootView;
        this.linClose = linClose;
        this.rvPasswordCategory = rvPasswordCategory;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPasswordCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPasswordCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_password_category, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Assigning id before searching lets the throw after the block report exactly which
            // lookup failed.
            id = R.id.linClose;
            AppCompatImageView linClose = ViewBindings.findChildViewById(rootView, id);
            if (linClose == null) {
                break missingId;
            }

            id = R.id.rvPasswordCategory;
            RecyclerView rvPasswordCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvPasswordCategory == null) {
                break missingId;
            }

            return new DialogPasswordCategoryBinding((MaterialCardView) rootView, linClose, rvPasswordCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

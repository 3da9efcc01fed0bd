/*
 * Binds the dialog_save_database layout into one object: a CardView root plus the etDatabaseName
 * text field, the ivCancelName image, the linCancel and linOK buttons and the tv11 text view.
 * inflate turns the layout resource into views and passes the root to bind, which resolves the
 * five IDs in declaration order. The private constructor runs only after all five are found. A
 * caller therefore gets either a complete binding or a NullPointerException that names the first
 * missing ID.
 */
package password.manager.store.account.passwords.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

@SuppressLint("InflateParams")
public final class DialogSaveDatabaseBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etDatabaseName;

    @NonNull
    public final ImageView ivCancelName;

    @NonNull
    public final MaterialButton linCancel;

    @NonNull
    public final MaterialButton linOK;

    @NonNull
    public final AppCompatTextView tv11;

    /**
     * Only bind calls this, after checking each argument for null, which is what the NonNull marks
     * on the fields rely on.
     */
    private DialogSaveDatabaseBinding(
            @NonNull CardView rootView,
            @NonNull EditText etDatabaseName,
            @NonNull ImageView ivCancelName,
            @NonNull MaterialButton linCancel,
            @NonNull MaterialButton linOK,
            @NonNull AppCompatTextView tv11
    ) {
        this.rootView = rootView;
        this.etDatabaseName = etDatabaseName;
        this.ivCancelName = ivCancelName;
        this.linCancel = linCancel;
        this.linOK = linOK;
        this.tv11 = tv11;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveDatabaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but without attaching gives the root proper layout parameters
        // while leaving bind the layout's own top view.
        View root = inflater.inflate(R.layout.dialog_save_database, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveDatabaseBinding bind(@NonNull View rootView) {
        int id;
        // For example, if etDatabaseName and ivCancelName are found but linCancel is not, the
        // break leaves id at R.id.linCancel, and the linOK and tv11 lookups never run.
        missingId:
        {
            id = R.id.etDatabaseName;
            EditText etDatabaseName = ViewBindings.findChildViewById(rootView, id);
            if (etDatabaseName == null) {
                break missingId;
            }

            id = R.id.ivCancelName;
            ImageView ivCancelName = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelName == null) {
                break missingId;
            }

            id = R.id.linCancel;
            MaterialButton linCancel = ViewBindings.findChildViewById(rootView, id);
            if (linCancel == null) {
                break missingId;
            }

            id = R.id.linOK;
            MaterialButton linOK = ViewBindings.findChildViewById(rootView, id);
            if (linOK == null) {
                break missingId;
            }

            id = R.id.tv11;
            AppCompatTextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            return new DialogSaveDatabaseBinding((CardView) rootView, etDatabaseName, ivCancelName, linCancel, linOK, tv11);
        }
        // Only reached by a break, with id holding the ID of the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

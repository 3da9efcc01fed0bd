/*
 * Wraps the dialog_save_dialog layout, whose CardView root contains the etFolderName text field,
 * the ivCancelName image and the linCancel and linOK buttons, in a holder with matching final
 * fields. Either inflate overload produces the view tree and sends its root to bind. bind looks
 * the four IDs up in order and builds the holder only if every one is found. Otherwise it throws
 * NullPointerException with the missing view's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

@SuppressLint("InflateParams")
public final class DialogSaveDialogBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot with its concrete CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etFolderName;

    @NonNull
    public final ImageView ivCancelName;

    @NonNull
    public final MaterialButton linCancel;

    @NonNull
    public final MaterialButton linOK;

    private DialogSaveDialogBinding(
            @NonNull CardView rootView,
            @NonNull EditText etFolderName,
            @NonNull ImageView ivCancelName,
            @NonNull MaterialButton linCancel,
            @NonNull MaterialButton linOK
    ) {
        this.rootView = rootView;
        this.etFolderName = etFolderName;
        this.ivCancelName = ivCancelName;
        this.linCancel = linCancel;
        this.linOK = linOK;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent here is why the InflateParams lint check is suppressed on the class.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_save_dialog, parent, false);
        // The inflater is told not to attach, so the view is added here and bind still receives
        // the layout root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.etFolderName;
            EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
            if (etFolderName == null) {
                break missingId;
            }

            id = R.id.ivCancelName;
            ImageView ivCancelName = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelName == null) {
                break missingId;
            }

            // Reached only when etFolderName and ivCancelName exist; a missing linCancel now ends
            // the block with id set to R.id.linCancel.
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

            // Casts the root to CardView, which throws ClassCastException if the layout's top view
            // is another type.
            return new DialogSaveDialogBinding((CardView) rootView, etFolderName, ivCancelName, linCancel, linOK);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

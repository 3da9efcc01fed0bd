/*
 * Wraps the dialog_export_data layout in a typed holder for its root CardView and the linCancel
 * and linOK buttons. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID before the private constructor runs, so an instance exists only with
 * every field set.
 */
package password.manager.store.account.passwords.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

/**
 * Silences the lint warning raised because the one-argument inflate passes a null parent.
 */
@SuppressLint("InflateParams")
public final class DialogExportDataBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton linCancel;

    @NonNull
    public final MaterialButton linOK;

    private DialogExportDataBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton linCancel,
            @NonNull MaterialButton linOK
    ) {
        this.rootView = rootView;
        this.linCancel = linCancel;
        this.linOK = linOK;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExportDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters here, and attaching happens below. So
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_export_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExportDataBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it naming the view
        // that was not found.
        missingId:
        {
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

            return new DialogExportDataBinding((CardView) rootView, linCancel, linOK);
        }
        // For example, a missing linOK leaves id at R.id.linOK, and the message carries its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

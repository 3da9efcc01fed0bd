/*
 * Binds the dialog_forgetpass layout, a CardView root holding button1, editText2 and ivCancelName,
 * into one object with typed public fields. inflate creates the views from the layout resource and
 * defers to bind. bind resolves the three IDs in a fixed order and constructs the holder only when
 * all are present; otherwise it throws NullPointerException naming the first missing one.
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
public final class DialogForgetpassBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final ImageView ivCancelName;

    private DialogForgetpassBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton button1,
            @NonNull EditText editText2,
            @NonNull ImageView ivCancelName
    ) {
        this.rootView = rootView;
        this.button1 = button1;
        this.editText2 = editText2;
        this.ivCancelName = ivCancelName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForgetpassBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForgetpassBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.dialog_forgetpass, parent, false);
        // Attaching is done here rather than by the inflater, so bind receives the layout root
        // itself and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForgetpassBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup skip the constructor call and fall through to
        // the error path with id still set.
        missingId:
        {
            id = R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.editText2;
            EditText editText2 = ViewBindings.findChildViewById(rootView, id);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.ivCancelName;
            ImageView ivCancelName = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelName == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the layout root is not a CardView.
            return new DialogForgetpassBinding((CardView) rootView, button1, editText2, ivCancelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

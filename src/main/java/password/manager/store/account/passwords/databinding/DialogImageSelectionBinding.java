/*
 * Turns the dialog_image_selection layout into a holder whose final fields point at the linCancel
 * button and the linOpenCamera and linopenGallery LinearLayouts inside a CardView root. Callers go
 * through inflate or bind. inflate builds the view tree and hands its root to bind. bind finds
 * each child by ID and either calls the private constructor with all three or throws.
 */
package password.manager.store.account.passwords.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

// View binding for the image source selection dialog: camera or gallery
@SuppressLint("InflateParams")
public final class DialogImageSelectionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the CardView type rather than a
     * plain View.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton linCancel;

    @NonNull
    public final LinearLayout linOpenCamera;

    @NonNull
    public final LinearLayout linopenGallery;

    private DialogImageSelectionBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton linCancel,
            @NonNull LinearLayout linOpenCamera,
            @NonNull LinearLayout linopenGallery
    ) {
        this.rootView = rootView;
        this.linCancel = linCancel;
        this.linOpenCamera = linOpenCamera;
        this.linopenGallery = linopenGallery;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with false lets the inflater size the root from the parent's layout
        // parameters without adding it yet.
        View root = inflater.inflate(R.layout.dialog_image_selection, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.linCancel;
            MaterialButton linCancel = ViewBindings.findChildViewById(rootView, id);
            if (linCancel == null) {
                break missingId;
            }

            // Lookups run in this order, so if both linOpenCamera and linopenGallery are missing,
            // the error names linOpenCamera.
            id = R.id.linOpenCamera;
            LinearLayout linOpenCamera = ViewBindings.findChildViewById(rootView, id);
            if (linOpenCamera == null) {
                break missingId;
            }

            id = R.id.linopenGallery;
            LinearLayout linopenGallery = ViewBindings.findChildViewById(rootView, id);
            if (linopenGallery == null) {
                break missingId;
            }

            return new DialogImageSelectionBinding((CardView) rootView, linCancel, linOpenCamera, linopenGallery);
        }
        // getResourceName gives the package-qualified name for the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

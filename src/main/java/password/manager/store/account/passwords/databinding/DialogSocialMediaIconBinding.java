/*
 * Binds the dialog_social_media_icon layout, a CardView root holding the btnOK and
 * imgCloseMediaDialog buttons and the recycleSocialLogo RecyclerView, to typed public fields.
 * inflate builds the views and calls bind. bind resolves each ID and calls the private constructor
 * only when all three views exist.
 */
package password.manager.store.account.passwords.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

@SuppressLint("InflateParams")
public final class DialogSocialMediaIconBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton btnOK;

    /**
     * Filled from the view whose layout ID is img_close_media_dialog, as looked up in bind.
     */
    @NonNull
    public final MaterialButton imgCloseMediaDialog;

    @NonNull
    public final RecyclerView recycleSocialLogo;

    private DialogSocialMediaIconBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton btnOK,
            @NonNull MaterialButton imgCloseMediaDialog,
            @NonNull RecyclerView recycleSocialLogo
    ) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.imgCloseMediaDialog = imgCloseMediaDialog;
        this.recycleSocialLogo = recycleSocialLogo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSocialMediaIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSocialMediaIconBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent without attaching lets the inflater create the root's layout
        // parameters; the branch below does any attaching.
        View root = inflater.inflate(R.layout.dialog_social_media_icon, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSocialMediaIconBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id still set, skipping the constructor call.
        missingId:
        {
            id = R.id.btnOK;
            MaterialButton btnOK = ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.img_close_media_dialog;
            MaterialButton imgCloseMediaDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseMediaDialog == null) {
                break missingId;
            }

            // If both earlier views were found but recycle_social_logo is missing, the error
            // message names R.id.recycle_social_logo.
            id = R.id.recycle_social_logo;
            RecyclerView recycleSocialLogo = ViewBindings.findChildViewById(rootView, id);
            if (recycleSocialLogo == null) {
                break missingId;
            }

            return new DialogSocialMediaIconBinding((CardView) rootView, btnOK, imgCloseMediaDialog, recycleSocialLogo);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the dialog_loading layout's LinearLayout root and its tvLoadingText and tvSubtitle text
 * views as typed fields. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up both IDs and either returns a filled holder or throws NullPointerException
 * naming the missing ID.
 */
package password.manager.store.account.passwords.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("InflateParams")
public final class DialogLoadingBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the layout root to that class; another root type
     * would throw ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvLoadingText;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    private DialogLoadingBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvLoadingText,
            @NonNull AppCompatTextView tvSubtitle
    ) {
        this.rootView = rootView;
        this.tvLoadingText = tvLoadingText;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given only for layout parameters. Attaching is done below, so the returned
        // root is the layout's top view.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvLoadingText;
            AppCompatTextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }

            // Reached only when tvLoadingText was found; if tvSubtitle is missing, id now holds
            // R.id.tvSubtitle for the message.
            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            return new DialogLoadingBinding((LinearLayout) rootView, tvLoadingText, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

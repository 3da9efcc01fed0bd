/*
 * Binds the dialog_import_export layout, a CardView root, to typed fields for the lin, linExportDB
 * and linImportDB LinearLayouts and the linClose image view. inflate creates the views and passes
 * the root to bind. bind checks the four IDs one after another and builds the holder only when
 * none is missing. Because the constructor is private, an instance can only come out of bind with
 * every field non-null.
 */
package password.manager.store.account.passwords.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

@SuppressLint("InflateParams")
public final class DialogImportExportBinding implements ViewBinding {
    /**
     * The root is typed as CardView, matching the cast in bind, so callers of getRoot need no
     * cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final AppCompatImageView linClose;

    @NonNull
    public final LinearLayout linExportDB;

    @NonNull
    public final LinearLayout linImportDB;

    private DialogImportExportBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout lin,
            @NonNull AppCompatImageView linClose,
            @NonNull LinearLayout linExportDB,
            @NonNull LinearLayout linImportDB
    ) {
        this.rootView = rootView;
        this.lin = lin;
        this.linClose = linClose;
        this.linExportDB = linExportDB;
        this.linImportDB = linImportDB;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImportExportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, which is why the class suppresses the InflateParams lint check.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImportExportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches the layout itself. The branch below adds it, so the returned
        // root is the layout's own top view.
        View root = inflater.inflate(R.layout.dialog_import_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImportExportBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id holding the ID just searched for.
        missingId:
        {
            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.linClose;
            AppCompatImageView linClose = ViewBindings.findChildViewById(rootView, id);
            if (linClose == null) {
                break missingId;
            }

            id = R.id.linExportDB;
            LinearLayout linExportDB = ViewBindings.findChildViewById(rootView, id);
            if (linExportDB == null) {
                break missingId;
            }

            id = R.id.linImportDB;
            LinearLayout linImportDB = ViewBindings.findChildViewById(rootView, id);
            if (linImportDB == null) {
                break missingId;
            }

            // A ClassCastException results if the layout's top view is not a CardView.
            return new DialogImportExportBinding((CardView) rootView, lin, linClose, linExportDB, linImportDB);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

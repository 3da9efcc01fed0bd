/*
 * Binds the item_picture_folder layout to four required views: a LinearLayout container, an image
 * and two text views. Callers go through inflate or bind; inflate creates the view tree and then
 * calls bind. bind looks the views up by ID and builds the instance only once every lookup has
 * returned a view.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import password.manager.store.account.passwords.R;

public final class ItemPictureFolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found by ID below the root. Although it shares the LinearLayout type with rootView, it is a
     * separate, nested view.
     */
    @NonNull
    public final LinearLayout cardFolder;
    @NonNull
    public final ShapeableImageView imgFolderPic;
    @NonNull
    public final MaterialTextView txtFolderName;
    @NonNull
    public final MaterialTextView txtFolderNumberPic;

    /**
     * Only bind calls this, after all four lookups have succeeded.
     */
    private ItemPictureFolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardFolder, @NonNull ShapeableImageView imgFolderPic, @NonNull MaterialTextView txtFolderName, @NonNull MaterialTextView txtFolderNumberPic) {
        this.rootView = rootView;
        this.cardFolder = cardFolder;
        this.imgFolderPic = imgFolderPic;
        this.txtFolderName = txtFolderName;
        this.txtFolderNumberPic = txtFolderNumberPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPictureFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the inflated root. The root is then attached
     * manually, which requires a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ItemPictureFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_picture_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and keeps the ID being tried in id, so a failure
     * reports the first missing view. If img_folder_pic is missing, for example, the name lookups
     * are never reached and id stays R.id.img_folder_pic.
     */
    @NonNull
    public static ItemPictureFolderBinding bind(@NonNull View rootView) {
        int id = R.id.card_folder;
        LinearLayout cardFolder = ViewBindings.findChildViewById(rootView, id);
        if (cardFolder != null) {
            id = R.id.img_folder_pic;
            ShapeableImageView imgFolderPic = ViewBindings.findChildViewById(rootView, id);
            if (imgFolderPic != null) {
                id = R.id.txt_folder_name;
                MaterialTextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
                if (txtFolderName != null) {
                    id = R.id.txt_folder_number_pic;
                    MaterialTextView txtFolderNumberPic = ViewBindings.findChildViewById(rootView, id);
                    if (txtFolderNumberPic != null) {
                        // Casting requires the layout's top element to be a LinearLayout.
                        return new ItemPictureFolderBinding((LinearLayout) rootView, cardFolder, imgFolderPic, txtFolderName, txtFolderNumberPic);
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the resource name makes the message
        // identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

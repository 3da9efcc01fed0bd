/*
 * Binds the item_picture layout, whose only required child is one ShapeableImageView below a
 * LinearLayout root. Both inflate methods end in bind, which finds that child by ID or throws,
 * then builds the instance.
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

import password.manager.store.account.passwords.R;

public final class ItemPictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView imgPicture;

    private ItemPictureBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imgPicture) {
        this.rootView = rootView;
        this.imgPicture = imgPicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate always runs with attach false so it returns the new root. The root is attached by
     * hand only when attachToParent is true, and in that case parent must be non-null.
     */
    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureBinding bind(@NonNull View rootView) {
        // With a single required view there is no chain of checks; one lookup and one null test
        // decide the outcome.
        int id = R.id.img_picture;
        ShapeableImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
        if (imgPicture == null) {
            // The message names img_picture through its resource name, not its numeric ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Needs the layout's top element to be a LinearLayout, or this cast throws
        // ClassCastException.
        return new ItemPictureBinding((LinearLayout) rootView, imgPicture);
    }
}

/*
 * Binds the item_social_media_auth layout, a RelativeLayout root holding a card, an image and a
 * text view. Both inflate methods delegate to bind, which finds each child by ID in order and
 * throws if one is missing. It then passes all the views to the private constructor, so every
 * public field is set once and never null.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import password.manager.store.account.passwords.R;

public final class ItemSocialMediaAuthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as MaterialCardView, so the element with ID cardView in this layout must be that
     * class, or the typed result of findChildViewById fails at run time.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ShapeableImageView ivImage;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Private, so bind is the only way to build an instance, and it checks all three children
     * first.
     */
    private ItemSocialMediaAuthBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardView, @NonNull ShapeableImageView ivImage, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSocialMediaAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the new root instead of parent. Attachment
     * happens afterwards only if requested, and then parent must not be null.
     */
    @NonNull
    public static ItemSocialMediaAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_social_media_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the view being looked up. When the nested null checks fall through, it names the
     * first absent view; if tvName alone is missing, id is R.id.tvName.
     */
    @NonNull
    public static ItemSocialMediaAuthBinding bind(@NonNull View rootView) {
        int id = R.id.cardView;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.ivImage;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage != null) {
                id = R.id.tvName;
                AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    // The cast ties this binding to a RelativeLayout root element.
                    return new ItemSocialMediaAuthBinding((RelativeLayout) rootView, cardView, ivImage, tvName);
                }
            }
        }
        // Turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

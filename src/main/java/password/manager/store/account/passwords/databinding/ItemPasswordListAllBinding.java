/*
 * Wraps the item_password_list_all layout so callers reach its eight views through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * required child by ID and hands the results to the private constructor. Once built, an instance
 * only holds references and does no further lookup. A layout edit that drops or renames one of
 * these IDs therefore surfaces as an exception from bind, not as a null field later.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import password.manager.store.account.passwords.R;

public final class ItemPasswordListAllBinding implements ViewBinding {
    /**
     * The layout's top element itself, returned by getRoot; bind casts the view it receives to
     * RelativeLayout, so the layout must keep that type at its root.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Found by ID below the root, so it is a different view from rootView even though both are
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView imgCategoryIcon;
    @NonNull
    public final AppCompatImageView imgDeleteData;
    @NonNull
    public final AppCompatImageView imgEditData;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final MaterialCardView mcvIcon;
    @NonNull
    public final AppCompatTextView txtCategoryName;
    @NonNull
    public final AppCompatTextView txtCategoryType;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemPasswordListAllBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardView, @NonNull ImageView imgCategoryIcon, @NonNull AppCompatImageView imgDeleteData, @NonNull AppCompatImageView imgEditData, @NonNull LinearLayout llEnd, @NonNull MaterialCardView mcvIcon, @NonNull AppCompatTextView txtCategoryName, @NonNull AppCompatTextView txtCategoryType) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgCategoryIcon = imgCategoryIcon;
        this.imgDeleteData = imgDeleteData;
        this.imgEditData = imgEditData;
        this.llEnd = llEnd;
        this.mcvIcon = mcvIcon;
        this.txtCategoryName = txtCategoryName;
        this.txtCategoryType = txtCategoryType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static ItemPasswordListAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPasswordListAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_password_list_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required views in a fixed order and stops at the first missing one. id is
     * reassigned before each lookup, so after a failure it still holds the ID that was not found.
     * For example, if cardView and imgCategoryIcon are found but imgDeleteData is not, control
     * falls out of the nested checks with id equal to R.id.imgDeleteData.
     */
    @NonNull
    public static ItemPasswordListAllBinding bind(@NonNull View rootView) {
        int id = R.id.cardView;
        RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.imgCategoryIcon;
            ImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgCategoryIcon != null) {
                id = R.id.imgDeleteData;
                AppCompatImageView imgDeleteData = ViewBindings.findChildViewById(rootView, id);
                if (imgDeleteData != null) {
                    id = R.id.imgEditData;
                    AppCompatImageView imgEditData = ViewBindings.findChildViewById(rootView, id);
                    if (imgEditData != null) {
                        id = R.id.llEnd;
                        LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
                        if (llEnd != null) {
                            id = R.id.mcvIcon;
                            MaterialCardView mcvIcon = ViewBindings.findChildViewById(rootView, id);
                            if (mcvIcon != null) {
                                id = R.id.txtCategoryName;
                                AppCompatTextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
                                if (txtCategoryName != null) {
                                    id = R.id.txtCategoryType;
                                    AppCompatTextView txtCategoryType = ViewBindings.findChildViewById(rootView, id);
                                    if (txtCategoryType != null) {
                                        // Needs the inflated root to be a RelativeLayout; any
                                        // other root type throws ClassCastException here even when
                                        // every child was found.
                                        return new ItemPasswordListAllBinding((RelativeLayout) rootView, cardView, imgCategoryIcon, imgDeleteData, imgEditData, llEnd, mcvIcon, txtCategoryName, txtCategoryType);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored int ID into
        // its package:type/entry form, so the message names the missing view rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

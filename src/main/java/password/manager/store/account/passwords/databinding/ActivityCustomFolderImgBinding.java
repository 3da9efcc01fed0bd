/*
 * Binds the activity_custom_folder_img layout, giving typed access to two RecyclerViews (rvImage
 * and rvImageFolder), a toolbar with its MaterialTextView title and an ad container. inflate
 * creates the view tree and forwards it to bind. bind resolves the five IDs in field order and
 * builds the binding only if all are present. Otherwise it throws with the resource name of the
 * first ID it could not find.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import password.manager.store.account.passwords.R;

public final class ActivityCustomFolderImgBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final RecyclerView rvImageFolder;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Typed as MaterialTextView here because that is the class this layout uses under
     * tvToolbarText. Other layouts may bind the same ID to a different type.
     */
    @NonNull
    public final MaterialTextView tvToolbarText;

    private ActivityCustomFolderImgBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
            @NonNull RecyclerView rvImage, @NonNull RecyclerView rvImageFolder, @NonNull Toolbar toolbar,
            @NonNull MaterialTextView tvToolbarText) {
        this.rootView = rootView;
        this.adView = adView;
        this.rvImage = rvImage;
        this.rvImageFolder = rvImageFolder;
        this.toolbar = toolbar;
        this.tvToolbarText = tvToolbarText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomFolderImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomFolderImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached, so the returned root is the layout's own CoordinatorLayout,
        // not the parent.
        View root = inflater.inflate(R.layout.activity_custom_folder_img, parent, false);
        // Callers passing true must also pass a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomFolderImgBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            // Both lists are looked up by separate IDs. The assignment casts each result, so the
            // layout must use RecyclerView or a subclass under these IDs.
            id = R.id.rvImage;
            RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
            if (rvImage == null) {
                break missingId;
            }

            id = R.id.rvImageFolder;
            RecyclerView rvImageFolder = ViewBindings.findChildViewById(rootView, id);
            if (rvImageFolder == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvToolbarText;
            MaterialTextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarText == null) {
                break missingId;
            }

            // Reached only when all five children were found; the root cast still throws if the
            // top view is not a CoordinatorLayout.
            return new ActivityCustomFolderImgBinding((CoordinatorLayout) rootView, adView, rvImage, rvImageFolder,
                    toolbar, tvToolbarText);
        }
        // Example: a tree lacking rvImageFolder leaves the block with id equal to
        // R.id.rvImageFolder. toolbar and tvToolbarText are never searched, and the message names
        // rvImageFolder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

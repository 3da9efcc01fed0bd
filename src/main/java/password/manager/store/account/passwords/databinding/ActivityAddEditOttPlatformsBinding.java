/*
 * Wraps one inflated screen layout and gives each of its required child views (a toolbar and its
 * title, a provider list, an image area, five text inputs, a save button and several containers) a
 * typed final field. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already hold. bind looks up every child
 * by id in a fixed order, stops at the first one that is absent and reports its resource name.
 * Otherwise it hands the root and all fifteen children to the private constructor, and the
 * instance afterwards only returns those stored references.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import password.manager.store.account.passwords.R;

public final class ActivityAddEditOttPlatformsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextInputEditText edtOTTCustomName;

  @NonNull
  public final TextInputEditText edtOTTEmailORPhoneNumber;

  @NonNull
  public final TextInputEditText edtOTTNotes;

  @NonNull
  public final TextInputEditText edtOTTPassword;

  @NonNull
  public final TextInputEditText edtOTTURL;

  @NonNull
  public final ImageView imgOTTProfile;

  @NonNull
  public final LinearLayout ivOTTAddImage;

  @NonNull
  public final TextInputLayout linCustomOTTNameView;

  @NonNull
  public final LinearLayout linOTTDataView;

  @NonNull
  public final MaterialButton linSave;

  @NonNull
  public final RelativeLayout rlOttPlatforms;

  @NonNull
  public final RecyclerView rvOTTPlatformProvider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarText;

  /**
   * Private so that every instance comes from bind, which has already rejected null views; the
   * constructor itself only stores references and checks nothing.
   */
  private ActivityAddEditOttPlatformsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull TextInputEditText edtOTTCustomName,
      @NonNull TextInputEditText edtOTTEmailORPhoneNumber, @NonNull TextInputEditText edtOTTNotes,
      @NonNull TextInputEditText edtOTTPassword, @NonNull TextInputEditText edtOTTURL,
      @NonNull ImageView imgOTTProfile, @NonNull LinearLayout ivOTTAddImage,
      @NonNull TextInputLayout linCustomOTTNameView, @NonNull LinearLayout linOTTDataView,
      @NonNull MaterialButton linSave, @NonNull RelativeLayout rlOttPlatforms,
      @NonNull RecyclerView rvOTTPlatformProvider, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.edtOTTCustomName = edtOTTCustomName;
    this.edtOTTEmailORPhoneNumber = edtOTTEmailORPhoneNumber;
    this.edtOTTNotes = edtOTTNotes;
    this.edtOTTPassword = edtOTTPassword;
    this.edtOTTURL = edtOTTURL;
    this.imgOTTProfile = imgOTTProfile;
    this.ivOTTAddImage = ivOTTAddImage;
    this.linCustomOTTNameView = linCustomOTTNameView;
    this.linOTTDataView = linOTTDataView;
    this.linSave = linSave;
    this.rlOttPlatforms = rlOttPlatforms;
    this.rvOTTPlatformProvider = rvOTTPlatformProvider;
    this.toolbar = toolbar;
    this.tvToolbarText = tvToolbarText;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityAddEditOttPlatformsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; passing
   * a parent with false still lets the inflater build layout params suited to it.
   */
  @NonNull
  public static ActivityAddEditOttPlatformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root rather than
    // the parent, which is the view bind has to search from.
    View root = inflater.inflate(R.layout.activity_add_edit_ott_platforms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditOttPlatformsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adView;
      // findChildViewById's result is assigned to a typed local, so a view found under this id but
      // of another class fails with ClassCastException instead of yielding null.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        // Example: if adView is present but edtOTTCustomName is not, the block is left at that
        // check with id equal to R.id.edtOTTCustomName, and views later in the order are never
        // looked up.
        break missingId;
      }

      id = R.id.edtOTTCustomName;
      TextInputEditText edtOTTCustomName = ViewBindings.findChildViewById(rootView, id);
      if (edtOTTCustomName == null) {
        break missingId;
      }

      id = R.id.edtOTTEmailORPhoneNumber;
      TextInputEditText edtOTTEmailORPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtOTTEmailORPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtOTTNotes;
      TextInputEditText edtOTTNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtOTTNotes == null) {
        break missingId;
      }

      id = R.id.edtOTTPassword;
      TextInputEditText edtOTTPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOTTPassword == null) {
        break missingId;
      }

      id = R.id.edtOTTURL;
      TextInputEditText edtOTTURL = ViewBindings.findChildViewById(rootView, id);
      if (edtOTTURL == null) {
        break missingId;
      }

      id = R.id.imgOTTProfile;
      ImageView imgOTTProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgOTTProfile == null) {
        break missingId;
      }

      id = R.id.ivOTTAddImage;
      LinearLayout ivOTTAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOTTAddImage == null) {
        break missingId;
      }

      id = R.id.linCustomOTTNameView;
      TextInputLayout linCustomOTTNameView = ViewBindings.findChildViewById(rootView, id);
      if (linCustomOTTNameView == null) {
        break missingId;
      }

      id = R.id.linOTTDataView;
      LinearLayout linOTTDataView = ViewBindings.findChildViewById(rootView, id);
      if (linOTTDataView == null) {
        break missingId;
      }

      id = R.id.linSave;
      MaterialButton linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.rlOttPlatforms;
      RelativeLayout rlOttPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (rlOttPlatforms == null) {
        break missingId;
      }

      id = R.id.rvOTTPlatformProvider;
      RecyclerView rvOTTPlatformProvider = ViewBindings.findChildViewById(rootView, id);
      if (rvOTTPlatformProvider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarText;
      TextView tvToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarText == null) {
        break missingId;
      }

      // The root passed to bind must be a CoordinatorLayout; another class fails here with
      // ClassCastException even after every child lookup succeeded.
      return new ActivityAddEditOttPlatformsBinding((CoordinatorLayout) rootView, adView,
          edtOTTCustomName, edtOTTEmailORPhoneNumber, edtOTTNotes, edtOTTPassword, edtOTTURL,
          imgOTTProfile, ivOTTAddImage, linCustomOTTNameView, linOTTDataView, linSave,
          rlOttPlatforms, rvOTTPlatformProvider, toolbar, tvToolbarText);
    }
    // Reached only through a break, since the success path returns inside the block, so id is the
    // resource of the first view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, although nothing
    // here is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

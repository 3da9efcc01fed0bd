/*
 * Connects the activity_qrcode_generator layout to final references for its CoordinatorLayout
 * root, an ad container, a card, an image view and a toolbar. inflate inflates the layout without
 * attaching it, adds it to the parent only on request, and passes the root to bind. bind looks up
 * the four children in order and throws, naming the first missing one, if any is absent.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import password.manager.store.account.passwords.R;

public final class ActivityQrcodeGeneratorBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;

   @NonNull
   public final RelativeLayout adView;

   @NonNull
   public final CardView cardGenerateQR;

   @NonNull
   public final AppCompatImageView imgQRPassword;

   @NonNull
   public final Toolbar toolbar;

   /**
    * Private, so only bind builds instances, and it does so only after all four lookups have
    * returned non-null views.
    */
   private ActivityQrcodeGeneratorBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView, @NonNull CardView cardGenerateQR, @NonNull AppCompatImageView imgQRPassword, @NonNull Toolbar toolbar) {
      this.rootView = rootView;
      this.adView = adView;
      this.cardGenerateQR = cardGenerateQR;
      this.imgQRPassword = imgQRPassword;
      this.toolbar = toolbar;
   }

   @NonNull
   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityQrcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityQrcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_qrcode_generator, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityQrcodeGeneratorBinding bind(@NonNull View rootView) {
      // id is overwritten before each lookup, so after a failed check it still identifies the view
      // that was not found.
      int id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView != null) {
         id = R.id.cardGenerateQR;
         CardView cardGenerateQR = ViewBindings.findChildViewById(rootView, id);
         if (cardGenerateQR != null) {
            id = R.id.imgQRPassword;
            AppCompatImageView imgQRPassword = ViewBindings.findChildViewById(rootView, id);
            if (imgQRPassword != null) {
               id = R.id.toolbar;
               Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
               if (toolbar != null) {
                  // The root must be a CoordinatorLayout, or this cast throws a
                  // ClassCastException.
                  return new ActivityQrcodeGeneratorBinding((CoordinatorLayout)rootView, adView, cardGenerateQR, imgQRPassword, toolbar);
               }
            }
         }
      }

      // Reached only on a null lookup. If only toolbar is missing, id is R.id.toolbar, and the
      // message carries its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * Connects the activity_password_generator layout to typed, final references for its root and
 * twenty child views. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up every required child by ID, in a fixed order, and builds an instance only when all of
 * them are present. If any is absent it throws, naming the first missing view. Each reference is
 * set once in the private constructor and never changes, so callers read the views directly
 * through the public fields and getRoot.
 */
package password.manager.store.account.passwords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import password.manager.store.account.passwords.R;

public final class ActivityPasswordGeneratorBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
    * rather than as a plain View.
    */
   @NonNull
   private final CoordinatorLayout rootView;

   /**
    * Like every public view field below, this is never null in a built instance, because bind
    * reaches the constructor only after each lookup has returned a non-null view.
    */
   @NonNull
   public final RelativeLayout adView;

   @NonNull
   public final LinearLayout cardCustom;

   @NonNull
   public final MaterialButton cardGeneratePassword;

   @NonNull
   public final AppCompatCheckBox ckCustomPassword;

   @NonNull
   public final AppCompatCheckBox ckLowerCase;

   @NonNull
   public final AppCompatCheckBox ckNumbers;

   @NonNull
   public final AppCompatCheckBox ckSpecialChar;

   @NonNull
   public final AppCompatCheckBox ckUniqueCharacters;

   @NonNull
   public final AppCompatCheckBox ckUpperCase;

   @NonNull
   public final EditText etLowercase;

   @NonNull
   public final EditText etNumbers;

   @NonNull
   public final EditText etSpecial;

   @NonNull
   public final EditText etUppercase;

   @NonNull
   public final AppCompatImageView ivCopy;

   @NonNull
   public final MaterialButton linPassGeberateCancel;

   @NonNull
   public final MaterialButton linPassGeberateSave;

   @NonNull
   public final SeekBar seekBarLength;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final AppCompatTextView tvGeneratedPassword;

   @NonNull
   public final AppCompatTextView tvPasswordLength;

   /**
    * Private, so bind is the only way to get an instance, and a binding with a missing view cannot
    * be created.
    */
   private ActivityPasswordGeneratorBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView, @NonNull LinearLayout cardCustom, @NonNull MaterialButton cardGeneratePassword, @NonNull AppCompatCheckBox ckCustomPassword, @NonNull AppCompatCheckBox ckLowerCase, @NonNull AppCompatCheckBox ckNumbers, @NonNull AppCompatCheckBox ckSpecialChar, @NonNull AppCompatCheckBox ckUniqueCharacters, @NonNull AppCompatCheckBox ckUpperCase, @NonNull EditText etLowercase, @NonNull EditText etNumbers, @NonNull EditText etSpecial, @NonNull EditText etUppercase, @NonNull AppCompatImageView ivCopy, @NonNull MaterialButton linPassGeberateCancel, @NonNull MaterialButton linPassGeberateSave, @NonNull SeekBar seekBarLength, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvGeneratedPassword, @NonNull AppCompatTextView tvPasswordLength) {
      this.rootView = rootView;
      this.adView = adView;
      this.cardCustom = cardCustom;
      this.cardGeneratePassword = cardGeneratePassword;
      this.ckCustomPassword = ckCustomPassword;
      this.ckLowerCase = ckLowerCase;
      this.ckNumbers = ckNumbers;
      this.ckSpecialChar = ckSpecialChar;
      this.ckUniqueCharacters = ckUniqueCharacters;
      this.ckUpperCase = ckUpperCase;
      this.etLowercase = etLowercase;
      this.etNumbers = etNumbers;
      this.etSpecial = etSpecial;
      this.etUppercase = etUppercase;
      this.ivCopy = ivCopy;
      this.linPassGeberateCancel = linPassGeberateCancel;
      this.linPassGeberateSave = linPassGeberateSave;
      this.seekBarLength = seekBarLength;
      this.toolbar = toolbar;
      this.tvGeneratedPassword = tvGeneratedPassword;
      this.tvPasswordLength = tvPasswordLength;
   }

   @NonNull
   @Override
   public CoordinatorLayout getRoot() {
      // Returns the same root view that was passed to bind, not a copy.
      return this.rootView;
   }

   @NonNull
   public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, LayoutInflater cannot resolve the root's layout parameters against a
      // container, and nothing is attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityPasswordGeneratorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false so the inflater returns the inflated root itself; with true it would
      // return the parent, and bind would then search and cast the wrong view. The parent is still
      // used to build the root's layout parameters.
      View root = inflater.inflate(R.layout.activity_password_generator, parent, false);
      // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      // Any missing child view or a root of the wrong type surfaces from bind, after the root may
      // already have been added to parent.
      return bind(root);
   }

   @NonNull
   public static ActivityPasswordGeneratorBinding bind(@NonNull View rootView) {
      // id always holds the ID of the lookup being attempted, and each step overwrites it before
      // searching. When a lookup fails, id still names the view that was missing.
      int id = R.id.adView;
      // findChildViewById searches rootView's descendants for the ID and returns null when nothing
      // matches. This null is what ends the chain of checks.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      // Each check guards the next lookup, so views are searched strictly in this order and the
      // search stops at the first absent one. Later views are never looked up after a failure.
      if (adView != null) {
         id = R.id.cardCustom;
         LinearLayout cardCustom = ViewBindings.findChildViewById(rootView, id);
         if (cardCustom != null) {
            id = R.id.cardGeneratePassword;
            MaterialButton cardGeneratePassword = ViewBindings.findChildViewById(rootView, id);
            if (cardGeneratePassword != null) {
               id = R.id.ckCustomPassword;
               AppCompatCheckBox ckCustomPassword = ViewBindings.findChildViewById(rootView, id);
               if (ckCustomPassword != null) {
                  id = R.id.ckLowerCase;
                  AppCompatCheckBox ckLowerCase = ViewBindings.findChildViewById(rootView, id);
                  if (ckLowerCase != null) {
                     id = R.id.ckNumbers;
                     AppCompatCheckBox ckNumbers = ViewBindings.findChildViewById(rootView, id);
                     if (ckNumbers != null) {
                        id = R.id.ckSpecialChar;
                        AppCompatCheckBox ckSpecialChar = ViewBindings.findChildViewById(rootView, id);
                        if (ckSpecialChar != null) {
                           id = R.id.ckUniqueCharacters;
                           AppCompatCheckBox ckUniqueCharacters = ViewBindings.findChildViewById(rootView, id);
                           if (ckUniqueCharacters != null) {
                              id = R.id.ckUpperCase;
                              AppCompatCheckBox ckUpperCase = ViewBindings.findChildViewById(rootView, id);
                              if (ckUpperCase != null) {
                                 id = R.id.etLowercase;
                                 EditText etLowercase = ViewBindings.findChildViewById(rootView, id);
                                 if (etLowercase != null) {
                                    id = R.id.etNumbers;
                                    EditText etNumbers = ViewBindings.findChildViewById(rootView, id);
                                    if (etNumbers != null) {
                                       id = R.id.etSpecial;
                                       EditText etSpecial = ViewBindings.findChildViewById(rootView, id);
                                       if (etSpecial != null) {
                                          id = R.id.etUppercase;
                                          EditText etUppercase = ViewBindings.findChildViewById(rootView, id);
                                          if (etUppercase != null) {
                                             id = R.id.ivCopy;
                                             AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
                                             if (ivCopy != null) {
                                                id = R.id.linPassGeberateCancel;
                                                MaterialButton linPassGeberateCancel = ViewBindings.findChildViewById(rootView, id);
                                                if (linPassGeberateCancel != null) {
                                                   id = R.id.linPassGeberateSave;
                                                   MaterialButton linPassGeberateSave = ViewBindings.findChildViewById(rootView, id);
                                                   if (linPassGeberateSave != null) {
                                                      id = R.id.seekBarLength;
                                                      SeekBar seekBarLength = ViewBindings.findChildViewById(rootView, id);
                                                      if (seekBarLength != null) {
                                                         id = R.id.toolbar;
                                                         Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                         if (toolbar != null) {
                                                            id = R.id.tvGeneratedPassword;
                                                            AppCompatTextView tvGeneratedPassword = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvGeneratedPassword != null) {
                                                               id = R.id.tvPasswordLength;
                                                               AppCompatTextView tvPasswordLength = ViewBindings.findChildViewById(rootView, id);
                                                               if (tvPasswordLength != null) {
                                                                  // Reached only when all twenty lookups succeeded.
                                                                  // The cast requires the layout's root to be a
                                                                  // CoordinatorLayout; any other root type throws a
                                                                  // ClassCastException here.
                                                                  return new ActivityPasswordGeneratorBinding((CoordinatorLayout)rootView, adView, cardCustom, cardGeneratePassword, ckCustomPassword, ckLowerCase, ckNumbers, ckSpecialChar, ckUniqueCharacters, ckUpperCase, etLowercase, etNumbers, etSpecial, etUppercase, ivCopy, linPassGeberateCancel, linPassGeberateSave, seekBarLength, toolbar, tvGeneratedPassword, tvPasswordLength);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached after a null lookup. For example, if adView and cardCustom are found but
      // cardGeneratePassword is not, id is still R.id.cardGeneratePassword, so its full resource
      // name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Reports the absence as a NullPointerException carrying the resource name, rather than
      // returning a partial binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

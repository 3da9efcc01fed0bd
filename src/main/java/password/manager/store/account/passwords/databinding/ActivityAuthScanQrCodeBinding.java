/*
 * Binds the activity_auth_scan_qr_code layout: a code scanner view, a Lottie animation view, a
 * text label, a toolbar and an ad container under a CoordinatorLayout root. inflate builds the
 * tree and hands it to bind. bind finds the five children by ID in order and creates the binding
 * only when all of them exist. Otherwise it throws with the resource name of the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.textview.MaterialTextView;

import password.manager.store.account.passwords.R;

public final class ActivityAuthScanQrCodeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout adView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final CodeScannerView scannerView;

    @NonNull
    public final MaterialTextView textWifiCodeScan;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this constructor, after it has checked each argument for null.
     */
    private ActivityAuthScanQrCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout adView,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull CodeScannerView scannerView,
            @NonNull MaterialTextView textWifiCodeScan, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.lottieAnimationView = lottieAnimationView;
        this.scannerView = scannerView;
        this.textWifiCodeScan = textWifiCodeScan;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view equal to the layout's root rather than the parent, which
        // bind needs for its searches and its cast to CoordinatorLayout.
        View root = inflater.inflate(R.layout.activity_auth_scan_qr_code, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthScanQrCodeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.adView;
            RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The local's declared type casts the found view, so the layout must use the scanner
            // library's CodeScannerView class under this ID.
            id = R.id.scanner_view;
            CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }

            id = R.id.text_wifi_code_scan;
            MaterialTextView textWifiCodeScan = ViewBindings.findChildViewById(rootView, id);
            if (textWifiCodeScan == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must itself be a CoordinatorLayout; otherwise this cast throws even though
            // all five children were found.
            return new ActivityAuthScanQrCodeBinding((CoordinatorLayout) rootView, adView, lottieAnimationView,
                    scannerView, textWifiCodeScan, toolbar);
        }
        // Example: with adView and lottieAnimationView present but scanner_view absent, the block
        // is left with id set to R.id.scanner_view. The later two IDs are never checked, and the
        // message names scanner_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads): events of a shown
// full-screen ad. Never fired here, since no ad ever loads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

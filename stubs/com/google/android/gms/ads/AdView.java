// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads banner): a view that never gets an ad,
// so it stays empty and takes no space.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        // Unlike the library, setting it again doesn't throw.
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad is ever served: the view shows nothing (the app sets no listener). */
    public void loadAd(AdRequest request) {
    }
}

// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads): why an ad did not load; here
// always "no fill" (code 3).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

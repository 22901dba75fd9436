// Stand-in for Google Mobile Ads: why an ad did not load. Here it is always "no fill" (3): there
// is no ad server to ask.
package com.google.android.gms.ads;

public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}

// Stand-in for Google Mobile Ads: told when MobileAds initialization has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}

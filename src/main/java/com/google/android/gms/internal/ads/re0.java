// The app's interstitial load callback, which R8 placed among the ads classes: a loaded ad goes to
// onLoaded, a failed load runs clear.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v5.InterstitialAd;

public final class re0 extends InterstitialAdLoadCallback {
    private final Function0<?> clear;
    private final Function1<Object, ?> onLoaded;

    @SuppressWarnings("unchecked")
    public re0(Function0<?> clear, Function1 onLoaded) {
        this.clear = clear;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (this.onLoaded != null) {
            this.onLoaded.invoke(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (this.clear != null) {
            this.clear.invoke();
        }
    }
}

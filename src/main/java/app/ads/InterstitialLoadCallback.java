// The app's interstitial load callback: a loaded ad goes to onLoaded, a failed load runs clear.
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v5.InterstitialAd;

/**
 * Both callbacks may be null, and then the matching event is ignored.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final Function0<?> clear;
    private final Function1<Object, ?> onLoaded;

    @SuppressWarnings("unchecked")
    public InterstitialLoadCallback(Function0<?> clear, Function1 onLoaded) {
        this.clear = clear;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (this.onLoaded != null) {
            // The loaded ad is passed on as it is. This class keeps no reference to it, so holding
            // or showing it is left to onLoaded.
            this.onLoaded.invoke(ad);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error is neither read nor logged here, so a failure only runs clear and the caller
        // gets no detail about why.
        if (this.clear != null) {
            this.clear.invoke();
        }
    }
}

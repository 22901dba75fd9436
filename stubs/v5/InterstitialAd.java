// Stand-in for Google Mobile Ads: InterstitialAd. A load (a) ends in the callback's failure
// method with "no fill", on the main thread, so no interstitial ever exists; b shows one.
package v5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import j5.AdRequest;

public abstract class InterstitialAd {
    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void b(Activity activity);
}

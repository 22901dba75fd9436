// Stand-in for Google Mobile Ads: AdLoader for native ads. A load (a) ends in the listener's
// failure callback with "no fill", on the main thread.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import j5.AdRequest;

public final class AdLoader {
    public Context context;
    private final AdListener listener;

    public AdLoader(Context context, AdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** loadAd: no ad is available. */
    public void a(AdRequest request) {
        AdListener listener = this.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}

// Stand-in for Google Mobile Ads: AdLoader.Builder (b = on native ad loaded, c = ad listener,
// field b = native ad options, a = build).
package j5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.ik;

import adloader.AdLoader;

public final class d_2 {
    private final Context context;
    private final String adUnitId;
    private AdListener listener;
    private Object onNativeAdLoaded;
    public final Options b = new Options();

    public d_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** forNativeAd: the listener a loaded native ad would be given to. */
    public d_2 b(Object onNativeAdLoaded) {
        this.onNativeAdLoaded = onNativeAdLoaded;
        return this;
    }

    /** withAdListener. */
    public d_2 c(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoader a() {
        return new AdLoader(this.context, this.listener);
    }

    /** The native ad options of the builder. */
    public static final class Options {
        public ik options;

        public void O1(ik options) throws RemoteException {
            this.options = options;
        }
    }
}

// The app's ad load listeners, by kind (kind 2 banner: the loaded banner goes to the first
// callback, a failed load runs the third; kind 1 native: the first runs on load, the failure is
// logged under the tag and the third runs).
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdLoadListener extends AdListener {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public AdLoadListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAdLoaded() {
        if (this.kind == 2) {
            if (this.first != null) {
                ((Function1<Object, ?>) this.first).invoke(this.second);
            }
        } else if (this.first != null) {
            ((Function0<?>) this.first).invoke();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (this.kind != 2) {
            Log.d((String) this.second, "failed to load: " + error.message);
        }
        if (this.third != null) {
            ((Function0<?>) this.third).invoke();
        }
    }
}

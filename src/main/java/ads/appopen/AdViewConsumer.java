package ads.appopen;

import com.bumptech.glide.f_2;

import ads.AdResult;
import j5.AdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives what arrives for the splash-time ads: the SPLASH_APP_OPEN_AD config (the app-open
 * manager then loads its ad) and a loaded home banner (kept in f_2.i and handed to the container
 * that waits for it in f_2.j). Anything else, null included, is ignored.
 */
public final class AdViewConsumer implements Function1<Object, Unit> {
    public static final AdViewConsumer INSTANCE = new AdViewConsumer();

    private AdViewConsumer() {
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof AdResult) {
            AdResult config = (AdResult) value;
            if (config.enabled && f_2.h != null) {
                f_2.h.loadAd(config.adUnitId);
            }
        } else if (value instanceof AdView) {
            f_2.i = (AdView) value;
            if (f_2.j != null) {
                f_2.j.invoke(value);
            }
        }
        return Unit.INSTANCE;
    }
}

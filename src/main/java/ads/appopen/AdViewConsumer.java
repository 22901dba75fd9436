package ads.appopen;

import app.ads.AdSlots;

import ads.AdResult;
import j5.AdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives what arrives for the splash-time ads: the SPLASH_APP_OPEN_AD config (the app-open
 * manager then loads its ad) and a loaded home banner (kept in AdSlots.homeBanner and handed to
 * the container that waits for it in AdSlots.onHomeBannerLoaded). Anything else, null included,
 * is ignored.
 */
public final class AdViewConsumer implements Function1<Object, Unit> {
    public static final AdViewConsumer INSTANCE = new AdViewConsumer();

    private AdViewConsumer() {
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof AdResult) {
            AdResult config = (AdResult) value;
            if (config.enabled && AdSlots.appOpenManager != null) {
                AdSlots.appOpenManager.loadAd(config.adUnitId);
            }
        } else if (value instanceof AdView) {
            AdSlots.homeBanner = (AdView) value;
            if (AdSlots.onHomeBannerLoaded != null) {
                AdSlots.onHomeBannerLoaded.invoke(value);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Puts a native ad into the language screen's ad container, in one of two roles chosen by mode.
 * Mode 0 receives a loaded ad and renders it with the large native layout. Any other mode receives
 * an ad-load result. On success it shows the container and renders AdSlots.languageNative if that
 * ad is already present; otherwise it registers a mode-0 handler as
 * AdSlots.onLanguageNativeLoaded.
 */
package app.handlers;

import android.view.View;
import android.widget.FrameLayout;

import ads.AdResult;
import kotlin.jvm.internal.Intrinsics;
import z5.NativeAd;
import app.ads.AdSlots;
import com.evtavo.mine.activity.LanguageActivity;
import com.evtavo.office.R;
import kotlin.Unit;
import functions.Consumer;
import kotlin.jvm.internal.Lambda;

public final class NativeAdHandler extends Lambda<Object> implements Consumer {
    public final int mode;
    public final LanguageActivity activity;

    public NativeAdHandler(LanguageActivity languageActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = languageActivity;
    }

    @Override // functions.Consumer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        LanguageActivity languageActivity = this.activity;
        switch (i) {
            case 0:
                // The cast comes before the not-null check, so a value of the wrong type fails
                // with ClassCastException, while null fails the check.
                NativeAd nativeAd = (NativeAd) obj;
                Intrinsics.checkNotNullParameter(nativeAd, "adView");
                FrameLayout frameLayout = languageActivity.getBinding().adContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adContainer");
                AdSlots.showNativeAdInto(languageActivity, R.layout.large_native_ad_layout, frameLayout, nativeAd);
                break;
            default:
                AdResult adResult = (AdResult) obj;
                // A null result or a failed one leaves the container as it is and registers
                // nothing.
                if (adResult != null && adResult.success) {
                    // The container is made visible before rendering, even when
                    // AdSlots.languageNative is still null.
                    languageActivity.getBinding().adContainer.setVisibility(View.VISIBLE);
                    NativeAd nativeAd2 = AdSlots.languageNative;
                    // Null here means nothing was rendered, and that selects the fallback below.
                    Unit shown;
                    if (nativeAd2 != null) {
                        FrameLayout frameLayout2 = languageActivity.getBinding().adContainer;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "adContainer");
                        AdSlots.showNativeAdInto(languageActivity, R.layout.large_native_ad_layout, frameLayout2, nativeAd2);
                        shown = unit;
                    } else {
                        shown = null;
                    }
                    // No ad loaded yet: show it once it arrives
                    if (shown == null) {
                        // Replaces any callback stored in that slot before.
                        AdSlots.onLanguageNativeLoaded = new NativeAdHandler(languageActivity, 0);
                    }
                }
                break;
        }
        return unit;
    }
}

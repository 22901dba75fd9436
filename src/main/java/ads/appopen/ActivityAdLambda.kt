package ads.appopen

import android.app.Activity
import ads.AdResult
import com.bumptech.glide.AdHelper
import app.ads.AdSlots
import z5.NativeAd

/**
 * Ad callbacks that need an activity, chosen by kind. 0 and 2 take a placement's config and load
 * its ad (0 the home banner or native ad, 2 and 4 the language screen's native ad); 1 and 3 take
 * the native ad that loaded and keep it for the screen, handing it to the container that waits in
 * the matching slot.
 */
class ActivityAdLambda(private val activity: Activity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val config = value as AdResult?
                if (config != null && config.enabled) {
                    if (config.type == "native") {
                        AdHelper.loadNativeAd(activity, config.adUnitId, ActivityAdLambda(activity, 1), ClearAdLambda)
                    } else {
                        AdHelper.loadBannerAd(activity, config.adUnitId, AdViewConsumer.INSTANCE, ClearAdLambda)
                    }
                }
            }
            1 -> {
                val ad = value as NativeAd
                AdSlots.homeNative = ad
                AdSlots.onHomeNativeLoaded?.invoke(ad)
            }
            3 -> {
                val ad = value as NativeAd
                AdSlots.languageNative = ad
                AdSlots.onLanguageNativeLoaded?.invoke(ad)
            }
            else -> {
                // 2 at splash time, 4 on the language screen when nothing was preloaded
                val config = value as AdResult?
                if (config != null && config.enabled && AdSlots.languageNative == null) {
                    AdHelper.loadNativeAd(activity, config.adUnitId, ActivityAdLambda(activity, 3), ClearAdLambda)
                }
            }
        }
    }
}

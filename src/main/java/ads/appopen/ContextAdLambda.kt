package ads.appopen

import android.content.Context
import ads.AdResult
import com.bumptech.glide.AdHelper
import com.bumptech.glide.f_2
import v5.InterstitialAd

/**
 * Loads the interstitial of a placement's config, by kind: 0 the home file-click ad (f_2.e),
 * 1 the language screen's ad (f_2.c), 2 the onboarding ad (f_2.a). A missing or hidden config
 * loads nothing.
 */
class ContextAdLambda(private val context: Context, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val config = value as AdResult? ?: return
        if (!config.show) {
            return
        }
        AdHelper.loadInterstitialAd(context, config.adId, { ad -> store(ad as InterstitialAd?) }, ClearAdLambda)
    }

    private fun store(ad: InterstitialAd?) {
        when (kind) {
            0 -> f_2.e = ad
            1 -> f_2.c = ad
            else -> f_2.a = ad
        }
    }
}

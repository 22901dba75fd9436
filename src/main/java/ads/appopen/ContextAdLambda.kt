package ads.appopen

import android.content.Context
import ads.AdResult
import com.bumptech.glide.AdHelper
import app.ads.AdSlots
import v5.InterstitialAd

/**
 * Loads the interstitial of a placement's config, by kind: 0 the home file-click ad
 * (AdSlots.fileClickInterstitial), 1 the language screen's ad (AdSlots.languageInterstitial),
 * 2 the onboarding ad (AdSlots.onboardingInterstitial). A missing or hidden config loads nothing.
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
            0 -> AdSlots.fileClickInterstitial = ad
            1 -> AdSlots.languageInterstitial = ad
            else -> AdSlots.onboardingInterstitial = ad
        }
    }
}

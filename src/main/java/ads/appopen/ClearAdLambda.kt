package ads.appopen

import app.ads.AdSlots

/**
 * What runs when an ad fails to load or show: the file-viewer interstitial slot is emptied, so the
 * viewers close on back without waiting for an ad.
 */
object ClearAdLambda : () -> Unit {
    override fun invoke() {
        AdSlots.viewerBackInterstitial = null
    }
}

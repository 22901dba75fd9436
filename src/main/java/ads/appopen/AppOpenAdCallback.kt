package ads.appopen

import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows a full-screen ad: once it shows, its slot is cleared (an ad shows once); when it is
 * dismissed, or cannot show, the screen goes on (listener2) and the ad is released (listener3).
 */
class AppOpenAdCallback(
    private val listener2: (() -> Unit)?,
    private val listener3: AdViewConsumer?,
    private val clearAuth: ClearAdLambda?,
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        AppOpenManager.isFullScreenAdShowing = true
        clearAuth?.invoke()
    }

    override fun onAdDismissedFullScreenContent() {
        AppOpenManager.isFullScreenAdShowing = false
        listener3?.invoke(null)
        listener2?.invoke()
    }

    override fun onAdFailedToShowFullScreenContent() {
        AppOpenManager.isFullScreenAdShowing = false
        clearAuth?.invoke()
        listener2?.invoke()
    }
}

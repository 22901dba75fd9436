package ads.appopen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bumptech.glide.AdHelper
import v5.InterstitialAd

/**
 * The splash screen's app-open ad. It tracks the activity in front, loads the ad of the
 * SPLASH_APP_OPEN_AD config and shows it once; with no ad loaded, showAd goes on at once through
 * its failure callback.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    private var currentActivity: Activity? = null
    private var appOpenAd: InterstitialAd? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd(adUnitId: String?) {
        if (adUnitId == null || appOpenAd != null) {
            return
        }
        AdHelper.loadInterstitialAd(application, adUnitId, { ad -> appOpenAd = ad as InterstitialAd? }, ClearAdLambda)
    }

    /**
     * Shows the ad in the activity in front: onShown when it shows, onDismissed after it closes,
     * onFailed when there is no ad or no activity to show it in. Splash hands its SplashAction
     * steps in this order: 1 moves on, 2 asks for the next screen's interstitial and moves on,
     * 3 asks for the onboarding interstitial while the ad covers the screen.
     */
    fun showAd(onDismissed: () -> Any?, onFailed: () -> Any?, onShown: () -> Any?) {
        val ad = appOpenAd
        val activity = currentActivity
        if (ad == null || activity == null || isFullScreenAdShowing) {
            onFailed()
            return
        }
        appOpenAd = null
        AdHelper.bindAdCallbacks(ad, { onDismissed() }, null, ClearAdLambda)
        onShown()
        with(AdHelper) { activity.showInterstitial(ad) }
    }

    fun onDestroy(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        onDestroy(activity)
    }

    companion object {
        /** True while a full-screen ad covers the app. */
        @JvmField
        var isFullScreenAdShowing = false
    }
}

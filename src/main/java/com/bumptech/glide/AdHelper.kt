/*
 * Collects ad plumbing and assorted helpers around an abstract callback class whose subclasses
 * receive load, error, animation and font results, with postFont and postStatus queuing runnables
 * onto the main looper. The companion keeps one process-wide slot per ad placement plus a listener
 * for each, and offers loaders that build an ad request, attach a listener object and start the
 * load, leaving results to those listeners. Native ads reach the screen through showNativeAdInto,
 * which inflates with inflateNativeAdView and binds with populateNativeAdView, while both banner
 * loaders size their view through getAdSize. The rest are independent utilities: a chain-walking
 * constraint routine, Room trigger cleanup, linear-light colour blending through toLinear and
 * toSRGB, edge-effect pulls, font temp files filled through copyToFile and closeQuietly, window
 * inset flags, read-only URI mapping and a navigation options builder.
 */
package com.bumptech.glide

import ads.AdConfigs
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.StrictMode
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.EdgeEffect
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.core.widget.EdgeEffectCompat
import androidx.sqlite.db.SupportSQLiteDatabase
import app.filelist.ShimmerHider
import ads.appopen.ActivityAdLambda
import ads.appopen.AdViewConsumer
import ads.appopen.AppOpenAdCallback
import ads.appopen.AppOpenManager
import ads.appopen.ClearAdLambda
import ads.appopen.ContextAdLambda
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.hj
import com.google.android.gms.internal.ads.ik
import com.google.android.gms.internal.ads.on
import app.ads.ContainerAdListener
import app.ads.InterstitialLoadCallback
import com.google.android.gms.internal.ads.vq
import com.google.android.gms.internal.ads.wr0
import com.evtavo.mine.activity.Splash
import com.evtavo.office.R
import app.handlers.FontFailedRunnable
import app.handlers.FontLoadedRunnable
import app.util.LinearInterpolation
import app.rename.getPreference
import j5.AdRequest
import j5.AdSize
import j5.AdView
import ads.AdActionType
import app.ads.AdLoadListener
import app.ads.KeepNativeAdListener
import app.ads.ShowNativeAdListener
import q5.n2_2
import q5.s_2
import v5.InterstitialAd
import y7.t_2
import z5.AdChoicesView
import z5.NativeAd
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList

/**
 * Subclasses implement the abstract callbacks; the open members give defaults, so a subclass only
 * overrides postFont, postStatus, onPause or isReady when it needs different behaviour.
 */
abstract class AdHelper {
    abstract fun onAnimate(start: Float, end: Float, cb: t_2)


    /**
     * No code in this class calls onLoaded, onError or onFailed directly; they are only declared
     * here for subclasses to fill in.
     */
    abstract fun onLoaded()
    abstract fun onError(reason: Int)
    abstract fun onFailed()

    abstract fun onFontLoaded(result: Typeface?)

    /**
     * A new main-looper Handler is created on each call and the runnable is queued, not run
     * inline, so even a call made on the main thread delivers the typeface on a later loop pass.
     * The runnable gets this instance and the possibly null typeface.
     */
    open fun postFont(result: Typeface?) {
        Handler(Looper.getMainLooper()).post(
            FontLoadedRunnable(
                1, this@AdHelper, result
            )
        )
    }

    /**
     * Same queuing pattern as postFont, but the status code and this instance go into a
     * FontFailedRunnable, with 0 as its third argument.
     */
    open fun postStatus(status: Int) {

        Handler(Looper.getMainLooper()).post(
            FontFailedRunnable(this@AdHelper, status, 0)
        )
    }

    /**
     * Default is a no-op, so subclasses without pause work need not override it.
     */
    open fun onPause() {}


    /**
     * Default reports not ready; only an override can make it return true.
     */
    open fun isReady(): Boolean {
        return false
    }


    companion object {

        /**
         * Every slot below lives in the companion, so there is one copy per process shared by all
         * callers. No function in this companion reads or writes these fields; each ad slot is
         * paired with the listener declared next to it.
         */
        var interstitialAd: InterstitialAd? = null
        var interstitialListener: (() -> Unit)? = null


        var rewardedAd: InterstitialAd? = null
        var rewardedListener: (() -> Unit)? = null


        var appOpenAd: InterstitialAd? = null
        var appOpenListener: (() -> Unit)? = null

        var splashInterstitialAd: InterstitialAd? = null

        var consentForm: AppOpenManager? = null

        var bannerAdView: AdView? = null
        var bannerListener: ((Any?) -> Unit)? = null

        var nativeAd: NativeAd? = null
        var nativeListener: ((Any?) -> Unit)? = null

        var nativeAdTwo: NativeAd? = null
        var nativeAdCallback: ((Any?) -> Unit)? = null

        var bannerAdViewTwo: AdView? = null
        var topBannerListener: ((Any?) -> Unit)? = null

        var topNativeAd: NativeAd? = null
        var topBannerCallback: ((Any?) -> Unit)? = null


        var bottomNativeAd: NativeAd? = null
        var bottomBannerCallback: ((Any?) -> Unit)? = null

        var exitNativeAd: NativeAd? = null
        var exitNativeListener: ((Any?) -> Unit)? = null


        /**
         * Acts only when hj.a.m() yields true; the result is cast to Boolean, so any other type
         * would throw ClassCastException. It then checks the device's developer-options setting
         * and, if that is on and the u5.f_2 flag is off, hands an update from s5.h_2 to wr0.c0.
         */
        fun updateAdDebugLogging(context: Context) {
            if (hj.a.m() as Boolean) {
                val devSettings: Int
                try {
                    // The default 0 means a missing setting is treated the same as developer
                    // options being off.
                    devSettings = Settings.Global.getInt(
                        context.getContentResolver(),
                        "development_settings_enabled", 0
                    )
                } catch (e: Exception) {
                    // Any failure reading the setting is logged and ends the method with nothing
                    // else done.
                    u5.g_2.h("Fail to determine debug setting.", e)
                    return
                }
                if (devSettings != 0) {
                    // The flag is read under the same lock object u5.f_2.b, so the read does not
                    // race with writers holding that lock.
                    val enabled = synchronized(u5.f_2.b) {
                        u5.f_2.c
                    }
                    if (!enabled) {
                        // Reached only when the setting is nonzero and the flag was false; the
                        // result of b() is passed on with a fixed label string.
                        val adDebugLogUpdate = s5.h_2(context).b()
                        u5.g_2.f("Updating ad debug logging enablement.")
                        wr0.c0(adDebugLogUpdate, "AdDebugLogUpdater.updateEnablement")
                        return
                    }
                }
            }
        }

        /**
         * A new AdView is created on each call; its listener AdLoadListener receives adViewListener,
         * the view and clear.
         */
        fun loadBannerAd(
            context: Activity, adId: String, adViewListener: AdViewConsumer?, clear: ClearAdLambda?
        ) {
            // Because a fresh view is built per call, repeated calls yield separate views and none
            // is kept in bannerAdView. The size comes from getAdSize, so it follows the activity's
            // current window width.
            val adView = AdView(context)
            adView.setAdUnitId(
                adId
            )
            adView.setAdSize(context.getAdSize()
            )
            val adRequest = AdRequest(j5.f_2())
            // The listener is attached before a(adRequest) starts the load, so it is in place from
            // the start of the request; the trailing 2 is passed through to AdLoadListener.
            adView.setAdListener(AdLoadListener(adViewListener, adView, clear, 2))
            adView.a(adRequest)
        }

        /**
         * Returns null when nativeAdLayout is -1, when the context is not an Activity (no inflater
         * is taken) or when inflation yields nothing. Inflating with a null root means the
         * layout's own root layout params are not applied; the inflated tree is wrapped in a new
         * NativeAdView.
         */
        fun inflateNativeAdView(
            context: Context, nativeAdLayout: Int
        ): NativeAdView? {
            var adView: NativeAdView? = null

            if (nativeAdLayout != -1) {
                var inflaterService: LayoutInflater? = null
                if (context is Activity) {
                    inflaterService = (context as Activity).getLayoutInflater()
                }
                val inflateView =
                    inflaterService?.inflate(nativeAdLayout, null)
                if (inflateView != null) {
                    adView = NativeAdView(context)
                    adView.addView(inflateView)
                }
            }
            return adView
        }

        /**
         * Builds and requests a banner like loadBannerAd, but the view is not added anywhere here;
         * ContainerAdListener receives the action, shimmer, container and view so it can place the
         * banner once loading ends.
         */
        fun loadBannerWithShimmer(
            context: Activity,
            adId: String,
            viewGroup: FrameLayout,
            shimmerLayout: ShimmerFrameLayout,
            action: (() -> Unit)?
        ) {
            val adView = AdView(context)
            adView.setAdUnitId(
                adId
            )
            adView.setAdSize(context.getAdSize())
            val adRequest = AdRequest(j5.f_2())
            adView.setAdListener(ContainerAdListener(action, shimmerLayout, viewGroup, adView))
            adView.a(adRequest)
        }


        /**
         * Order matters: the shimmer is hidden, the container emptied, and the banner detached
         * from any earlier parent before being added, since addView throws IllegalStateException
         * for a view that already has a parent. The same banner can therefore be moved between
         * containers across calls.
         */
        fun showBannerInto(
            bannerAdView: AdView, viewGroup: FrameLayout,
            shimmerLayout: ShimmerFrameLayout
        ) {
            shimmerLayout.setVisibility(View.GONE)
            viewGroup.removeAllViews()
            if (bannerAdView.getParent() != null) {
                (bannerAdView.getParent() as ViewGroup).removeView(
                    bannerAdView
                )
            }
            viewGroup.addView(bannerAdView)
        }

        fun showBottomBanner(
            context: Activity, viewGroup: FrameLayout,
            shimmerLayout: ShimmerFrameLayout
        ) {

            // Nothing is loaded here; the FILE_VIEWER_BOTTOM_BANNER config lookup receives an
            // AdResultHandler built with code 4, the activity and both views, and that handler
            // decides what follows.
            AdConfigs.lookUp(
                AdActionType.FILE_VIEWER_BOTTOM_BANNER,
                app.ads.AdResultHandler(4, context, viewGroup, shimmerLayout)
            )
        }


        fun loadInterstitialAd(
            context: Context, adId: String, adViewListener: ((Any?) -> Unit)?, clear: ClearAdLambda?
        ) {
            Log.d("loadInterstitialAd", "adId: " + adId)
            val adRequest = AdRequest(j5.f_2())
            // The load is started through the static InterstitialAd.a; the loaded ad, or the
            // failure, goes to InterstitialLoadCallback, which holds clear and adViewListener.
            // Nothing is stored in interstitialAd here.
            InterstitialAd.a(context, adId, adRequest, InterstitialLoadCallback(clear, adViewListener))
        }

        fun loadNativeAd(
            context: Activity, adId: String, adCallback: ActivityAdLambda?, clear: ClearAdLambda?
        ) {

            // One DialogRef instance is handed to both listeners below, so they share it across
            // the load.
            val nativeAdLoader = util.DialogRef()
            Log.d("loadNativeAdd", "loadNativeAdd adId: " + adId)
            val builder = j5.d_2(context, adId)
            // builder.b(...) and builder.c(...) register two different listener objects; the value
            // 20 is passed through unchanged.
            builder.b(KeepNativeAdListener(20, nativeAdLoader))
            builder.c(ContainerAdListener(nativeAdLoader, adCallback, clear))
            try {
                // If setting the options fails with RemoteException, the failure is logged and the
                // load still goes ahead without them.
                builder.b.O1(ik(4, false, -1, false, 1, null, false, 1, 0, false, 0))
            } catch (e: RemoteException) {
                u5.g_2.h("Failed to specify native ad options", e)
            }
            // a() builds the loader from the configured builder and a() on that result starts the
            // request; both listeners must be set before this line to be used.
            builder.a().a(AdRequest(j5.f_2()))
        }

        fun loadNativeAdInto(
            context: Context,
            viewGroup: FrameLayout, adId: String, hidePrimaryLoader: ShimmerHider?,
            hideSecondaryLoader: ShimmerHider?
        ) {
            // Same flow as loadNativeAd, but ShowNativeAdListener gets the container directly and
            // AdLoadListener gets both shimmer hiders, the tag and code 1.
            Log.d("loadNativeAdd", "loadNativeAdd adId: " + adId)
            val builder = j5.d_2(context, adId)
            builder.b(
                ShowNativeAdListener(
                    context,

                    viewGroup
                )
            )
            builder.c(AdLoadListener(hidePrimaryLoader, "loadNativeAdd", hideSecondaryLoader, 1))
            try {
                // As in loadNativeAd, a RemoteException here is only logged and the request is
                // still sent.
                builder.b.O1(ik(4, false, -1, false, 1, null, false, 1, 0, false, 0))
            } catch (e: RemoteException) {
                u5.g_2.h("Failed to specify native ad options", e)
            }
            builder.a().a(AdRequest(j5.f_2()))
        }

        fun showNativeAdInto(
            context2: Activity, nativeAdLayout: Int, nativeAdParent: FrameLayout,
            nativeAdView: NativeAd
        ) {
            // When inflation returns null the container is left as it was, old children included.
            // Otherwise existing children are removed, the new view is bound, then added.
            val adView = inflateNativeAdView(context2, nativeAdLayout)
            if (adView != null) {
                nativeAdParent.removeAllViews()
                populateNativeAdView(adView, nativeAdView)
                nativeAdParent.addView(adView)
            }
        }


        /**
         * Every view lookup may return null, so each assignment and text set is guarded; views
         * that exist are cast to TextView, Button or ImageView, and a layout using other widget
         * types for those ids would throw ClassCastException.
         */
        fun populateNativeAdView(
            adView: NativeAdView,
            nativeAd: NativeAd
        ) {
            val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
            headlineView?.text = nativeAd.b()
            adView.headlineView = headlineView
            val mediaView = adView.findViewById<MediaView>(R.id.mediaView)
            adView.mediaView = mediaView
            adView.headlineView = headlineView
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            if (adView.headlineView != null) {
                (adView.headlineView as TextView).text = nativeAd.b()
            }



            if (adView.adChoicesView != null) {
                adView.adChoicesView =
                    AdChoicesView(adView.context)
            }
            if (mediaView != null) {
                // nativeAd must be a vq here; the cast throws ClassCastException otherwise. When
                // h() is null or the remote call fails, content stays null and the media view is
                // left without content.
                val mediaDelegate = (nativeAd as vq).a
                val content = try {
                    if (mediaDelegate.h() != null) n2_2(mediaDelegate.h()) else null
                } catch (e: RemoteException) {
                    u5.g_2.e("", e)
                    null
                }
                if (content != null) {
                    adView.mediaView?.setMediaContent(content)
                }
            }
            //Hide body
            if (nativeAd.a() == null) {
                // A null body from a() hides the body view; otherwise it is made visible and its
                // text set, so a reused view does not keep an earlier ad's visibility.
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                if (adView.bodyView != null) {
                    (adView.bodyView as TextView).text = nativeAd.a()
                }

            }
            val nativeAdImpl = nativeAd as vq
            val delegate = nativeAdImpl.a
            // A RemoteException is logged and treated like a missing call to action, which hides
            // the button.
            val callToAction = try {
                delegate.q()
            } catch (e: RemoteException) {
                u5.g_2.e("", e)
                null
            }
            //Hide call to action
            if (callToAction == null) {
                // When present, q() is called a second time for the button text; if that second
                // call fails, the text is set to null while the button stays visible.
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                if (adView.callToActionView != null) {
                    val button = adView.callToActionView as Button
                    var text: String? = null
                    try {
                        text = delegate.q()
                    } catch (e: RemoteException) {
                        u5.g_2.e("", e)
                    }
                    button.text = text
                }
            }
            //Hide app icon
            val value = nativeAdImpl.c
            if (value == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                if (adView.iconView != null) {
                    (adView.iconView as ImageView).setImageDrawable(value.b)
                }
                adView.iconView?.visibility = View.VISIBLE
            }

            // Called after every asset view has been assigned and filled, so the ad is attached to
            // a fully bound view.
            adView.setNativeAd(nativeAd)

        }


        /**
         * A null ad does nothing. Otherwise the ad is cast to on, and when its field c is not null
         * the listeners are wrapped in AppOpenAdCallback, then in s_2, and passed to p1. A
         * RemoteException is logged and leaves the ad without the callback.
         */
        fun bindAdCallbacks(
            result: InterstitialAd?,
            listener2: (() -> Unit)?,

            listener3: AdViewConsumer?,
            clearAuth: ClearAdLambda?,
        ) {
            val ad: InterstitialAd? = result
            if (ad != null) {
                val callback: AppOpenAdCallback =
                    AppOpenAdCallback(listener2, listener3, clearAuth)
                val interstitial = ad as on
                try {
                    val service = interstitial.c
                    if (service != null) {
                        service.p1(s_2(callback))
                    }
                } catch (e: RemoteException) {
                    u5.g_2.i("#007 Could not call remote method.", e)
                }
            }
        }


        fun showOnboardingAd(context: Splash) {

            // The lookup runs only when the stored preference equals false; any other result skips
            // it. ContextAdLambda receives the Splash instance and code 1.
            if (getPreference(
                    context,
                    "isShowOnBoarding"
                ) == false
            ) AdConfigs.lookUp(
                AdActionType.LANGUAGE_INTERSTITIAL,
                ContextAdLambda(context, 1)
            )
        }

        fun Activity.showInterstitial(result: InterstitialAd?) {

            // A null ad only writes a debug log; otherwise b(this) is called with the receiving
            // activity.
            if (result != null) {

                result.b(this)
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")

            }
        }


        /**
         * Computes a banner size in dp from the usable window width. Example: 1080 px wide at
         * density 2.75 gives 392 dp; a 2340 px tall screen gives 851 dp, so maxHeight is min(90,
         * 128) = 90, the last branch gives round(392 / 320 * 50) = 61, and the size is 392 x 61.
         */
        fun Activity.getAdSize(): AdSize {
            val context: Context = this
            val widthPixels: Int
            // From API 30 the width is the window bounds minus the left and right system-bar
            // insets, counted even while bars are hidden; older versions use the display width,
            // which does not subtract insets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = this.windowManager.currentWindowMetrics
                val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                widthPixels = windowMetrics.bounds.width() - insets.left - insets.right
            } else {
                val displayMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                this.windowManager.defaultDisplay.getMetrics(displayMetrics)
                widthPixels = displayMetrics.widthPixels
            }
            val density = this.resources.displayMetrics.density
            val adWidth = (widthPixels / density).toInt()

            // Height is read from the application's resources, falling back to the activity when
            // applicationContext is null; a missing resources object, metrics or configuration
            // yields -1, which selects AdSize.k.
            val appResources = (if (applicationContext != null) applicationContext else context).resources
            val appMetrics = appResources?.displayMetrics
            val screenHeight =
                if (appResources != null && appMetrics != null && appResources.configuration != null) {
                    Math.round(appMetrics.heightPixels / appMetrics.density)
                } else {
                    -1
                }
            val adSize: AdSize
            if (screenHeight == -1) {
                adSize = AdSize.k
            } else {
                // The 15 percent cap bounds height on short screens: a 360 dp tall screen gives
                // min(90, 54) = 54. The floor of 50 still wins when the cap is lower, so a 300 dp
                // screen gets max(45, 50) = 50.
                val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                val height = when {
                    // Each branch scales by a fixed width-to-height ratio, with fixed heights
                    // between ranges; 700 dp gives round(700 / 728 * 90) = 87, and 500 dp falls in
                    // the 432 to 526 range and gets 68.
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                adSize = AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50))
            }
            adSize.d = true
            return adSize
        }

        /**
         * The null second argument means the query runs without a cancellation signal; the caller
         * owns and must close the returned cursor.
         */
        fun query(db: androidx.room.RoomDatabase, sqLiteQuery: androidx.room.RoomSQLiteQuery): Cursor {
            return db.query(sqLiteQuery, null)
        }

        /**
         * Runs in two phases per chain: a gather pass, done once per chain and guarded by chain.q,
         * that walks linked widgets and records first, last, counts and weights on the chain, then
         * a compute pass that feeds the recorded values to system through its b, c, e, f, g and l
         * methods. The compute pass only runs for chains whose first widget is in chainList, or
         * for all chains when chainList is null.
         */
        fun solveChain(
            layout: x.f_2,
            system: v.d_2,
            chainList: ArrayList<Any?>?,
            orientation: Int
        ) {
            val n: Int
            val chainsArray: Array<x.b_2>
            val offset: Int
            // Orientation 0 reads count z0 and array C0 with anchor offset 0; any other
            // orientation reads A0 and B0 with offset 2, so anchors Q[0] and Q[1] are used in the
            // first case and Q[2] and Q[3] in the second.
            if (orientation == 0) {
                n = layout.z0
                chainsArray = layout.C0
                offset = 0
            } else {
                n = layout.A0
                chainsArray = layout.B0
                offset = 2
            }
            for (i in 0 until n) {
                val chain: x.b_2 = chainsArray[i]
                val first: x.e_2 = chain.a

                // the chain's widgets are collected only once
                if (!chain.q) {
                    // The gather pass indexes by chain.l instead of orientation; pos = 2 * l, so l
                    // = 1 addresses anchors 2 and 3.
                    val chainType = chain.l
                    val pos = chainType * 2
                    var lastVisible: x.e_2 = first
                    var last: x.e_2 = lastVisible
                    var done = false
                    // Each step counts the widget in chain.i, including widgets whose g0 is 8, and
                    // clears its m0 and l0 links before they are rebuilt below.
                    while (!done) {
                        chain.i++
                        lastVisible.m0[chainType] = null
                        lastVisible.l0[chainType] = null
                        val anchors = lastVisible.Q
                        // Only widgets whose g0 is not 8 update b, d and the match data; b keeps
                        // the first such widget and d the latest, and both are set in the same
                        // step, so d is never null when b is set.
                        if (lastVisible.g0 != 8) {
                            lastVisible.k(chainType)

                            anchors[pos].e()
                            anchors[pos + 1].e()

                            anchors[pos].e()
                            anchors[pos + 1].e()
                            if (chain.b == null) {
                                chain.b = lastVisible
                            }
                            chain.d = lastVisible

                            //calculate dimensions for the chain
                            val behavior = lastVisible.p0[chainType]
                            // Only behaviour 3 with t equal to 0, 2 or 3 counts toward chain.j;
                            // positive weights add to chain.k. Example: weights 2, 0 and -1 give j
                            // = 3 and k = 2.
                            if (behavior == 3) {
                                val matchConstraintDefault = lastVisible.t[chainType]
                                if (matchConstraintDefault == 0 || matchConstraintDefault == 3 || matchConstraintDefault == 2) {
                                    chain.j++
                                    val weight: Float = lastVisible.k0[chainType]
                                    if (weight > 0.0f) {
                                        chain.k += weight
                                    }
                                    // Of those, t equal to 0 or 3 is recorded in chain.h; a
                                    // negative weight sets n and any other weight sets o, so a
                                    // chain mixing both ends up with p true below.
                                    if (lastVisible.g0 != 8
                                        && behavior == 3
                                        && (matchConstraintDefault == 0 || matchConstraintDefault == 3)
                                    ) {
                                        if (weight < 0.0f) {
                                            chain.n = true
                                        } else {
                                            chain.o = true
                                        }
                                        if (chain.h == null) {
                                            chain.h = ArrayList()
                                        }
                                        chain.h.add(lastVisible)
                                    }
                                    if (chain.f == null) {
                                        chain.f = lastVisible
                                    }
                                    // Matched widgets are linked in order through l0, with f the
                                    // first and g the most recent, so l0 of each points to the
                                    // next matched widget.
                                    val previousMatch = chain.g
                                    if (previousMatch != null) {
                                        previousMatch.l0[chainType] = lastVisible
                                    }
                                    chain.g = lastVisible
                                }
                            }
                        }
                        // m0 links every walked widget to the one after it, widgets with g0 equal
                        // to 8 included; the first step has last equal to lastVisible and adds no
                        // self link.
                        if (last !== lastVisible) {
                            last.m0[chainType] = lastVisible
                        }

                        //next
                        val nextAnchor = anchors[pos + 1].f
                        var next: x.e_2? = null
                        if (nextAnchor != null) {
                            next = nextAnchor.d
                            val backAnchor = next.Q[pos].f
                            if (backAnchor == null || backAnchor.d !== lastVisible) {
                                next = null
                            }
                        }
                        if (next == null) {
                            next = lastVisible
                            done = true
                        }
                        last = lastVisible
                        lastVisible = next
                    }
                    // The outer anchors of the first and last counted widgets get e() called once
                    // more after the walk.
                    val firstVisible = chain.b
                    if (firstVisible != null) {
                        firstVisible.Q[pos].e()
                    }
                    val lastVisibleWidget = chain.d
                    if (lastVisibleWidget != null) {
                        lastVisibleWidget.Q[pos + 1].e()
                    }
                    // c holds the last widget walked, which may be one whose g0 is 8. e is that
                    // widget only for l = 0 with m set; otherwise it is the first widget, and its
                    // i0 or j0 value picks the chain style below.
                    chain.c = lastVisible
                    if (chainType == 0 && chain.m) {
                        chain.e = lastVisible
                    } else {
                        chain.e = first
                    }
                    chain.p = chain.o && chain.n
                }
                // Set even when the gather pass was skipped, so later calls reuse the recorded
                // fields without walking again.
                chain.q = true

                //finally we do the computation
                if (chainList == null || chainList.contains(first)) {
                    // beforeChainActual and afterChainActual are the first and last counted
                    // widgets from the gather pass, while first and last are the walk's two ends.
                    val last: x.e_2 = chain.c
                    val beforeChainActual: x.e_2? = chain.b
                    var afterChainActual: x.e_2? = chain.d
                    val end: x.e_2 = chain.e
                    var totalWeight: Float = chain.k
                    // Style 0 counts as spread, 1 as spread inside and 2 as packed, read from e;
                    // any other value leaves all three flags false and only the per-widget links
                    // below apply.
                    val chainWrapContent = layout.p0[orientation] == 2
                    val isChainSpread: Boolean
                    val isChainSpreadInside: Boolean
                    val isChainPacked: Boolean
                    if (orientation == 0) {
                        val style = end.i0
                        isChainSpread = style == 0
                        isChainSpreadInside = style == 1
                        isChainPacked = style == 2
                    } else {
                        val style = end.j0
                        isChainSpread = style == 0
                        isChainSpreadInside = style == 1
                        isChainPacked = style == 2
                    }
                    var done = false
                    var current: x.e_2 = first
                    // Walks the same back-linked path as the gather pass, now using offset, and
                    // visits every widget including those whose g0 is 8.
                    while (!done) {
                        val begin: x.d_2 = current.Q[offset]
                        // The starting strength is 1 for packed and 4 otherwise; packed widgets
                        // after first and after beforeChainActual get 8. Example: in a packed
                        // chain A, B, C with A counted, B and C get 8.
                        var strength = if (isChainPacked) 1 else 4
                        var dimension: Int = begin.e()
                        val behaviors = current.p0
                        val matchConstraintWidget =
                            behaviors[orientation] == 3 && current.t[orientation] == 0

                        // Always count the real ends for barrier calculations
                        val margin = begin.f
                        // Here margin holds the begin anchor's target, and its e() is added for
                        // every widget but the first, so the gap counts both sides of each link.
                        if (margin != null && current !== first) {
                            dimension = margin.e() + dimension
                        }
                        if (isChainPacked && current !== first && current !== beforeChainActual) {
                            strength = 8
                        }

                        // The f call uses 6 for beforeChainActual and 8 for the others. A match
                        // widget, behaviour 3 with t 0, in a non-packed chain gets 5 for the e
                        // call, and so does beforeChainActual in a packed chain when
                        // S[orientation] is true.
                        val target = begin.f
                        if (target != null) {
                            if (current === beforeChainActual) {
                                system.f(begin.i, target.i, dimension, 6)
                            } else {
                                system.f(begin.i, target.i, dimension, 8)
                            }
                            if (matchConstraintWidget && !isChainPacked) {
                                strength = 5
                            }
                            val finalStrength =
                                if (current === beforeChainActual && isChainPacked && current.S[orientation]) 5 else strength
                            system.e(begin.i, begin.f.i, dimension, finalStrength)
                        }
                        val anchors = current.Q
                        // With wrap-content (layout.p0 equal to 2), each widget's start is tied to
                        // the layout's start anchor, and widgets with behaviour 3 whose g0 is not
                        // 8 also get an end-to-start call.
                        if (chainWrapContent) {
                            if (current.g0 != 8 && behaviors[orientation] == 3) {
                                system.f(anchors[offset + 1].i, anchors[offset].i, 0, 5)
                            }
                            system.f(anchors[offset].i, layout.Q[offset].i, 0, 8)
                        }

                        //move to the next widget
                        val nextTarget = anchors[offset + 1].f
                        var nextValue: x.e_2? = null
                        if (nextTarget != null) {
                            nextValue = nextTarget.d
                            val backTarget = nextValue.Q[offset].f
                            if (backTarget == null || backTarget.d !== current) {
                                nextValue = null
                            }
                        }
                        if (nextValue != null) {
                            current = nextValue
                        } else {
                            done = true
                        }
                    }
                    // Handled only when the last widget's end anchor has a target. A match widget
                    // in a non-packed chain ending on the layout gets 5, a packed chain ending on
                    // the layout gets 4, and the g call with 6 and the negated margin is always
                    // added.
                    if (afterChainActual != null) {
                        val lastAnchors = last.Q
                        if (lastAnchors[offset + 1].f != null) {
                            val endAnchor: x.d_2 = afterChainActual.Q[offset + 1]
                            val endTarget = endAnchor.f
                            if (afterChainActual.p0[orientation] == 3 && afterChainActual.t[orientation] == 0
                                && !isChainPacked && endTarget.d === layout
                            ) {
                                system.e(endAnchor.i, endTarget.i, -endAnchor.e(), 5)
                            } else if (isChainPacked) {
                                if (endTarget.d === layout) {
                                    system.e(endAnchor.i, endTarget.i, -endAnchor.e(), 4)
                                }
                            }
                            system.g(endAnchor.i, last.Q[offset + 1].f.i, -endAnchor.e(), 6)
                        }
                    }
                    // With wrap-content the layout's end anchor is also tied to the last widget's
                    // end with its margin and strength 8.
                    if (chainWrapContent) {
                        val lastEnd = last.Q[offset + 1]
                        system.f(layout.Q[offset + 1].i, lastEnd.i, lastEnd.e(), 8)
                    }

                    // Weight rows are only built for two or more recorded widgets; with one there
                    // is nothing to compare.
                    val weightedWidgets = chain.h
                    if (weightedWidgets != null) {
                        val count: Int = weightedWidgets.size
                        if (count > 1) {
                            // When some weight is negative and none is nonnegative, the total
                            // becomes the match count j. Example: three widgets with weight -1
                            // give totalWeight 3, each weight becomes 1, and every pair takes the
                            // equality branch.
                            if (chain.n && !chain.p) {
                                totalWeight = chain.j.toFloat()
                            }
                            var prev: x.e_2? = null
                            var prevWeight = 0.0f
                            for (j in 0 until count) {
                                // First, we apply equality within weighted elements.
                                val widget = weightedWidgets[j] as x.e_2
                                var weight = widget.k0[orientation]
                                val widgetAnchors = widget.Q
                                // With p true, negative-weight widgets get only an end-to-start
                                // call with 4 and are skipped for the rows; without p their weight
                                // counts as 1.
                                if (weight < 0.0f) {
                                    if (chain.p) {
                                        system.e(widgetAnchors[offset + 1].i, widgetAnchors[offset].i, 0, 4)
                                        continue
                                    }
                                    weight = 1.0f
                                }
                                // A zero weight gets an end-to-start call with 8 and never becomes
                                // prev, so the next nonzero widget pairs with the one before it.
                                if (weight == 0.0f) {
                                    system.e(widgetAnchors[offset + 1].i, widgetAnchors[offset].i, 0, 8)
                                } else {
                                    if (prev != null) {
                                        val prevAnchors = prev.Q
                                        val begin1 = prevAnchors[offset].i
                                        val end1 = prevAnchors[offset + 1].i
                                        val begin2 = widgetAnchors[offset].i
                                        val end2 = widgetAnchors[offset + 1].i
                                        val row = system.l()
                                        row.b = 0.0f
                                        // Rows with different weights use the ratio prevWeight /
                                        // weight, since totalWeight cancels. Example: prevWeight 2
                                        // and weight 1 give coefficients 1, -1, 2 and -2 on
                                        // begin1, end1, end2 and begin2. Equal weights, or a zero
                                        // total, fall through to coefficients 1, -1, 1 and -1.
                                        if (totalWeight != 0.0f && prevWeight != weight) {
                                            if (prevWeight == 0.0f) {
                                                row.d.b(begin1, 1.0f)
                                                row.d.b(end1, -1.0f)
                                            } else if (weight == 0.0f) {
                                                row.d.b(begin2, 1.0f)
                                                row.d.b(end2, -1.0f)
                                            } else {
                                                // We match based on the weight
                                                val weightRatio = prevWeight / totalWeight / (weight / totalWeight)
                                                row.d.b(begin1, 1.0f)
                                                row.d.b(end1, -1.0f)
                                                row.d.b(end2, weightRatio)
                                                row.d.b(begin2, -weightRatio)
                                            }
                                        } else {
                                            // equality match for the same weight
                                            row.d.b(begin1, 1.0f)
                                            row.d.b(end1, -1.0f)
                                            row.d.b(end2, 1.0f)
                                            row.d.b(begin2, -1.0f)
                                        }
                                        system.c(row)
                                    }
                                    prevWeight = weight
                                    prev = widget
                                }
                            }
                        }
                    }

                    // We need to add biases
                    if (beforeChainActual != null && (beforeChainActual === afterChainActual || isChainPacked)) {
                        // Taken for packed chains or when one counted widget spans the chain. The
                        // begin and end targets come from the outer anchors of first and last,
                        // while the anchors passed to b come from beforeChainActual and
                        // afterChainActual; b is called only when both targets exist, with the
                        // bias d0 or e0 from e and 7.
                        val begin: x.d_2 = first.Q[offset]
                        var endAnchor: x.d_2 = last.Q[offset + 1]
                        val before: v.i_2? = begin.f?.i
                        val after: v.i_2? = endAnchor.f?.i
                        val beginAnchor: x.d_2 = beforeChainActual.Q[offset]
                        if (afterChainActual != null) {
                            endAnchor = afterChainActual.Q[offset + 1]
                        }
                        if (before != null && after != null) {
                            val beforeBias = if (orientation == 0) end.d0 else end.e0
                            val distance1: Int = beginAnchor.e()
                            val distance2: Int = endAnchor.e()
                            system.b(
                                beginAnchor.i, before, distance1, beforeBias, after,
                                endAnchor.i, distance2, 7
                            )
                        }
                    } else if (isChainSpread && beforeChainActual != null) {
                        val matchedCount = chain.j
                        // The strength 8 applies only when every walked widget was matched, so j >
                        // 0 and i == j; example: 3 walked and 3 matched gives 8, 3 walked and 2
                        // matched gives 5.
                        val totalWeightsMatched = matchedCount > 0 && chain.i == matchedCount
                        var previousVisibleWidget: x.e_2 = beforeChainActual
                        var widget: x.e_2? = beforeChainActual
                        while (widget != null) {
                            // Skip invisible widgets
                            var next: x.e_2? = widget.m0[orientation]
                            // Following m0 past widgets whose g0 is 8 lets each counted widget
                            // pair with the next counted one.
                            while (next != null && next.g0 == 8) {
                                next = next.m0[orientation]
                            }
                            // A widget is handled when a counted widget follows it or when it is
                            // the last counted one; the begin target is the previous counted
                            // widget's end, or for beforeChainActual the first widget's begin
                            // target.
                            if (next != null || widget === afterChainActual) {
                                val widgetAnchors = widget.Q
                                val beginAnchor = widgetAnchors[offset]
                                val begin: v.i_2? = beginAnchor.i
                                var beginTarget: v.i_2? = beginAnchor.f?.i
                                if (previousVisibleWidget !== widget) {
                                    beginTarget = previousVisibleWidget.Q[offset + 1].i
                                } else if (widget === beforeChainActual) {
                                    beginTarget = first.Q[offset].f?.i
                                }
                                val beforeMargin = beginAnchor.e()
                                var afterMargin = widgetAnchors[offset + 1].e()
                                val nextAnchor: x.d_2?
                                val endTarget: v.i_2?
                                if (next != null) {
                                    nextAnchor = next.Q[offset]
                                    endTarget = nextAnchor.i
                                } else {
                                    nextAnchor = last.Q[offset + 1].f
                                    endTarget = nextAnchor?.i
                                }
                                val endVariable: v.i_2? = widgetAnchors[offset + 1].i
                                if (nextAnchor != null) {
                                    afterMargin = nextAnchor.e() + afterMargin
                                }
                                var margin = previousVisibleWidget.Q[offset + 1].e() + beforeMargin
                                if (begin != null && beginTarget != null && endTarget != null && endVariable != null) {
                                    // The outermost widgets use only their own margins instead of
                                    // the summed gaps; afterChainActual is not null here because
                                    // it was set together with beforeChainActual.
                                    if (widget === beforeChainActual) {
                                        margin = beforeChainActual.Q[offset].e()
                                    }
                                    if (widget === afterChainActual) {
                                        afterMargin = afterChainActual!!.Q[offset + 1].e()
                                    }
                                    system.b(
                                        begin, beginTarget, margin, 0.5f, endTarget, endVariable, afterMargin,
                                        if (totalWeightsMatched) 8 else 5
                                    )
                                }
                            }
                            if (widget.g0 != 8) {
                                previousVisibleWidget = widget
                            }
                            widget = next
                        }
                    } else if (isChainSpreadInside && beforeChainActual != null) {
                        val matchedCount = chain.j
                        val totalWeightsMatched = matchedCount > 0 && chain.i == matchedCount
                        var previousVisibleWidget: x.e_2 = beforeChainActual
                        var widget: x.e_2? = beforeChainActual
                        while (widget != null) {
                            // Skip invisible widgets
                            var next: x.e_2? = widget.m0[orientation]
                            while (next != null && next.g0 == 8) {
                                next = next.m0[orientation]
                            }
                            // The inner loop skips beforeChainActual, afterChainActual and widgets
                            // with no counted successor; a successor equal to afterChainActual is
                            // treated as none, so the end target becomes afterChainActual's start
                            // anchor.
                            if (widget !== beforeChainActual && widget !== afterChainActual && next != null) {
                                if (next === afterChainActual) {
                                    next = null
                                }
                                val widgetAnchors = widget.Q
                                val beginAnchor = widgetAnchors[offset]
                                val begin: v.i_2? = beginAnchor.i
                                val beginTarget: v.i_2? = previousVisibleWidget.Q[offset + 1].i
                                val beforeMargin = beginAnchor.e()
                                val afterMargin = widgetAnchors[offset + 1].e()
                                val nextAnchor: x.d_2?
                                val endTarget: v.i_2?
                                val endVariable: v.i_2?
                                if (next != null) {
                                    nextAnchor = next.Q[offset]
                                    endTarget = nextAnchor.i
                                    endVariable = nextAnchor.f?.i
                                } else {
                                    nextAnchor = afterChainActual!!.Q[offset]
                                    endTarget = nextAnchor?.i
                                    endVariable = widgetAnchors[offset + 1].i
                                }
                                val afterDistance = if (nextAnchor != null) nextAnchor.e() + afterMargin else afterMargin
                                val beforeDistance = previousVisibleWidget.Q[offset + 1].e() + beforeMargin
                                // Same matching rule as the spread branch, but an unmatched chain
                                // gets 4 instead of 5.
                                val strength = if (totalWeightsMatched) 8 else 4
                                if (begin != null && beginTarget != null && endTarget != null && endVariable != null) {
                                    system.b(
                                        begin, beginTarget, beforeDistance, 0.5f, endTarget, endVariable,
                                        afterDistance, strength
                                    )
                                }
                            }
                            if (widget.g0 != 8) {
                                previousVisibleWidget = widget
                            }
                            widget = next
                        }
                        // The outer widgets are then tied separately: beforeChainActual to the
                        // first widget's begin target with 5, and afterChainActual to the last
                        // widget's end target with its negated margin, or both at once through b
                        // with 0.5 when they are the same widget.
                        val beginAnchor: x.d_2 = beforeChainActual.Q[offset]
                        val before: x.d_2? = first.Q[offset].f
                        val endAnchor: x.d_2 = afterChainActual!!.Q[offset + 1]
                        val after: x.d_2? = last.Q[offset + 1].f
                        if (before != null) {
                            if (beforeChainActual !== afterChainActual) {
                                system.e(beginAnchor.i, before.i, beginAnchor.e(), 5)
                            } else if (after != null) {
                                system.b(
                                    beginAnchor.i, before.i, beginAnchor.e(), 0.5f,
                                    endAnchor.i, after.i, endAnchor.e(), 5
                                )
                            }
                        }
                        if (after != null && beforeChainActual !== afterChainActual) {
                            system.e(endAnchor.i, after.i, -endAnchor.e(), 5)
                        }
                    }
                    // Adds one more b call with 0.5 and 5 across the outer counted widgets; when
                    // afterChainActual differs from last, the end target is taken from last's end
                    // anchor so the widgets past it are spanned.
                    if ((isChainSpread || isChainSpreadInside) && beforeChainActual != null && beforeChainActual !== afterChainActual) {
                        val beginAnchors = beforeChainActual.Q
                        val beginAnchor = beginAnchors[offset]
                        if (afterChainActual == null) {
                            afterChainActual = beforeChainActual
                        }
                        val endAnchors = afterChainActual.Q
                        var endAnchor = endAnchors[offset + 1]
                        val beginTarget: v.i_2? = beginAnchor.f?.i
                        var endTarget: v.i_2? = endAnchor.f?.i
                        if (last !== afterChainActual) {
                            endTarget = last.Q[offset + 1].f?.i
                        }
                        if (beforeChainActual === afterChainActual) {
                            endAnchor = beginAnchors[offset + 1]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val beginMargin = beginAnchor.e()
                            val endMargin = endAnchors[offset + 1].e()
                            system.b(beginAnchor.i, beginTarget, beginMargin, 0.5f, endTarget, endAnchor.i, endMargin, 5)
                        }
                    }
                }
            }
        }

        /**
         * Names are copied into a list and the cursor is closed by use before any DROP runs, so
         * sqlite_master is not changed while it is being read. Only triggers with the
         * room_fts_content_sync_ prefix are dropped; IF EXISTS keeps a repeated name from failing.
         */
        fun dropContentSyncTriggers(database: SupportSQLiteDatabase) {
            val triggerNames = buildList {
                database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in triggerNames) {
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    database.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
                }
            }
        }

        /**
         * v1 must be as long as v2 or one longer, otherwise IllegalArgumentException. Example:
         * "ace" and "bd" give "abcde"; two empty strings give an empty string.
         */
        fun interleave(v1: String, v2: String): String {
            val diff = v1.length - v2.length
            if (diff < 0 || diff > 1) throw IllegalArgumentException("Invalid input received")

            val sb = StringBuilder(v1.length + v2.length)
            for (i in 0 until v1.length) {
                sb.append(v1[i])
                if (v2.length > i) {
                    sb.append(v2[i])
                }
            }
            return sb.toString()
        }

        fun inspectHintParents(view: View, info: EditorInfo, connection: InputConnection?) {
            // The parent walk runs only with a non-null connection and no hint text, and stops at
            // the first parent that is not a View, such as a null parent.
            if (connection != null && info.hintText == null) {
                // only walks up the parents, nothing is read from them
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Returns attrValue + 1 for inputs 0 to 5. Example: 3 gives 4; any other input, such as 7
         * or -1, falls through to 1, the same result as 0.
         */
        fun indexOfValue(attrValue: Int): Int {
            val ATTRS = intArrayOf(1,2,3,4,5,6)
            for (i in 0..5) {
                val attr = ATTRS[i]
                if (attr - 1 == attrValue) {
                        return attr
                    }

            }
            return 1
        }

        /**
         * Blends two ARGB colours in linear light. The RGB channels are converted from sRGB to
         * linear, passed with ratio to LinearInterpolation.b, and converted back. Alpha goes through
         * LinearInterpolation.b without conversion.
         */
        fun blendTo(ratio: Float, color1: Int, color2: Int): Int {
            // Equal colours return at once, skipping the conversions.
            if (color1 == color2) return color1

            // Masking after shr matters because shr sign-extends: 0x80FF0000 shr 24 is 0xFFFFFF80,
            // and and 0xFF brings it back to 128.
            val alpha = (color1 shr 24 and 0xFF) / 255f

            // Each channel is scaled to 0..1 before conversion; 128 becomes about 0.502, which
            // toLinear turns into about 0.216.
            val color1LinearR = ((color1 shr 16 and 0xFF) / 255f).toLinear()
            val color1LinearG = ((color1 shr 8 and 0xFF) / 255f).toLinear()

            val color1LinearB = ((color1 and 0xFF) / 255f).toLinear()


            val color2LinearR = ((color2 shr 16 and 0xFF) / 255f).toLinear()
            val color2LinearG = ((color2 shr 8 and 0xFF) / 255f).toLinear()
            val color2LinearB = ((color2 and 0xFF) / 255f).toLinear()

            // Each call gets the colour2 value first, then the colour1 value, the ratio and the
            // colour1 value again; alpha takes the 0..1 values without the sRGB conversion.
            val destAlphaComponent = LinearInterpolation.b((color2 shr 24 and 0xFF) / 255f, alpha, ratio, alpha)
            val destRedComponent = LinearInterpolation.b(color2LinearR, color1LinearR, ratio, color1LinearR)
            val destGreenComponent = LinearInterpolation.b(color2LinearG, color1LinearG, ratio, color1LinearG)
            val destBlueComponent = LinearInterpolation.b(color2LinearB, color1LinearB, ratio, color1LinearB)

            val destR = destRedComponent.toSRGB() * 255f
            val destG = destGreenComponent.toSRGB() * 255f
            val destB = destBlueComponent.toSRGB() * 255f

            // The channels are rounded back to 0..255 and packed as alpha in bits 24 to 31, then
            // red, green and blue; values outside 0..255 would spill into the next channel.
            val alphaBits = Math.round(destAlphaComponent * 255f) shl 24
            val rgb = Math.round(destR) shl 16 or alphaBits or (Math.round(destG) shl 8)
            return Math.round(destB) or rgb
        }

        /**
         * Standard sRGB to linear: values up to 0.04045 are divided by 12.92, larger ones use ((c
         * + 0.055) / 1.055) ^ 2.4. Example: 0.04 gives about 0.0031 and 0.5 gives about 0.214.
         */
        fun Float.toLinear(): Float {
            return if (this <= 0.04045f) {
                this / 12.92f
            } else {
                Math.pow(((this + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        /**
         * Inverse of toLinear, with the exponent close to 1 / 2.4. Example: 0.214 gives about 0.5,
         * so a channel converted both ways comes back within rounding.
         */
        fun Float.toSRGB(): Float {
            return if (this <= 0.0031308f) {
                this * 12.92f
            } else {
                (Math.pow(this.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }



        /**
         * Before API 31 there is no stored pull distance to read, so 0 is returned.
         */
        fun edgeDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectCompat.getDistance(effect)
            } else 0f
        }

        /**
         * Before API 31 the pull goes through EdgeEffectCompat.onPull and f is returned unchanged.
         */
        fun onPull(effect: EdgeEffect, f: Float, width: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API 31 the returned value is the distance the effect actually consumed,
                // which can differ from f.
                return EdgeEffectCompat.onPullDistance(effect, f, width)
            }
            EdgeEffectCompat.onPull(effect, f, width)
            return f
        }

        /**
         * The prefix carries process and thread ids, so concurrent callers try different names;
         * createNewFile fails on an existing file, so up to 100 numbered names are tried. Returns
         * null when the cache directory is missing or all 100 attempts fail or throw IOException.
         */
        fun Context.createTempFontFile(): File? {
            val cacheDir = this.cacheDir ?: return null
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            // Try up to 100 numbered file names
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) return file
                } catch (e: IOException) {
                    // Ignore
                }
            }
            return null
        }

        /**
         * A null argument is ignored; only IOException from close is swallowed, other exceptions
         * still propagate.
         */
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // Ignore
                }
            }
        }

        /**
         * The resource stream is closed in finally even when the copy throws; if openRawResource
         * itself throws, stream stays null and closeQuietly does nothing.
         */
        fun copyToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                return copyToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        /**
         * API 30 and above go through WindowCompat.setDecorFitsSystemWindows; older versions toggle the
         * legacy layout flags in Legacy.
         */
        fun Window.setDecorFits(fits: Boolean) {
            // From API 30 the platform-aware WindowCompat call is used; older versions go through
            // the flag helper in Legacy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                WindowCompat.setDecorFitsSystemWindows(this, fits)
            else {
                Legacy.setDecorFits(this, fits)
            }
        }

        /**
         * The caller keeps ownership of input, which is not closed here. The file is truncated,
         * filled in 1024-byte chunks, and false is returned on IOException. The thread's
         * StrictMode policy is loosened for disk writes and restored in finally on every path.
         */
        fun copyToFile(file: File, input: InputStream): Boolean {
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e(
                    "TypefaceCompatUtil", "Error copying resource contents to temp file: "
                            + e.message
                )
                return false
            } finally {
                closeQuietly(out)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /**
         * fits true clears the three layout flags and false sets them; other bits of
         * systemUiVisibility are kept, so calling with the same value twice changes nothing.
         */
        internal object Legacy {
            @Suppress("DEPRECATION")
            fun setDecorFits(window: Window, fits: Boolean) {
                window.decorView.run {
                    systemUiVisibility = if (fits) {
                        systemUiVisibility and (
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
                    } else {
                        systemUiVisibility or
                                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    }
                }
            }
        }

        /**
         * Returns null when the resolver yields no descriptor or any IOException occurs. The
         * descriptor and stream are closed on return; the mapping stays valid after its channel
         * closes, and the whole file from offset 0 is mapped read-only.
         */
        fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            return try {
                val descriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                descriptor.use {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        /**
         * The builder is created here, the lambda fills it, and its fields and those of its a
         * object are copied into a new l1.j0_2, with false fixed as the seventh argument.
         */
        fun buildNavOptions(optionsBuilder: (l1.k0_2) -> Unit): l1.j0_2 {
            val builder = l1.k0_2()
            optionsBuilder(builder)
            val anim = builder.a
            return l1.j0_2(builder.d, anim.a, anim.b, anim.c, builder.b, builder.c, false, builder.e, anim.d)
        }
    }




}

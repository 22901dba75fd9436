// The app's ad slots and ad helper statics, with Room's query helper (query). The fields are the
// ad slots, in the order of AdHelper's companion properties; the methods hand on to AdHelper (its
// readable twin).
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.widget.FrameLayout;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import ads.appopen.AppOpenManager;
import ads.appopen.ClearAdLambda;
import app.filelist.ShimmerHider;
import com.bumptech.glide.AdHelper;
import com.evtavo.mine.activity.Splash;
import com.facebook.shimmer.ShimmerFrameLayout;
import j5.AdView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v5.InterstitialAd;
import z5.NativeAd;

public final class AdSlots {
    /** Onboarding interstitial, and what runs after it closes. */
    public static InterstitialAd onboardingInterstitial;
    public static Function0<?> afterOnboardingInterstitial;
    /** Language screen interstitial, and what runs after it closes. */
    public static InterstitialAd languageInterstitial;
    public static Function0<?> afterLanguageInterstitial;
    /** Home file-click interstitial, and what runs after it closes. */
    public static InterstitialAd fileClickInterstitial;
    public static Function0<?> afterFileClickInterstitial;
    /** File-viewer back-press interstitial. */
    public static InterstitialAd viewerBackInterstitial;
    /** The app-open ad manager. */
    public static AppOpenManager appOpenManager;
    /** Home banner, and the container waiting for it. */
    public static AdView homeBanner;
    public static Function1<Object, ?> onHomeBannerLoaded;
    /** Home native ad, and the container waiting for it. */
    public static NativeAd homeNative;
    public static Function1<Object, ?> onHomeNativeLoaded;
    public static NativeAd nativeAdTwo;
    public static Function1<Object, ?> onNativeAdTwoLoaded;
    /** File-list banner, and the container waiting for it. */
    public static AdView fileListBanner;
    public static Function1<Object, ?> onFileListBannerLoaded;
    /** File-list native ad, and the container waiting for it. */
    public static NativeAd fileListNative;
    public static Function1<Object, ?> onFileListNativeLoaded;
    /** Language screen native ad, and the container waiting for it. */
    public static NativeAd languageNative;
    public static Function1<Object, ?> onLanguageNativeLoaded;
    /** Onboarding native ad, and the container waiting for it. */
    public static NativeAd onboardingNative;
    public static Function1<Object, ?> onOnboardingNativeLoaded;

    private AdSlots() {
    }

    public static void showBannerInto(AdView adView, FrameLayout container, ShimmerFrameLayout shimmer) {
        AdHelper.Companion.showBannerInto(adView, container, shimmer);
    }

    public static void showNativeAdInto(Activity activity, int layout, FrameLayout container, NativeAd nativeAd) {
        AdHelper.Companion.showNativeAdInto(activity, layout, container, nativeAd);
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static void showInterstitial(Activity activity, InterstitialAd ad) {
        AdHelper.Companion.showInterstitial(activity, ad);
    }

    @SuppressWarnings("unchecked")
    public static void loadBannerWithShimmer(Activity activity, String adUnitId, FrameLayout container, ShimmerFrameLayout shimmer,
            Function0 onLoaded) {
        AdHelper.Companion.loadBannerWithShimmer(activity, adUnitId, container, shimmer, onLoaded);
    }

    public static void showBottomBanner(Activity activity, FrameLayout container, ShimmerFrameLayout shimmer) {
        AdHelper.Companion.showBottomBanner(activity, container, shimmer);
    }

    @SuppressWarnings("unchecked")
    public static void loadInterstitialAd(Context context, String adUnitId, Function1 onLoaded, ClearAdLambda onFailed) {
        AdHelper.Companion.loadInterstitialAd(context, adUnitId, onLoaded, onFailed);
    }

    public static void showOnboardingAd(Splash splash) {
        AdHelper.Companion.showOnboardingAd(splash);
    }

    public static void loadNativeAdInto(Context context, FrameLayout container, String adUnitId, ShimmerHider onLoaded,
            ShimmerHider onFailed) {
        AdHelper.Companion.loadNativeAdInto(context, container, adUnitId, onLoaded, onFailed);
    }
}

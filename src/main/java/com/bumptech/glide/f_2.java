// The app's ad helper statics, which R8 merged under one name with Room's query helper (H). The
// fields are the ad slots, in the order of AdHelper's companion properties; the methods hand on to
// AdHelper (its readable twin).
package com.bumptech.glide;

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
import com.evtavo.mine.activity.Splash;
import com.facebook.shimmer.ShimmerFrameLayout;
import j5.AdView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v5.InterstitialAd;
import z5.NativeAd;

public final class f_2 {
    /** Onboarding interstitial, and what runs after it closes. */
    public static InterstitialAd a;
    public static Function0<?> b;
    /** Language screen interstitial, and what runs after it closes. */
    public static InterstitialAd c;
    public static Function0<?> d;
    /** Home file-click interstitial, and what runs after it closes. */
    public static InterstitialAd e;
    public static Function0<?> f;
    /** File-viewer back-press interstitial. */
    public static InterstitialAd g;
    /** The app-open ad manager. */
    public static AppOpenManager h;
    /** Home banner, and the container waiting for it. */
    public static AdView i;
    public static Function1<Object, ?> j;
    /** Home native ad, and the container waiting for it. */
    public static NativeAd k;
    public static Function1<Object, ?> l;
    public static NativeAd m;
    public static Function1<Object, ?> n;
    /** File-list banner, and the container waiting for it. */
    public static AdView o;
    public static Function1<Object, ?> p;
    /** File-list native ad, and the container waiting for it. */
    public static NativeAd q;
    public static Function1<Object, ?> r;
    /** Language screen native ad, and the container waiting for it. */
    public static NativeAd s;
    public static Function1<Object, ?> t;
    /** Onboarding native ad, and the container waiting for it. */
    public static NativeAd u;
    public static Function1<Object, ?> v;

    private f_2() {
    }

    public static void E(AdView adView, FrameLayout container, ShimmerFrameLayout shimmer) {
        AdHelper.Companion.showBannerInto(adView, container, shimmer);
    }

    public static void G(Activity activity, int layout, FrameLayout container, NativeAd nativeAd) {
        AdHelper.Companion.showNativeAdInto(activity, layout, container, nativeAd);
    }

    public static Cursor H(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static void L(Activity activity, InterstitialAd ad) {
        AdHelper.Companion.showInterstitial(activity, ad);
    }

    @SuppressWarnings("unchecked")
    public static void s(Activity activity, String adUnitId, FrameLayout container, ShimmerFrameLayout shimmer,
            Function0 onLoaded) {
        AdHelper.Companion.loadBannerWithShimmer(activity, adUnitId, container, shimmer, onLoaded);
    }

    public static void t(Activity activity, FrameLayout container, ShimmerFrameLayout shimmer) {
        AdHelper.Companion.showBottomBanner(activity, container, shimmer);
    }

    @SuppressWarnings("unchecked")
    public static void u(Context context, String adUnitId, Function1 onLoaded, ClearAdLambda onFailed) {
        AdHelper.Companion.loadInterstitialAd(context, adUnitId, onLoaded, onFailed);
    }

    public static void v(Splash splash) {
        AdHelper.Companion.showOnboardingAd(splash);
    }

    public static void w(Context context, FrameLayout container, String adUnitId, ShimmerHider onLoaded,
            ShimmerHider onFailed) {
        AdHelper.Companion.loadNativeAdInto(context, container, adUnitId, onLoaded, onFailed);
    }
}

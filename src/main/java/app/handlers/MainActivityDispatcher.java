/*
 * A single callback class that MainActivity uses for four jobs, picked by type. Types 0 and 2
 * filter ad events and pass the matching ones to AdEventRouter.route. Type 1 records an opened
 * file through FileActionsViewModel and starts a viewer for it. Any other type places a home
 * banner or native ad into the top or bottom slot of the main layout. It either shows an ad
 * already held in AdSlots or leaves a handler there to use once one loads.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdSlots;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityMainBinding;
import com.evtavo.office.officereader.AppActivity;

import app.files3.FileActionsViewModel;

import ads.AdResult;

import j5.AdView;

import app.ads.AdResultHandler;
import app.ads.CallbackLambda;

import kotlin.Unit;

import events.AdEvent;
import events.AdEventRouter;
import events.AdKeys;

import com.evtavo.mine.database.entity.EFilesList;

import functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import z5.NativeAd;

import text.TextUtils2;

import kotlin.jvm.internal.Lambda;

import java.util.Locale;

/**
 * Single-argument callback for MainActivity; the type selects how the argument is handled.
 */
public final class MainActivityDispatcher extends Lambda<Object> implements Consumer {

    /**
     * invoke casts its argument by type: an AdEvent for 0 and 2, an EFilesList for 1, and an
     * AdResult or null otherwise, so an argument of the wrong class throws ClassCastException.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityDispatcher(MainActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Type 0 routes only events of type 2 that carry a value under AdKeys.getDefaultKey(). Every
     * other type, 2 included, routes events of type 3. Both paths need a non-null consentInfo, so
     * nothing is routed before it is set.
     */
    public final void handleEvent(AdEvent adEvent) {
        switch (type) {
            default: {
                if (adEvent.type == 3 && activity.consentInfo != null) {
                    AdEventRouter.route(adEvent, activity);
                }
                break;
            }
            case 0: {
                if (adEvent.type == 2 && adEvent.get(AdKeys.getDefaultKey()) != null && activity.consentInfo != null) {
                    AdEventRouter.route(adEvent, activity);
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                handleEvent((AdEvent) obj);
                return Unit.INSTANCE;
            }
            case 1: {
                EFilesList file = (EFilesList) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                ((FileActionsViewModel) activity.lazyDelegate.getValue()).insertFile(activity, file);
                String path = file.path;
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Lowercasing with the default locale makes the suffix test ignore case:
                // "Report.PDF" becomes "report.pdf" and matches the bare suffix "pdf".
                String lowerCase = path.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (TextUtils2.endsWith(lowerCase, "pdf")) {
                    // PDFs open in PdfViewer with the path under "path"; all other files go to
                    // AppActivity with "filePath" and "title".
                    Intent intent = new Intent(activity, PdfViewer.class);
                    intent.putExtra("path", file.path);
                    activity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent();
                    intent2.setClass(activity, AppActivity.class);
                    String path2 = file.path;
                    String str = file.title;
                    intent2.putExtra("filePath", path2);
                    intent2.putExtra("title", str);
                    activity.startActivity(intent2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                handleEvent((AdEvent) obj);
                return Unit.INSTANCE;
            }
            default: {
                AdResult adResult = (AdResult) obj;
                // A null AdResult places nothing, and Unit is still returned.
                if (adResult != null) {
                    FrameLayout layout;
                    ShimmerFrameLayout shimmer;
                    String position = adResult.position;
                    // Any position other than "bottom", null included, uses the top banner slot
                    // and the top shimmer.
                    if (Intrinsics.areEqual(position, "bottom")) {
                        ActivityMainBinding b = activity.binding;
                        if (b == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The slot is made visible before any ad is placed into it.
                        b.main.bottomBannerView.setVisibility(View.VISIBLE);
                        ActivityMainBinding b2 = activity.binding;
                        if (b2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        layout = b2.main.bottomBannerView;
                        Intrinsics.checkNotNull(layout);
                    } else {
                        ActivityMainBinding b = activity.binding;
                        if (b == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        b.main.topBannerView.setVisibility(View.VISIBLE);
                        ActivityMainBinding b2 = activity.binding;
                        if (b2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        layout = b2.main.topBannerView;
                        Intrinsics.checkNotNull(layout);
                    }
                    if (Intrinsics.areEqual(position, "bottom")) {
                        ActivityMainBinding b3 = activity.binding;
                        if (b3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        shimmer = b3.main.bottomShimmerView;
                        Intrinsics.checkNotNull(shimmer);
                    } else {
                        ActivityMainBinding b3 = activity.binding;
                        if (b3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        shimmer = b3.main.topShimmerView;
                        Intrinsics.checkNotNull(shimmer);
                    }
                    String adType = adResult.adType;
                    // An adType other than "banner" or "native" leaves the slot visible but
                    // without an ad.
                    if (Intrinsics.areEqual(adType, "banner")) {
                        AdView adView = AdSlots.homeBanner;
                        Unit unit = null;
                        // When AdSlots.homeBanner is null, an AdResultHandler holding this layout and
                        // shimmer is stored in AdSlots.onHomeBannerLoaded, replacing any earlier one.
                        if (adView != null) {
                            AdSlots.showBannerInto(adView, layout, shimmer);
                            unit = Unit.INSTANCE;
                        }
                        if (unit == null) {
                            AdSlots.onHomeBannerLoaded = new AdResultHandler(2, layout, shimmer, activity);
                        }
                    } else if (Intrinsics.areEqual(adType, "native")) {
                        NativeAd nativeAd = AdSlots.homeNative;
                        Unit unit2 = null;
                        // Likewise, a null AdSlots.homeNative leaves a CallbackLambda for this layout in
                        // AdSlots.onHomeNativeLoaded.
                        if (nativeAd != null) {
                            // Native ads are inflated into R.layout.small_native_ad_layout; no
                            // shimmer is passed on this path.
                            AdSlots.showNativeAdInto(activity, R.layout.small_native_ad_layout, layout, nativeAd);
                            unit2 = Unit.INSTANCE;
                        }
                        if (unit2 == null) {
                            AdSlots.onHomeNativeLoaded = new CallbackLambda(4, activity, layout);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

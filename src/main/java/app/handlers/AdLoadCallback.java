/*
 * Handles ad-load results for the onboarding screen, or forwards them to the main screen when
 * built with a MainActivity. Given a native ad (kind 0), it inflates that ad into the onboarding
 * ad container. Given an AdResult (any other kind), it reveals the container when the result is
 * enabled. It then either shows the ad already cached in AdSlots.onboardingNative or registers a
 * kind-0 instance to show the ad once it arrives.
 */
package app.handlers;

import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdSlots;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.OnBoardingActivity;
import com.evtavo.office.R;

import ads.AdResult;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdLoadCallback extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Picks the branch in invoke: 0 expects a native ad argument, any other value expects a
     * possibly null AdResult.
     */
    public final int kind;
    /**
     * Null for the main-screen constructor; invoke checks main first, so the onboarding branches
     * run only when this is set.
     */
    public final OnBoardingActivity activity;

    /** The main screen's ad results (kinds 5 and 7), placed as its other banners are. */
    public final MainActivity main;

    public AdLoadCallback(OnBoardingActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.main = null;
    }

    public AdLoadCallback(MainActivity main, int kind) {
        super(1);
        this.kind = kind;
        this.activity = null;
        this.main = main;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.main != null) {
            // The main-screen path ignores kind and always hands the argument to a
            // MainActivityDispatcher with mode 3.
            return new MainActivityDispatcher(this.main, 3).invoke(obj);
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        OnBoardingActivity activity = this.activity;
        switch (kind) {
            case 0:
                z5.NativeAd nativeAd = (z5.NativeAd) obj;
                Intrinsics.checkNotNullParameter(nativeAd, "adView");
                FrameLayout adContainer = activity.getBinding().adContainer;
                Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
                AdSlots.showNativeAdInto(activity, R.layout.large_native_ad_layout, adContainer, nativeAd);
                return unit;

            default:
                AdResult adResult = (AdResult) obj;
                // A null or disabled result leaves the container's visibility alone and neither
                // shows nor registers anything.
                if (adResult != null && adResult.enabled) {
                    activity.getBinding().adContainer.setVisibility(View.VISIBLE);
                    z5.NativeAd loadedAd = AdSlots.onboardingNative;
                    // unit2 stays null only when AdSlots.onboardingNative holds no ad.
                    kotlin.Unit unit2 = null;
                    if (loadedAd != null) {
                        FrameLayout adContainer2 = activity.getBinding().adContainer;
                        Intrinsics.checkNotNullExpressionValue(adContainer2, "adContainer");
                        AdSlots.showNativeAdInto(activity, R.layout.large_native_ad_layout, adContainer2, loadedAd);
                        unit2 = unit;
                    }
                    // no ad loaded yet: show it once it arrives
                    if (unit2 == null) {
                        // Replaces any listener registered before; its kind 0 makes the later call
                        // take the native-ad branch.
                        AdSlots.onOnboardingNativeLoaded = new AdLoadCallback(activity, 0);
                    }
                }
                return unit;

        }
    }
}

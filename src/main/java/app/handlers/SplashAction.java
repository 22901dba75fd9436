/*
 * No-argument callback bound to the Splash screen, whose mode picks one of four steps: marking
 * loading finished and recording the start time, moving to the next screen, showing the onboarding
 * ad and then moving on, or looking up the onboarding interstitial when the isShowOnBoarding
 * preference is false. invoke runs perform for every mode and returns Unit.
 */
package app.handlers;

import ads.AdConfigs;
import android.os.SystemClock;

import app.ads.AdSlots;
import com.evtavo.mine.activity.Splash;

import ads.AdActionType;
import ads.appopen.ContextAdLambda;
import app.rename.AppUtilsKt;
import kotlin.Unit;
import functions.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashAction extends Lambda<Object> implements ActionCallback {

    public final Splash splash;
    public final int mode;


    public SplashAction(Splash splash, int i) {
        super(0);
        this.mode = i;
        this.splash = splash;
    }


    public final void perform() {
        switch (mode){
            case 0:
                splash.isLoaded = true;
                // elapsedRealtime is monotonic, so timing measured from startTime is unaffected by
                // wall-clock changes.
                splash.startTime = SystemClock.elapsedRealtime();
                return;
            case 1: {
                int i = Splash.initialValue;
                splash.goToNext();
                return;
            }

            case 2: {
                // The ad is requested before goToNext, so both happen in this one callback.
                AdSlots.showOnboardingAd(splash);
                int i = Splash.initialValue;
                splash.goToNext();
                return;
            }

                default:
                    Intrinsics.checkNotNullParameter(splash, "<this>");
                    // Only an explicit false triggers the lookup; a missing or true preference
                    // does nothing.
                    if (Intrinsics.areEqual(AppUtilsKt.getPreference(splash, "isShowOnBoarding"), Boolean.FALSE)) {
                        AdConfigs.lookUp(AdActionType.ONBOARDING_INTERSTITIAL, new ContextAdLambda(splash, 2));
                    }
                    return;
        }
    }


    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode){
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}

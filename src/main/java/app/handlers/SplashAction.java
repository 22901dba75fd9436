package app.handlers;

import android.os.SystemClock;

import app.ads.AdSlots;
import com.google.android.gms.internal.play_billing.p2_2;
import com.evtavo.mine.activity.Splash;

import ads.AdActionType;
import ads.appopen.ContextAdLambda;
import app.rename.AppUtilsKt;
import kotlin.Unit;
import functions.ActionCallback;
import util.Lambda;

/**
 * No-argument callback for the splash screen, with mode choosing the step to run.
 */
public final class SplashAction extends Lambda implements ActionCallback {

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
                // elapsedRealtime is monotonic, so later changes to the wall clock cannot skew
                // timing measured from this point.
                splash.startTime = SystemClock.elapsedRealtime();
                return;
            case 1: {
                int i = Splash.initialValue;
                splash.goToNext();
                return;
            }

            case 2: {
                // Mode 2 differs from mode 1 only by this call before moving on.
                AdSlots.showOnboardingAd(splash);
                int i = Splash.initialValue;
                splash.goToNext();
                return;
            }

                default:
                    p2_2.g(splash, "<this>");
                    if (p2_2.b(AppUtilsKt.getPreference(splash, "isShowOnBoarding"), Boolean.FALSE)) {
                        p2_2.k(AdActionType.ONBOARDING_INTERSTITIAL, new ContextAdLambda(splash, 2));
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

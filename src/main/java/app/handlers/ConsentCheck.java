/*
 * Reads the splash screen's consent information and hands a yes or no for ads to canRequestAds on
 * the UI thread, through SplashConsentRunnable. Each read first checks that consentInformation has
 * been set and throws if it has not.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.evtavo.mine.activity.Splash;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentCheck {
    public final Splash splash;
    public final Function1 canRequestAds;

    public ConsentCheck(Splash splash, Function1 consumer) {
        this.splash = splash;
        this.canRequestAds = consumer;
    }

    public final void runConsentCheck() {
        int i = Splash.initialValue;
        Splash splash = this.splash;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        Function1 consumer = this.canRequestAds;
        Intrinsics.checkNotNullParameter(consumer, "$canRequestAds");

        zzj consentInfo = splash.consentInformation;
        if (consentInfo == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs; the same pattern repeats below.
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        boolean ready;
        // The flag f is read inside a synchronized block on d, and the int stored under
        // consent_status is logged only when that flag is true; otherwise 0 is logged.
        synchronized (consentInfo.d) {
            ready = consentInfo.f;
        }
        Log.d("br@@@", String.valueOf(ready ? consentInfo.a.b.getInt("consent_status", 0) : 0));

        zzj consentInfo2 = splash.consentInformation;
        if (consentInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        consentInfo2.c.b.get();
        zzj consentInfo3 = splash.consentInformation;
        if (consentInfo3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // When a() returns true the mode 1 runnable delivers TRUE; otherwise mode 2 falls to the
        // default branch and delivers FALSE.
        if (consentInfo3.a()) {
            splash.runOnUiThread(new SplashConsentRunnable(splash, consumer::invoke, 1));
        } else {
            splash.runOnUiThread(new SplashConsentRunnable(splash, consumer::invoke, 2));
        }
    }
}

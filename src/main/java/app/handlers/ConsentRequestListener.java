/*
 * Handles the result of a consent-information update started from the Splash screen. On success it
 * wraps the splash and the callback in a ConsentCheck. If zza.a(splash).b().a() is true, that
 * check runs at once. Otherwise a form is requested from the zzbk loader, and a
 * ConsentFormShownHandler and a ConsentFormErrorHandler, which share the same ConsentCheck,
 * receive the outcome. On failure the callback is handed to a SplashConsentRunnable posted to the
 * UI thread.
 */
package app.handlers;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzas;
import com.google.android.gms.internal.consent_sdk.zzbk;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzco;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.evtavo.mine.activity.Splash;
import consent.ConsentFailureListener;
import consent.ConsentUpdateListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentRequestListener implements ConsentUpdateListener, ConsentFailureListener {
    public final Splash splash;
    public final Function1 callback;

    public ConsentRequestListener(Splash splash, SplashCallback callback) {
        this.splash = splash;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdated() {
        int initMarker = Splash.initialValue;
        Splash splash = this.splash;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$canRequestAds");
        ConsentCheck consentCheck = new ConsentCheck(splash, callback);
        // A true result skips form loading entirely, and the consent check runs right away.
        if (zza.a(splash).b().a()) {
            consentCheck.runConsentCheck();
            return;
        }
        zzbk formLoader = zza.a(splash).c();
        zzco.a();
        // Both handlers get the same consentCheck instance, so whichever one the loader calls
        // works on the same check.
        ConsentFormShownHandler showHandler = new ConsentFormShownHandler(splash, consentCheck);
        ConsentFormErrorHandler errorHandler = new ConsentFormErrorHandler(consentCheck);
        formLoader.getClass();
        zzco.a();
        zzbm formFactory = (zzbm) formLoader.b.get();
        // An empty formLoader.b never reaches the loader chain: the error handler gets a zzg built
        // from code 3 and a message, and the method returns.
        if (formFactory == null) {
            errorHandler.a(new zzg(3, "No available form can be built.").a());
            return;
        }
        ((zzas) formLoader.a.a()).a(formFactory).e().a().a(showHandler, errorHandler);
    }

    @Override
    public final void onConsentInfoFailed() {
        int initMarker = Splash.initialValue;
        Splash splash = this.splash;
        Intrinsics.checkNotNullParameter(splash, "this$0");
        Function1 canRequestAds = this.callback;
        Intrinsics.checkNotNullParameter(canRequestAds, "$canRequestAds");
        // The callback is wrapped as a method reference, so the runnable invokes it on the UI
        // thread and not on the thread that reported the failure.
        splash.runOnUiThread(new SplashConsentRunnable(splash, canRequestAds::invoke, 0));
    }
}

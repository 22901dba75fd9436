/*
 * Coroutine body started from the Splash screen that initializes the mobile ads SDK through the
 * shared AdsSettingsManager singleton. Under the manager's lock, it joins an initialization
 * already running, reports status if initialization is done, or claims the initializing flag and
 * registers its listener. The caller that claims the flag then prepares the ads client under the
 * settings lock and applies the request settings when either tag is set. It then runs
 * initialization on the background executor, the secondary executor or the calling thread,
 * depending on flags.
 */
package app.handlers;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.vo;
import com.evtavo.mine.activity.Splash;

import java.util.ArrayList;

import adsclient.AdsClient;
import adsclient.AdsFlags;
import adsclient.AdsSettingsManager;
import adsclient.InitRunnable;
import adsclient.InitStatusCallback;
import adsclient.RequestSettingsParcel;
import adsconfig.AdRequestSettings;
import adsutil.AdsExecutors;
import adsutil.AdsLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import functions.BinaryAction;
import util.CoroutineUtils;

public final class SplashInitializer extends SuspendLambda implements BinaryAction{
     public final Splash splash;

    public SplashInitializer(Splash splash2, Continuation continuation) {
        super(2, continuation);
        this.splash = splash2;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashInitializer(this.splash, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs its body at once, returning whatever the body returns.
        return ((SplashInitializer) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Splash splash2 = this.splash;
        // Each run registers its own listener with the manager.
        AdsInitListener listener = new AdsInitListener();
        AdsSettingsManager manager = AdsSettingsManager.getInstance();
        // Only the first caller starts initialization; later callers are queued or notified.
        synchronized (manager.lock) {
            if (manager.isInitializing) {
                ((ArrayList) manager.listeners).add(listener);
                // A caller that arrives during initialization waits as a listener and does not
                // start a second run.
                return Unit.INSTANCE;
            }
            if (manager.isInitialized) {
                // When initialization is already done, status is delivered and nothing is
                // initialized again; this new listener is not added in that case.
                manager.deliverStatus();
                return Unit.INSTANCE;
            }
            // Setting the flag inside the lock lets only one caller continue past this block.
            manager.isInitializing = true;
            ((ArrayList) manager.listeners).add(listener);
        }
        if (splash2 == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (manager.settingsLock) {
            try {
                manager.ensureClient(splash2);
                ((AdsClient) manager.client).setInitListener(new InitStatusCallback(manager));
                ((AdsClient) manager.client).setAdapterCreator(new vo());
                // A value of -1 in both tags leaves the request configuration unset; the parcel is
                // sent only when at least one tag differs from -1.
                if (((AdRequestSettings) manager.requestSettings).primaryTag != -1 || ((AdRequestSettings) manager.requestSettings).secondaryTag != -1) {
                    try {
                        ((AdsClient) manager.client).setRequestConfiguration(new RequestSettingsParcel((AdRequestSettings) manager.requestSettings));
                    } catch (RemoteException e2) {
                        // A failure here is logged and initialization continues.
                        AdsLog.error("Unable to set request configuration parcel.", e2);
                    }
                }
            } catch (RemoteException e3) {
                // A RemoteException while preparing the client is logged as a warning, and the
                // executor choice below still runs.
                AdsLog.warn("MobileAdsSettingManager initialization failed", e3);
            }
            ii.a(splash2);
            // The first flag pair chooses the background executor and the second the secondary
            // one; otherwise initialization runs synchronously on this thread while the settings
            // lock is held.
            if (((Boolean) jj.a.m()).booleanValue() && ((Boolean) AdsFlags.instance.store.get(ii.ja)).booleanValue()) {
                AdsLog.info("Initializing on bg thread");
                AdsExecutors.background.execute(new InitRunnable(manager, splash2, 0));
            } else if (((Boolean) jj.b.m()).booleanValue() && ((Boolean) AdsFlags.instance.store.get(ii.ja)).booleanValue()) {
                AdsExecutors.secondary.execute(new InitRunnable(manager, splash2, 1));
            } else {
                AdsLog.info("Initializing on calling thread");
                manager.runInitialization(splash2);
            }
        }
        return Unit.INSTANCE;
    }
}

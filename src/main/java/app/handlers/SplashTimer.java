/*
 * Countdown for the splash screen that does nothing on each tick and decides on finish whether to
 * show an app-open ad or move on. Without a billing instance, for subscribed users, or when there
 * is no network, it goes straight to the next screen. Otherwise, if the splash reports loaded and
 * fewer than four whole seconds have passed since its start time, a ScreenSetupRunnable is posted
 * to run four seconds later. In every other case the app-open ad is shown at once.
 */
package app.handlers;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import ads.appopen.BillingManager;
import app.rename.AppUtilsKt;
import com.evtavo.mine.activity.Splash;

public final class SplashTimer extends CountDownTimer {
    public static final int ID = 0;
    public final Splash splash;

    public SplashTimer(long j10, Splash splash) {
        // Ticks every second, but onTick is empty, so only the total duration matters.
        super(j10, 1000L);
        this.splash = splash;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Splash splash = this.splash;
        splash.getClass();
        Log.d("CountDownTimer", "onFinish: isGone");
        BillingManager billingManager = BillingManager.instance;
        boolean z10 = false;
        if (billingManager != null && !billingManager.subscribed) {
            z10 = true;
        }
        if (!z10 || !AppUtilsKt.isNetworkAvailable(splash)) {
            splash.goToNext();
            return;
        }
        if (splash.isLoaded) {
            // Integer division truncates: 3.9 s elapsed gives 3, which still takes the delayed
            // path.
            long elapsedRealtime = (SystemClock.elapsedRealtime() - splash.startTime) / 1000;
            Log.d("elapsedTime", "elapsedTimeInSeconds: " + elapsedRealtime);
            long secondToWait = (long) 4;
            if (elapsedRealtime < secondToWait) {
                Log.d("elapsedTime", "start 4 seconds");
                // The full 4000 ms is added whatever time has already passed, so at 3 s elapsed
                // the runnable fires about 7 s after start.
                new Handler(Looper.getMainLooper()).postDelayed(new ScreenSetupRunnable(25, splash), 4000L);
            } else {
                Splash.showAppOpenAd(splash);
            }
        } else {
            Splash.showAppOpenAd(splash);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j10) {
    }
}

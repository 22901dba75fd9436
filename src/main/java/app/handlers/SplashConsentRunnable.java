/*
 * Runnable that ConsentCheck posts to the UI thread to deliver its consent answer. The mode picks
 * the value passed to canRequestAds: modes 0 and 1 pass TRUE and any other mode passes FALSE. Each
 * branch logs a different digit under the tag br@@, so the path taken can be told apart in the
 * log.
 */
package app.handlers;

import android.util.Log;

import com.evtavo.mine.activity.Splash;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SplashConsentRunnable implements Runnable {
    /**
     * ConsentCheck creates modes 1 and 2; mode 0 behaves like mode 1 apart from its log text.
     */
    public final int mode;
    public final Splash splash;
    public final Function1<Object, Object> canRequestAds;

    public SplashConsentRunnable(Splash splash, Function1<Object, Object> consumer, int i) {
        this.mode = i;
        this.splash = splash;
        this.canRequestAds = consumer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = Splash.initialValue;
                Splash splash = this.splash;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                Function1<Object, Object> consumer = this.canRequestAds;
                Intrinsics.checkNotNullParameter(consumer, "$canRequestAds");
                Log.d("br@@", "3");
                consumer.invoke(Boolean.TRUE);
                break;
            case 1:
                int i2 = Splash.initialValue;
                Splash splash2 = this.splash;
                Intrinsics.checkNotNullParameter(splash2, "this$0");
                Function1<Object, Object> consumer2 = this.canRequestAds;
                Intrinsics.checkNotNullParameter(consumer2, "$canRequestAds");
                Log.d("br@@", "1");
                consumer2.invoke(Boolean.TRUE);
                break;
            default:
                int i3 = Splash.initialValue;
                Splash splash3 = this.splash;
                Intrinsics.checkNotNullParameter(splash3, "this$0");
                Function1<Object, Object> consumer3 = this.canRequestAds;
                Intrinsics.checkNotNullParameter(consumer3, "$canRequestAds");
                Log.d("br@@", "2");
                // The default branch is the only one that passes FALSE, reporting that ads may not
                // be requested.
                consumer3.invoke(Boolean.FALSE);
                break;
        }
    }
}

package handlers;

import android.util.Log;

import com.evtavo.mine.activity.Splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The outcomes of the splash app-open ad, by kind: 1 the ad showed, 2 it was dismissed, 3 it could
 * not show. After 2 and 3 the splash screen moves on.
 */
public final class AppOpenCallback implements Function0<Unit> {
    public final Splash splash;
    public final int kind;

    public AppOpenCallback(Splash splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 1) {
            Log.d("elapsedTime", "app open ad shown");
        } else {
            this.splash.goToNext();
        }
        return Unit.INSTANCE;
    }
}

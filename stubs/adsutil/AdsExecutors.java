// Stand-in for Google Mobile Ads: the SDK's background executors.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(AdsExecutors::daemon);
    public static final Executor secondary = Executors.newSingleThreadExecutor(AdsExecutors::daemon);

    private AdsExecutors() {
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "ads");
        thread.setDaemon(true);
        return thread;
    }
}

// Stand-in for Google Mobile Ads: runs the SDK initialization on another thread.
package adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final AdsSettingsManager manager;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsSettingsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.manager.runInitialization(this.context);
    }
}

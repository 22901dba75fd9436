// Stand-in for Play Core in-app update: starting the update flow for an AppUpdateInfo. Only the
// Play Store can run one, and without it no AppUpdateInfo exists, so there is nothing to start.
package events;

import android.app.Activity;
import android.util.Log;

public final class AdEventRouter {
    private AdEventRouter() {
    }

    public static void route(AdEvent info, Activity activity) {
        Log.w("PlayCore", "No update flow without the Play Store.");
    }
}

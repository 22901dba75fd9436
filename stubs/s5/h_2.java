// Stand-in for Google Mobile Ads: the ad debug-logging updater (b starts an update; there is no
// server, so there is nothing to update and no future).
package s5;

import android.content.Context;

public final class h_2 {
    public h_2(Context context) {
    }

    public Object b() {
        return null;
    }
}

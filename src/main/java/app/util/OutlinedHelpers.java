// Helpers R8 outlined from the app's code: v logs a prefixed number, u is a cast check whose
// target class R8 removed (it accepts anything).
package app.util;

import android.util.Log;

public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static void u(Object value) {
    }

    public static void v(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}

// Stand-in for Google Mobile Ads: the SDK's log (h and e errors, i warnings, f information).
package u5;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void f(String message) {
        Log.i(TAG, message);
    }
}

// Stand-in for Google Play Billing: the library's logging (d debug, e and f warning) and the
// reading of a service response bundle (a = response code, c = debug message).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class s_2 {
    private s_2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The response code; a missing bundle counts as an error (6). */
    public static int a(String tag, Bundle response) {
        if (response == null) {
            Log.w(tag, "No response bundle.");
            return 6;
        }
        return response.getInt("RESPONSE_CODE", 6);
    }

    /** The debug message, or "" when there is none. */
    public static String c(String tag, Bundle response) {
        if (response == null) {
            return "";
        }
        String message = response.getString("DEBUG_MESSAGE");
        return message != null ? message : "";
    }
}

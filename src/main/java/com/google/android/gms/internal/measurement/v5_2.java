// Helpers R8 outlined from the app's code: v logs a prefixed number, u is a cast check whose
// target class R8 removed (it accepts anything).
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class v5_2 {
    private v5_2() {
    }

    public static void u(Object value) {
    }

    public static void v(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }
}

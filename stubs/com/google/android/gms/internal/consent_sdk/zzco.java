// Stand-in for the User Messaging Platform: checks that the caller is on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzco {
    private zzco() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}

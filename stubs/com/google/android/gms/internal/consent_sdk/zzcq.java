// Stand-in for the User Messaging Platform: whether the app runs on an emulator or a test host.
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

public final class zzcq {
    private zzcq() {
    }

    public static boolean a() {
        String fingerprint = Build.FINGERPRINT != null ? Build.FINGERPRINT : "";
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("robolectric") || Build.MODEL.contains("Emulator");
    }
}

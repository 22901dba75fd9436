// Stand-in for the User Messaging Platform: UserMessagingPlatform, which gives the consent
// information (b) and the consent form loader (c) of the app.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;

    private final zzj information;

    private zza(Context context) {
        this.information = new zzj(context);
    }

    public static synchronized zza a(Context context) {
        if (instance == null) {
            instance = new zza(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public zzj b() {
        return this.information;
    }

    public zzbk c() {
        return this.information.c;
    }
}

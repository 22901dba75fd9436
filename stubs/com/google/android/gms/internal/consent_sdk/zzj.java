// Stand-in for the User Messaging Platform: ConsentInformation. It answers as on a device where
// no consent is required: an update (b) stores the status "not required" (1) and reports success,
// later on the main thread; ads can be requested (a) once the stored status is "not required" or
// "obtained" (3). The status is kept in shared preferences, so it lasts from one start to the next.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentFailureListener;
import consent.ConsentUpdateListener;

public final class zzj {
    /** Guards f. */
    public final Object d = new Object();
    /** Whether the consent information was updated in this session. */
    public boolean f;
    /** a.b: where the consent status is stored. */
    public final Store a;
    /** The consent form loader. */
    public final zzbk c = new zzbk();

    zzj(Context context) {
        this.a = new Store(context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE));
    }

    /** canRequestAds. */
    public boolean a() {
        int status = this.a.b.getInt("consent_status", 0);
        return status == 1 || status == 3;
    }

    /**
     * requestConsentInfoUpdate with the activity's request parameters. The update completes later
     * on the main thread: the status becomes "not required", then onUpdated is told.
     */
    public void b(Activity activity, Object requestParameters, ConsentUpdateListener onUpdated,
            ConsentFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            this.a.b.edit().putInt("consent_status", 1).apply();
            synchronized (this.d) {
                this.f = true;
            }
            onUpdated.onConsentInfoUpdated();
        });
    }

    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences preferences) {
            this.b = preferences;
        }
    }
}

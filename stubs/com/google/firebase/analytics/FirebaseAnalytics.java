// Stand-in for Firebase Analytics. Events are only written to the log; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * logEvent with no parameters.
     */
    public void a(String eventName) {
        Log.d("FirebaseAnalytics", "event: " + eventName);
    }
}

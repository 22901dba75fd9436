// Stand-in for the User Messaging Platform: FormError, why a consent form could not be shown.
package com.google.android.gms.internal.consent_sdk;

public final class zzay {
    public final int code;
    public final String message;

    public zzay(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

// Stand-in for the User Messaging Platform: a consent SDK error (code and message); a() is it as a
// form error.
package com.google.android.gms.internal.consent_sdk;

public final class zzg extends Exception {
    public final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }

    public zzay a() {
        return new zzay(this.code, this.getMessage());
    }
}

// The consent SDK's "form shown" handler for the splash screen; it holds the app's consent check,
// which runs once the form is closed.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.handlers.ConsentCheck;

public final class zzbi {
    public final Activity activity;
    public final ConsentCheck consentCheck;

    public zzbi(Activity activity, ConsentCheck consentCheck) {
        this.activity = activity;
        this.consentCheck = consentCheck;
    }
}

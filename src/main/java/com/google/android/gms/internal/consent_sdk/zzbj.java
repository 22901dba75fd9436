// The consent SDK's form error handler for the splash screen: when no form can be loaded or
// shown, the app's consent check runs all the same, so the splash flow goes on.
package com.google.android.gms.internal.consent_sdk;

import android.util.Log;

import app.handlers.ConsentCheck;

public final class zzbj {
    public final ConsentCheck consentCheck;

    public zzbj(ConsentCheck consentCheck) {
        this.consentCheck = consentCheck;
    }

    public void a(zzay error) {
        Log.d("consent", "form error " + error.code + ": " + error.message);
        this.consentCheck.runConsentCheck();
    }
}

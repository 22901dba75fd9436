// The splash screen's consent form error handler: when no form can be loaded or
// shown, the app's consent check runs all the same, so the splash flow goes on.
package app.handlers;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzay;

public final class ConsentFormErrorHandler {
    public final ConsentCheck consentCheck;

    public ConsentFormErrorHandler(ConsentCheck consentCheck) {
        this.consentCheck = consentCheck;
    }

    public void a(zzay error) {
        Log.d("consent", "form error " + error.code + ": " + error.message);
        this.consentCheck.runConsentCheck();
    }
}

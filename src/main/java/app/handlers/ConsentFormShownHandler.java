// The splash screen's consent "form shown" handler; it holds the app's consent check,
// which runs once the form is closed.
package app.handlers;

import android.app.Activity;


public final class ConsentFormShownHandler {
    public final Activity activity;
    public final ConsentCheck consentCheck;

    public ConsentFormShownHandler(Activity activity, ConsentCheck consentCheck) {
        this.activity = activity;
        this.consentCheck = consentCheck;
    }
}

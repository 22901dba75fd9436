/*
 * A callback for a consent form error; it receives the consent SDK's error object.
 */
package consent;

import com.google.android.gms.internal.consent_sdk.zzay;

public interface ConsentErrorListener {
    void onFormError(zzay error);
}

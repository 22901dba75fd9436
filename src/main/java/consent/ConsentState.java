/*
 * A mutable holder for the consent flag, an accompanying message and a form object.
 */
package consent;

import com.google.android.gms.internal.ads.b2_2;

public final class ConsentState {
    public boolean consentGiven;
    public String message;
    public b2_2 form;
}

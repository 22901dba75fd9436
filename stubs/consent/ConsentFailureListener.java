// Stand-in for the User Messaging Platform: told that the consent information could not be
// updated.
package consent;

public interface ConsentFailureListener {
    void onConsentInfoFailed();
}

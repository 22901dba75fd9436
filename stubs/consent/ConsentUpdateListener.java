// Stand-in for the User Messaging Platform: told that the consent information was updated.
package consent;

public interface ConsentUpdateListener {
    void onConsentInfoUpdated();
}

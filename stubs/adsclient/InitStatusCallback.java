// Stand-in for Google Mobile Ads: the listener the SDK client tells when initialization ends; it
// hands the status to the manager's listeners.
package adsclient;

public final class InitStatusCallback {
    public final AdsSettingsManager manager;

    public InitStatusCallback(AdsSettingsManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        this.manager.deliverStatus();
    }
}

// Stand-in for Google Mobile Ads: MobileAds' settings manager, which initializes the SDK once and
// tells the waiting listeners (com.google.android.gms.ads.initialization
// .OnInitializationCompleteListener) when it is done.
package adsclient;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import adsconfig.AdRequestSettings;

public final class AdsSettingsManager {
    private static AdsSettingsManager instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList<Object> listeners = new ArrayList<>();
    public Object client;
    public final Object requestSettings = new AdRequestSettings();

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingsManager();
        }
        return instance;
    }

    /** Creates the SDK client once. */
    public void ensureClient(Context context) {
        if (this.client == null) {
            this.client = new AdsClient();
        }
    }

    /** Runs initialization; the client reports its end back through deliverStatus. */
    public void runInitialization(Context context) {
        ((AdsClient) this.client).initialize();
    }

    /** Marks the SDK initialized and tells every waiting listener once. */
    public void deliverStatus() {
        ArrayList<Object> waiting;
        synchronized (this.lock) {
            this.isInitializing = false;
            this.isInitialized = true;
            waiting = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Object listener : waiting) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete();
        }
    }
}

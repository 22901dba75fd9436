package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK, started from the splash screen, has finished initializing.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "initialization complete");
    }
}

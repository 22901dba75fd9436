// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). There is no network and no Firebase
// project here, so a fetch fails as it does offline, and values are the defaults: the code sets
// none, so every key reads as the empty string.
package config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import a1.c0_2;
import a7.p_2;

public class RemoteConfig {
    /** Executor for the settings call. */
    public final Executor b = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    /** The settings last applied (a1.c0_2), or null. */
    public c0_2 settings;

    /**
     * fetchAndActivate: fails, since the Remote Config server cannot be reached.
     */
    public p_2 a() {
        return new p_2(new java.io.IOException("Remote Config fetch failed: no network"));
    }

    /**
     * The value of key: no value was ever fetched or set as default, so it is empty.
     */
    public String getString(String key) {
        return "";
    }
}

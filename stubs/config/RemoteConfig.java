// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). No Remote Config server can be had
// here, so this does its work: a fetch completes while the device has a network (ConnectivityManager
// says connected) and fails without one, and a completed fetch activates the values of the file
// remote_config.json, which ships beside this class. Until then every key reads as the empty
// string, since the code sets no defaults.
package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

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
    private final Context context;
    /** The values the last completed fetch activated. */
    private JSONObject values = new JSONObject();

    public RemoteConfig(Context context) {
        this.context = context;
    }

    /**
     * fetchAndActivate: with a network, the server's values (the file) are fetched and activated
     * and the task succeeds with true; without one it fails.
     */
    public p_2 a() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkInfo info = network != null ? manager.getNetworkInfo(network) : null;
        if (info == null || !info.isConnected()) {
            return new p_2(new IOException("Remote Config fetch failed: no network"));
        }
        try (InputStream in = RemoteConfig.class.getResourceAsStream("remote_config.json")) {
            this.values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new p_2(e);
        }
        p_2 task = new p_2();
        task.setResult(Boolean.TRUE);
        return task;
    }

    /**
     * The activated value of key as text (a JSON value as its JSON), or "" when it has none.
     */
    public String getString(String key) {
        return this.values.optString(key);
    }
}

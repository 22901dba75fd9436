// Stand-in for Firebase Remote Config: the component that holds the default config instance.
package t9;

import android.content.Context;

import config.RemoteConfig;

public final class i_2 {
    private final RemoteConfig config;

    public i_2(Context context) {
        this.config = new RemoteConfig(context);
    }

    /**
     * The default Remote Config instance.
     */
    public RemoteConfig c() {
        return this.config;
    }
}

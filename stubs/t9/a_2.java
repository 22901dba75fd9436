// Stand-in for Firebase Remote Config: the task body that applies config settings (kind 0).
package t9;

import java.util.concurrent.Callable;

import a1.c0_2;
import config.RemoteConfig;

public final class a_2 implements Callable<Object> {
    public final int kind;
    public final RemoteConfig config;
    public final c0_2 settings;

    public a_2(int kind, RemoteConfig config, c0_2 settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        this.config.settings = this.settings;
        return null;
    }
}

// Stand-in for Firebase: FirebaseApp, the default app that hands out the Remote Config component.
// There is no Firebase project here; the app only gives access to the local stand-ins.
package n8;

import android.content.Context;

import t9.i_2;

public final class g_2 {
    private static g_2 instance;

    public final Components d;

    private g_2(Context context) {
        this.d = new Components(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * initializeApp: creates the default app once; later calls keep it.
     */
    public static synchronized g_2 e(Context context) {
        if (instance == null) {
            instance = new g_2(context);
        }
        return instance;
    }

    /**
     * getInstance: the default app, which e must have created.
     */
    public static synchronized g_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized. Call e(Context) first.");
        }
        return instance;
    }

    /**
     * checkNotDeleted: the default app is never deleted here.
     */
    public void a() {
    }

    /**
     * The app's components; only Remote Config (t9.i_2) exists.
     */
    public static final class Components {
        private final i_2 remoteConfig;

        Components(Context context) {
            this.remoteConfig = new i_2(context);
        }

        public Object a(Class<?> type) {
            if (type == i_2.class) {
                return this.remoteConfig;
            }
            throw new IllegalArgumentException("No component for " + type.getName());
        }
    }
}

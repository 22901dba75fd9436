// Stand-in for Play Core in-app update: AppUpdateOptions for an immediate update.
package events;

public final class AdKeys {
    private static final Object IMMEDIATE = "immediate";

    private AdKeys() {
    }

    public static Object getDefaultKey() {
        return IMMEDIATE;
    }
}

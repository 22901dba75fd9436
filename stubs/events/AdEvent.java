// Stand-in for Play Core in-app update: AppUpdateInfo (type = update availability; get gives the
// intent for an update kind, null when that kind is not allowed). Only the Play Store makes one.
package events;

import java.util.HashMap;

public final class AdEvent {
    public int type;
    private final HashMap<Object, Object> intents = new HashMap<>();

    public Object get(Object options) {
        return this.intents.get(options);
    }
}

// Stand-in for Google Mobile Ads: the SDK's flag values (store); every flag is off.
package adsclient;

import java.util.HashMap;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Store store = new Store();

    public static final class Store {
        private final HashMap<Object, Boolean> values = new HashMap<>();

        public Object get(Object key) {
            Boolean value = this.values.get(key);
            return value != null ? value : Boolean.FALSE;
        }
    }
}

package collection;

import androidx.collection.ArrayMap;

/**
 * androidx.collection.ArrayMap, the small-footprint map.
 */
public class LiteMap<K, V> extends ArrayMap<K, V> {
}

/*
 * Wraps a Bundle as a one-argument predicate that returns true when the given key is missing from
 * it.
 */
package app.ads;

import android.os.Bundle;

import functions.Consumer;
import kotlin.jvm.internal.Lambda;

public final class BundleKeyAbsentPredicate extends Lambda<Object> implements Consumer {
    public final int kind;
    public final Bundle bundle;

    public BundleKeyAbsentPredicate(int i, Bundle bundle) {
        super(1);
        this.kind = i;
        this.bundle = bundle;
    }

    /**
     * Both kinds return the same result, so kind does not change behavior. For example, a bundle
     * holding "id" gives false for "id" and true for "name".
     */
    public final Boolean isAbsent(String key) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!this.bundle.containsKey(key));
            default:
                return Boolean.valueOf(!this.bundle.containsKey(key));
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                return isAbsent((String) o);
            default:
                return isAbsent((String) o);
        }
    }
}

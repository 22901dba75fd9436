/*
 * Argument type for one class that must be Parcelable or Serializable, storing values under a key
 * with the matching Bundle method. Values are read back as the raw Bundle entry, parsing from text
 * is refused, and two instances are equal when their class is the same.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcelable;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableNavType extends NavType {
    public final Class clazz;

    public ParcelableNavType(Class cls) {
        super(true);
        // A class that implements neither interface is rejected here, so put always has one of the
        // two Bundle methods to use.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(cls + " does not implement Parcelable or Serializable.");
        }
        this.clazz = cls;
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        return bundle.get(str);
    }

    @Override
    public final String getName() {
        return this.clazz.getName();
    }

    @Override
    public final Object parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        // cast throws ClassCastException for an object of another class and lets null through;
        // null is then stored with putParcelable.
        this.clazz.cast(obj);
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Intrinsics.areEqual(ParcelableNavType.class, obj.getClass())) {
            return Intrinsics.areEqual(this.clazz, ((ParcelableNavType) obj).clazz);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }
}

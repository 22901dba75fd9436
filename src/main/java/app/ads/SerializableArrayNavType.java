/*
 * Argument type for arrays whose component class is Serializable, stored and read as a single
 * Serializable value in a Bundle. The array class is resolved once from the component class and
 * serves as the name, the runtime check in put, and the basis of equality and hash code.
 */
package app.ads;

import android.os.Bundle;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableArrayNavType extends NavType {
    public final Class arrayClazz;

    public SerializableArrayNavType(Class cls) {
        super(true);
        if (!Serializable.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(cls + " does not implement Serializable.");
        }
        // Resolve the array class whose components are of the given type
        Class arrayClass;
        try {
            // Builds the JVM array descriptor: for java.lang.String the name is
            // [Ljava.lang.String; and forName returns the String[] class. A class that cannot be
            // resolved this way ends in a RuntimeException wrapping the ClassNotFoundException.
            arrayClass = Class.forName("[L" + cls.getName() + ";");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        this.arrayClazz = arrayClass;
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        // The cast throws ClassCastException when the stored value is not a Serializable array.
        return (Serializable[]) bundle.get(str);
    }

    @Override
    public final String getName() {
        return this.arrayClazz.getName();
    }

    @Override
    public final Object parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Serializable[] serializableArr = (Serializable[]) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        // Rejects arrays of another array type before storing; null passes the cast.
        this.arrayClazz.cast(serializableArr);
        bundle.putSerializable(str, serializableArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Intrinsics.areEqual(SerializableArrayNavType.class, obj.getClass())) {
            return Intrinsics.areEqual(this.arrayClazz, ((SerializableArrayNavType) obj).arrayClazz);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.arrayClazz.hashCode();
    }
}

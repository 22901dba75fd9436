// A Kotlin class's qualified name (o), null for a local or anonymous class, under its R8 name.
package com.bumptech.glide;

import kotlin.reflect.KClass;

public final class c_2 {
    private c_2() {
    }

    public static String o(KClass<?> type) {
        return type.getQualifiedName();
    }
}

package util;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass).
 */
public final class ClassHandles {
    private ClassHandles() {
    }

    public static KClass of(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

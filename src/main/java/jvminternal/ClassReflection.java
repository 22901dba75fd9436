package jvminternal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass).
 */
public final class ClassReflection {
    private ClassReflection() {
    }

    public static KClass getKotlinClass(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

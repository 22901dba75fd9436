/*
 * Finds Throwable's public addSuppressed(Throwable) method once, during class initialisation, and
 * keeps it in a static field. Other code can then call it by reflection, or sees null when no such
 * method exists.
 */
package app.util;


import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSupport {
    // Throwable.addSuppressed(Throwable) looked up reflectively; null when it is not available.
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int j = 0;
        int length = methods.length;
        int i = 0;
        // Takes the first public method named addSuppressed whose only parameter type is exactly
        // Throwable; the break leaves method set to that match, and running past the last element
        // leaves null.
        while (true) {
            method = null;
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        while (true) {
            if (j >= length2) {
                break;
            } else if (Intrinsics.areEqual(methods[j].getName(), "getSuppressed")) {
                break;
            } else {
                j++;
            }
        }
    }
}

// Kotlin's listOf(element) under its R8 name (d).
package r6;

import java.util.Collections;
import java.util.List;

public final class g_2 {
    private g_2() {
    }

    public static <T> List<T> d(T element) {
        return Collections.singletonList(element);
    }
}

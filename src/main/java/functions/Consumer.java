package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument Kotlin function, (P) -> Unit, under the name the handlers use; accept is the
 * name some callers give to invoke.
 */
public interface Consumer extends Function1<Object, Object> {
    default Object accept(Object value) {
        return invoke(value);
    }
}

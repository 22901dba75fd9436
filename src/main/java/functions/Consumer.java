package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument Kotlin function, (P) -> Unit, under the name the handlers use; accept is the
 * name some callers give to invoke.
 */
public interface Consumer<P> extends Function1<P, Unit> {
    default Object accept(P value) {
        return invoke(value);
    }
}

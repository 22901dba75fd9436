package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * kotlinx.coroutines' callUndeliveredElementCatchingException under the name the decompiled
 * AdResultHandler calls.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Runs the handler on the element; what it throws comes back wrapped, added to previous. */
    @SuppressWarnings("unchecked")
    public static UndeliveredElementException callUndeliveredElement(Function1 onUndeliveredElement, Object element,
            UndeliveredElementException previous) {
        return OnUndeliveredElementKt.callUndeliveredElementCatchingException(
                (Function1<Object, Unit>) onUndeliveredElement, element, previous);
    }
}

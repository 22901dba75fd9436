/*
 * A shared single-argument callback that unboxes its argument as a Number and discards it,
 * returning Unit. A null argument throws NullPointerException, and a non-Number throws
 * ClassCastException.
 */
package app.files2;

import functions.Consumer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpIntLambda extends Lambda<Object> implements Consumer {
    public static final NoOpIntLambda INSTANCE = new NoOpIntLambda(1);

    @Override // functions.Consumer
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public NoOpIntLambda(int arity) {
        super(arity);
    }
}

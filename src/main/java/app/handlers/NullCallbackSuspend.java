/*
 * Coroutine body that runs a stored callback without any value of its own. create makes a new
 * instance around the same callback and the given continuation, and invoke runs that instance's
 * invokeSuspend at once.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o2.h0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * On resume, this calls callback with null as its only argument. invoke always returns
 * Unit.INSTANCE.
 */
public final class NullCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Object, Object> callback;

    public NullCallbackSuspend(Function1<Object, Object> consumer, Continuation continuation) {
        super(2, continuation);
        this.callback = consumer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NullCallbackSuspend(this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the copy, not this instance. The scope argument is cast but otherwise
        // unused, since create ignores it.
        NullCallbackSuspend nullCallbackSuspend = (NullCallbackSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        nullCallbackSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h0_2.D(obj);
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}

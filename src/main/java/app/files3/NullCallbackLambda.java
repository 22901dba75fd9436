/*
 * Calls the captured Consumer with null and returns Unit, so the receiver has to accept a null
 * argument. The call happens on whatever dispatcher launched the block.
 */
package app.files3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryAction;
import functions.Consumer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class NullCallbackLambda extends SuspendLambda implements BinaryAction {
    public final Consumer callback;

    public NullCallbackLambda(Consumer callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NullCallbackLambda(callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NullCallbackLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // An exception thrown by the Consumer propagates out of invokeSuspend and fails the
        // coroutine.
        callback.invoke(null);
        return Unit.INSTANCE;
    }
}

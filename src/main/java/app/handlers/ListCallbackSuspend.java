/*
 * Coroutine body that hands a stored list to a callback. create copies the callback and the list
 * reference into a new instance bound to the given continuation, and invoke runs that new
 * instance's body right away.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import o2.h0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Object, Object> callback;
    public final ArrayList list;

    public ListCallbackSuspend(Function1<Object, Object> consumer, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.callback = consumer;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListCallbackSuspend(this.callback, this.list, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh copy. invoke returns Unit.INSTANCE whatever invokeSuspend
        // returns.
        ListCallbackSuspend listCallbackSuspend = (ListCallbackSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        listCallbackSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h0_2.D(obj);
        // The callback receives the same ArrayList object given to the constructor, so changes
        // made on either side are seen by the other.
        this.callback.invoke(this.list);
        return Unit.INSTANCE;
    }
}

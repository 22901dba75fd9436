/*
 * Reports the size of a captured list to a Consumer as a boxed Integer, for example 3 for a
 * three-item list and 0 for an empty one. The size is read when invokeSuspend runs, not when the
 * block is built, so items added in between are counted. The callback runs on the dispatcher that
 * launched the block.
 */
package app.files3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryAction;
import functions.Consumer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class ListSizeLambda extends SuspendLambda implements BinaryAction {
    public final List list;
    public final Consumer callback;

    public ListSizeLambda(List list, Consumer callback, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that shares the same list and callback.
        return new ListSizeLambda(this.list, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSizeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        int size = this.list.size();
        Integer num = new Integer(size);
        this.callback.invoke(num);
        return Unit.INSTANCE;
    }
}

package app.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import o2.h0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import za.g_2;

public final class ListCallbackSuspend extends g_2 implements Function2<Object, Object, Object> {
    public final Function1<Object, Object> callback;
    public final ArrayList list;

    public ListCallbackSuspend(Function1<Object, Object> consumer, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.callback = consumer;
        this.list = arrayList;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new ListCallbackSuspend(this.callback, this.list, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh copy. invoke returns Unit.INSTANCE whatever i returns.
        ListCallbackSuspend listCallbackSuspend = (ListCallbackSuspend) a((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        listCallbackSuspend.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        h0_2.D(obj);
        // callback receives the same ArrayList reference that this instance holds.
        this.callback.invoke(this.list);
        return Unit.INSTANCE;
    }
}

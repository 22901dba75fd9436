package app.handlers;

import eb.l_2;
import eb.p_2;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import o2.h0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import za.g_2;

public final class ListCallbackSuspend extends g_2 implements p_2 {
    public final l_2 callback;
    public final ArrayList list;

    public ListCallbackSuspend(l_2 consumer, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.callback = consumer;
        this.list = arrayList;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new ListCallbackSuspend(this.callback, this.list, continuation);
    }

    @Override // eb.p_2
    public final Object g(Object obj, Object obj2) {
        // Runs the body on a fresh copy. g returns Unit.INSTANCE whatever i returns.
        ListCallbackSuspend listCallbackSuspend = (ListCallbackSuspend) a((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        listCallbackSuspend.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        h0_2.D(obj);
        // callback receives the same ArrayList reference that this instance holds.
        this.callback.f(this.list);
        return Unit.INSTANCE;
    }
}

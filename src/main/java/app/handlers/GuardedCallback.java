package app.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import o2.h0_2;
import kotlin.Result;
import kotlin.Unit;

/**
 * Mode 0 hands a String to callback and returns Unit.INSTANCE. Any other mode passes a Throwable
 * through callback and returns the mapped Throwable or null.
 */
public final class GuardedCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final Function1<Object, Object> callback;

    public GuardedCallback(int i, Function1<Object, Object> consumer) {
        super(1);
        this.mode = i;
        this.callback = consumer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.callback.invoke(str);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                try {
                    Throwable mapped = (Throwable) this.callback.invoke(th);
                    result = mapped;
                    // If the two messages differ by Intrinsics.areEqual, the mapped throwable is kept only when
                    // its message matches th.toString(). Otherwise the result is null.
                    if (!Intrinsics.areEqual(th.getMessage(), mapped.getMessage())) {
                        result = Intrinsics.areEqual(mapped.getMessage(), th.toString()) ? mapped : null;
                    }
                } catch (Throwable failure) {
                    result = h0_2.r(failure);
                }
                return (Throwable) (result instanceof Result.Failure ? null : result);
        }
    }
}

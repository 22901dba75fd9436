package app.handlers;

import eb.l_2;
import kotlin.jvm.internal.Intrinsics;
import util.i_2;
import o2.h0_2;
import kotlin.Result;
import ua.j_2;

/**
 * Mode 0 hands a String to callback and returns j_2.a. Any other mode passes a Throwable through
 * callback and returns the mapped Throwable or null.
 */
public final class GuardedCallback extends i_2 implements l_2 {
    public final int mode;
    public final l_2 callback;

    public GuardedCallback(int i, l_2 consumer) {
        super(1);
        this.mode = i;
        this.callback = consumer;
    }

    @Override // eb.l_2
    public final Object f(Object obj) {
        Object result;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.callback.f(str);
                return j_2.a;
            default:
                Throwable th = (Throwable) obj;
                try {
                    Throwable mapped = (Throwable) this.callback.f(th);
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

package app.handlers;

import com.google.android.gms.internal.play_billing.p2_2;
import eb.l_2;
import util.i_2;
import o2.h0_2;
import kotlin.Result;
import kotlin.Unit;

/**
 * Mode 0 hands a String to callback and returns Unit.INSTANCE. Any other mode passes a Throwable
 * through callback and returns the mapped Throwable or null.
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
                p2_2.g(str, "it");
                this.callback.f(str);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                try {
                    Throwable mapped = (Throwable) this.callback.f(th);
                    result = mapped;
                    // If the two messages differ by p2_2.b, the mapped throwable is kept only when
                    // its message matches th.toString(). Otherwise the result is null.
                    if (!p2_2.b(th.getMessage(), mapped.getMessage())) {
                        result = p2_2.b(mapped.getMessage(), th.toString()) ? mapped : null;
                    }
                } catch (Throwable failure) {
                    result = h0_2.r(failure);
                }
                return (Throwable) (result instanceof Result.Failure ? null : result);
        }
    }
}

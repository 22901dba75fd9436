package futures;

/**
 * Shape of concurrent-futures' AbstractResolvableFuture statics as the decompiled CallbackLambda
 * kind 1 uses them.
 */
public final class AbstractFuture {
    // what the value slot holds for a null result
    public static final Object NULL = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    private AbstractFuture() {
    }

    public static void complete(SettableFuture future) {
        future.complete();
    }

    /** Compare-and-set of a future's value slot. */
    public static final class AtomicHelper {
        public boolean casValue(SettableFuture future, Object expect, Object update) {
            return future.casValue(expect, update);
        }
    }
}

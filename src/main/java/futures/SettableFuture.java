package futures;

/**
 * Shape of concurrent-futures' AbstractResolvableFuture as the decompiled CallbackLambda kind 1
 * uses it; nothing constructs it.
 */
public abstract class SettableFuture {
    public abstract boolean cancel(boolean mayInterruptIfRunning);

    public abstract boolean setException(Throwable throwable);

    // compare-and-set of the value slot, which AbstractFuture.ATOMIC_HELPER does
    public abstract boolean casValue(Object expect, Object update);

    // releases the waiters and runs the listeners once the value is set
    public abstract void complete();
}

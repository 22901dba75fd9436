package futures;

/**
 * Shape of concurrent-futures' CallbackToFutureAdapter.SafeFuture as the decompiled CallbackLambda
 * kind 1 uses it; nothing constructs it.
 */
public abstract class SafeFuture {
    public SettableFuture delegate;
}

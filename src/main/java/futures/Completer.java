package futures;

/**
 * Shape of concurrent-futures' CallbackToFutureAdapter.Completer as the decompiled CallbackLambda
 * kind 1 uses it; nothing constructs it.
 */
public abstract class Completer {
    public boolean completed;
    public SafeFuture future;
    public Object tag;
    public Object cancellation;
}

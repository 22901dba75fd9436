package jobs;

/**
 * Shape of kotlinx.coroutines' CompletedExceptionally job state as the decompiled CallbackLambda
 * kind 1 uses it; nothing constructs it.
 */
public abstract class FailedState {
    public Throwable cause;
}

package jobs;

/**
 * Shape of kotlinx.coroutines' JobSupport as the decompiled CallbackLambda kind 1 uses it; nothing
 * constructs it.
 */
public abstract class JobImpl {
    public abstract Object getState();
}

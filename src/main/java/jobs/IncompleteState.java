package jobs;

/**
 * Shape of kotlinx.coroutines' Incomplete job state as the decompiled CallbackLambda kind 1 tests
 * for it.
 */
public interface IncompleteState {
}

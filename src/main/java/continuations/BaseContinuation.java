package continuations;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function (kotlin.coroutines.jvm.internal.ContinuationImpl): it
 * holds the caller's continuation and resumes through invokeSuspend.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}

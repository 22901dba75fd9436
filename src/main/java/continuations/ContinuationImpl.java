package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The base of the handlers' coroutine blocks: a suspend lambda of the given arity (create and
 * invokeSuspend are implemented by the subclasses), i.e. kotlin's SuspendLambda.
 */
public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}

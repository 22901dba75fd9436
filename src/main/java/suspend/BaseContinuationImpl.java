package suspend;

import continuations.BaseContinuation;
import kotlin.coroutines.Continuation;

/**
 * Same as continuations.BaseContinuation: the state machine of a suspend function.
 */
public abstract class BaseContinuationImpl extends BaseContinuation {
    public BaseContinuationImpl(Continuation completion) {
        super(completion);
    }
}

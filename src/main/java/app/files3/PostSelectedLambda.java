/*
 * Forwards a captured LiveData to a Consumer once the coroutine runs, on whichever dispatcher it
 * was launched with. When the Consumer attaches an observer, the launch must target the main
 * thread, because LiveData.observe requires that.
 */
package app.files3;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryAction;
import functions.Consumer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class PostSelectedLambda extends SuspendLambda implements BinaryAction {
    /**
     * Holds the LiveData to forward. It is typed LiveData, not a lifecycle owner.
     */
    public final LiveData lifecycleOwner;
    public final Consumer callback;

    public PostSelectedLambda(LiveData lifecycleowner, Consumer callback, Continuation continuation) {
        super(2, continuation);
        lifecycleOwner = lifecycleowner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every launch builds a copy that shares both references.
        return new PostSelectedLambda(lifecycleOwner, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostSelectedLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        LiveData owner = lifecycleOwner;
        callback.invoke(owner);
        return Unit.INSTANCE;
    }
}

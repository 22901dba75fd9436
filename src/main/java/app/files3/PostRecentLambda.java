/*
 * Delivers a captured LiveData to a Consumer inside invokeSuspend. The callback runs on the thread
 * of the launching dispatcher. Observing the LiveData from the Consumer is allowed only if that is
 * the main thread, since LiveData.observe checks for it.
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

public final class PostRecentLambda extends SuspendLambda implements BinaryAction {
    /**
     * The LiveData handed to the callback. Nothing here subscribes to it.
     */
    public final LiveData lifecycleOwner;
    public final Consumer callback;

    public PostRecentLambda(LiveData lifecycleowner, Consumer callback, Continuation continuation) {
        super(2, continuation);
        lifecycleOwner = lifecycleowner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per launch, with the same LiveData and Consumer.
        return new PostRecentLambda(lifecycleOwner, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostRecentLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        LiveData lifecycleowner = lifecycleOwner;
        callback.invoke(lifecycleowner);
        return Unit.INSTANCE;
    }
}

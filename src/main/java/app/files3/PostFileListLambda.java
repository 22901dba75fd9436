/*
 * Passes a captured LiveData to a Consumer when the coroutine runs. The callback therefore
 * executes on the dispatcher chosen at launch. A Consumer that calls LiveData.observe needs that
 * dispatcher to be the main thread.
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

public final class PostFileListLambda extends SuspendLambda implements BinaryAction {
    /**
     * A LiveData, whatever the name says. This class only forwards it.
     */
    public final LiveData lifecycleOwner;
    public final Consumer callback;

    public PostFileListLambda(LiveData lifecycleowner, Consumer callback, Continuation continuation) {
        super(2, continuation);
        lifecycleOwner = lifecycleowner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies both references into a new instance.
        return new PostFileListLambda(lifecycleOwner, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostFileListLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        LiveData lifecycleowner = lifecycleOwner;
        callback.invoke(lifecycleowner);
        return Unit.INSTANCE;
    }
}

/*
 * Hands a captured LiveData to a Consumer from inside the coroutine, so the callback runs on the
 * dispatcher that launched the block. If the Consumer observes the LiveData, the block has to run
 * on the main thread, as LiveData.observe requires.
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

public final class PostFavouritesLambda extends SuspendLambda implements BinaryAction {
    /**
     * Holds a LiveData despite its name. It is passed on as is and is not observed here.
     */
    public final LiveData lifecycleOwner;
    public final Consumer callback;

    public PostFavouritesLambda(LiveData lifecycleowner, Consumer callback, Continuation continuation) {
        super(2, continuation);
        this.lifecycleOwner = lifecycleowner;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per launch, sharing the same LiveData and callback.
        return new PostFavouritesLambda(this.lifecycleOwner, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostFavouritesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        LiveData lifecycleowner = this.lifecycleOwner;
        this.callback.invoke(lifecycleowner);
        return Unit.INSTANCE;
    }
}

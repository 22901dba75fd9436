/*
 * Suspend block that shows the added-to-favourites string as a short toast. The Context is
 * captured at construction. invoke builds a copy of the block through create and runs
 * invokeSuspend on it straight away. Nothing is returned but Unit.
 */
package app.files3;

import android.content.Context;
import android.widget.Toast;

import com.evtavo.office.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryAction;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class AddedToFavouritesToast extends SuspendLambda implements BinaryAction {
    public final Context context;

    public AddedToFavouritesToast(Context context, Continuation continuation) {
        // The arity of two passed to SuspendLambda matches invoke, which takes a scope and a
        // continuation.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every launch gets its own instance that shares the same Context reference.
        return new AddedToFavouritesToast(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddedToFavouritesToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Context context = this.context;
        // Toast.makeText needs a thread with a Looper, so this must be dispatched to one. Duration
        Toast.makeText(context, context.getResources().getString(R.string.added_to_fav), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

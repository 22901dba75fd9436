/*
 * Shows a short toast with the added-to-favourites string through the captured Context. The
 * coroutine machinery calls invoke with a scope and a continuation. invoke makes a fresh instance
 * through create and then runs invokeSuspend once. The block has no suspension point, so it always
 * finishes in that single call and returns Unit.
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

public final class AddedToFavouritesNotifyToast extends SuspendLambda implements BinaryAction {
    public final Context context;

    public AddedToFavouritesNotifyToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddedToFavouritesNotifyToast(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used. Only the continuation is carried into the
        // new instance.
        return ((AddedToFavouritesNotifyToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Context context = this.context;
        // Toast.makeText must run on a thread with a Looper.
        Toast.makeText(context, context.getResources().getString(R.string.added_to_fav), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

/*
 * Shows the removed-favourite string as a short toast using the captured Context, then returns
 * Unit. Unlike RemovedFavouriteFilterToast, it does not notify any list listener, so the lists are
 * not asked to refresh here.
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

public final class RemovedFromFavouritesToast extends SuspendLambda implements BinaryAction {
    public final Context context;

    public RemovedFromFavouritesToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance that shares the captured Context.
        return new RemovedFromFavouritesToast(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovedFromFavouritesToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Context context = this.context;
        // Toast.makeText needs a Looper thread, so dispatch this to one.
        Toast.makeText(context, context.getResources().getString(R.string.removed_favourite), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

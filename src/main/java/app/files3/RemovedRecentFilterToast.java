/*
 * Runs after an entry has left the recent list. It asks the registered list filter listener to
 * reload and then shows a short removed-recent toast. The refresh is requested before the toast.
 * When no listener is registered, only the toast appears.
 */
package app.files3;

import android.content.Context;
import android.widget.Toast;

import com.evtavo.office.R;

import app.rename.AppState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BinaryAction;
import kotlin.Unit;
import app.listeners.FileFilterListener;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;

public final class RemovedRecentFilterToast extends SuspendLambda implements BinaryAction {
    public final Context context;

    public RemovedRecentFilterToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemovedRecentFilterToast(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovedRecentFilterToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        boolean enabled = AppState.enabled;
        // Read from a static field that holds one listener at a time, so only that one is told to
        // re-filter.
        FileFilterListener fileFilterListener = AppState.listFileFilterListener;
        if (fileFilterListener != null) {
            // Runs synchronously on the coroutine's thread, before the toast is created.
            fileFilterListener.onListFileFilters();
        }
        Context context = this.context;
        // Must run on a Looper thread, as Toast.makeText requires.
        Toast.makeText(context, context.getResources().getString(R.string.removed_recent), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

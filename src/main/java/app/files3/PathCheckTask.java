/*
 * Runs as a coroutine body that logs the path and file count of each folder group held in
 * AppState, then hands the paths it was built with to the callback unchanged. create copies both
 * captured values onto a new continuation, and invoke runs that copy once.
 */
package app.files3;

import android.util.Log;

import java.util.ArrayList;

import util.CoroutineUtils;
import app.models.FolderGroup;
import app.rename.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PathCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ArrayList paths;

    public PathCheckTask(Function1 callback, ArrayList paths, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 callback = this.callback;
        ArrayList paths = this.paths;
        return new PathCheckTask(callback, paths, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PathCheckTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // the value is unused; the read only touches AppState
        boolean stateFlag = AppState.stateFlag;
        // Because of the unchecked cast, a non-FolderGroup element fails with ClassCastException
        // only when the loop reaches it; an empty list logs nothing.
        for (FolderGroup folderGroup : (ArrayList<FolderGroup>) AppState.folderGroups) {
            Log.d("checking__path", folderGroup.path);
            Log.d("checking__path", String.valueOf(folderGroup.files.size()));
        }
        // The callback runs after the logging, whether or not any groups exist.
        this.callback.invoke(this.paths);
        return Unit.INSTANCE;
    }
}

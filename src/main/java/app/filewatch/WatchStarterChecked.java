/*
 * Coroutine body that starts the service's RecursiveFileObserver. Each invoke builds a new
 * instance for the given completion and runs its invokeSuspend immediately with Unit, so no state
 * carries over between calls. Exceptions from startWatching are printed and not rethrown.
 */
package app.filewatch;

import com.evtavo.handleNewFile.HandleNewFileService;

import kotlin.jvm.functions.Function2;

import o2.h0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WatchStarterChecked extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HandleNewFileService service;

    public WatchStarterChecked(final HandleNewFileService service, final Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WatchStarterChecked(this.service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WatchStarterChecked) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = Unit.INSTANCE;
        h0_2.D(result);

        try {
            // The observer is read from the service on each run, so whichever instance the service
            // holds at that moment is the one started.
            RecursiveFileObserver fileObserver = this.service.fileObserver;
            // A missing observer is not an error. Unit.INSTANCE is returned and nothing is started.
            if (fileObserver == null) {
                return unit;
            }
            if (fileObserver != null) {
                fileObserver.startWatching();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return unit;
    }
}

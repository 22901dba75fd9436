package app.filewatch;

import com.evtavo.handleNewFile.HandleNewFileService;

import kotlin.jvm.functions.Function2;

import o2.h0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WatchStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HandleNewFileService service;


    public WatchStarter(final HandleNewFileService service, final Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WatchStarter(this.service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance for this completion and runs invokeSuspend on it at once
        // with Unit.INSTANCE.
        return ((WatchStarter) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This sits outside the try, so a throw from h0_2.D is not caught below.
        h0_2.D(result);

        // Failures while starting the observer are printed and swallowed. The result is
        // Unit.INSTANCE either way.
        try {
            RecursiveFileObserver fileObserver = this.service.fileObserver;
            if (fileObserver != null) {
                fileObserver.startWatching();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}

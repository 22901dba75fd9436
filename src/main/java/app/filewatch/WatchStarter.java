package app.filewatch;

import com.evtavo.handleNewFile.HandleNewFileService;

import eb.p_2;

import o2.h0_2;

import ua.j_2;

import kotlin.coroutines.Continuation;

import za.g_2;

public final class WatchStarter extends g_2 implements p_2 {
    public final HandleNewFileService service;


    public WatchStarter(final HandleNewFileService service, final Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation a(Object value, Continuation completion) {
        return new WatchStarter(this.service, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // g builds a fresh instance for this completion and runs i on it at once with j_2.a.
        return ((WatchStarter) this.a(scope, (Continuation) completion)).i(j_2.a);
    }

    @Override
    public final Object i(Object result) {
        // This sits outside the try, so a throw from h0_2.D is not caught below.
        h0_2.D(result);

        // Failures while starting the observer are printed and swallowed. The result is j_2.a
        // either way.
        try {
            RecursiveFileObserver fileObserver = this.service.fileObserver;
            if (fileObserver != null) {
                fileObserver.startWatching();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return j_2.a;
    }
}

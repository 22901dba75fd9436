// Stand-in for members that R8 merged under one name: Google Play services Tasks (j = call,
// p = forException), kotlinx.coroutines CoroutineScope(context) (a) and the lifecycle view-model
// factory's default creation (o).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import a7.p_2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class c1_2 {
    private c1_2() {
    }

    /**
     * Runs callable on executor; the task gets its result or exception.
     */
    public static p_2 j(Callable<?> callable, Executor executor) {
        p_2 task = new p_2();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /**
     * A task that has already failed with exception.
     */
    public static p_2 p(Exception exception) {
        return new p_2(exception);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * A new instance of modelClass through its no-argument constructor.
     */
    public static <T> T o(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}

/*
 * A shared no-op callback: invoking it does no work and returns Unit, for callers that need an
 * ActionCallback but have nothing to run.
 */
package app.handlers;

import kotlin.Unit;
import functions.ActionCallback;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultAction extends Lambda<Object> implements ActionCallback {
    public static final EmptyResultAction INSTANCE;

    static {
        EmptyResultAction emptyResultAction = new EmptyResultAction(1);
        INSTANCE = emptyResultAction;
    }

    /**
     * The int argument is ignored, and the arity passed up is 0 because invoke takes no arguments.
     */
    public EmptyResultAction(int i) {
        super(0);
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

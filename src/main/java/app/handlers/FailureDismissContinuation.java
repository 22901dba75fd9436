/*
 * Coroutine body for the failure path: when it runs, it sends the string "fail" to the Consumer
 * and then dismisses the dialog. invoke calls create to build a new instance bound to the given
 * completion, then runs invokeSuspend on it with Unit and returns Unit. The captured callback and
 * dialog references carry over into every new instance.
 */
package app.handlers;

import android.app.Dialog;

import kotlinx.coroutines.CoroutineScope;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import functions.BinaryAction;
import functions.Consumer;
import kotlin.Unit;
import util.CoroutineUtils;

public final class FailureDismissContinuation extends ContinuationImpl implements BinaryAction {
    public final Consumer callback;
    public final Dialog dialog;

    public FailureDismissContinuation(Consumer callback, Dialog dialog, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FailureDismissContinuation(callback, dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FailureDismissContinuation continuation = (FailureDismissContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through CoroutineUtils.throwOnFailure before either side effect
        // runs.
        CoroutineUtils.throwOnFailure(result);
        // The callback fires before the dismiss, so while it runs the dialog is still showing.
        this.callback.accept("fail");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

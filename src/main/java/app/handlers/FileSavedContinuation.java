/*
 * Coroutine body that reports a File's absolute path to a Consumer, then clears a shared
 * BooleanRef, then dismisses a dialog, in that order. invoke calls create to get a new instance
 * tied to the given completion, runs invokeSuspend with Unit and returns Unit. create carries over
 * all four captured references unchanged.
 */
package app.handlers;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import functions.BinaryAction;
import functions.Consumer;
import kotlin.Unit;
import util.CoroutineUtils;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.io.File;

public final class FileSavedContinuation extends ContinuationImpl implements BinaryAction {
    public final Consumer callback;
    public final File file;
    /**
     * A shared flag that this body sets to false. Other holders of the same BooleanRef see the
     * change.
     */
    public final BooleanRef flag;
    public final Dialog dialog;

    public FileSavedContinuation(Consumer callback, File file, BooleanRef flag, Dialog dialog, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.file = file;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileSavedContinuation(callback, file, flag, dialog, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileSavedContinuation continuation = (FileSavedContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The full absolute path is passed on, not just the file name, and it is checked for null
        // before the callback gets it.
        String path = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
        this.callback.accept(path);
        // The flag is cleared before the dismiss. A dismiss listener holding the same BooleanRef,
        // such as DismissToastListener, therefore reads false and skips its toast.
        this.flag.element = false;
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}

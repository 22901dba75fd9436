/*
 * Wraps one suspending call, loadPdfFiles, on the held activity, gallery screen and callback as a
 * coroutine body a launch can start. invoke makes a fresh copy through create and runs its
 * invokeSuspend, a two-state machine: label 0 makes the call, and label 1 handles the resume after
 * a suspension.
 */
package app.handlers;

import android.app.Activity;

import com.evtavo.mine.activity.GalleryPickerDetailsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine block that runs loadPdfFiles (LoadPdfFilesCoroutine.kt) for a gallery screen and
 * hands the PDF list to the callback.
 */
public final class LoadPdfFilesCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Activity context;
    public final GalleryPickerDetailsActivity gallery;
    public final Function1 callback;
    /**
     * Resume point: 0 before the call, 1 once it has been made.
     */
    private int label;

    public LoadPdfFilesCoroutine(Activity context, GalleryPickerDetailsActivity gallery, Function1 callback, Continuation<? super Unit> completion) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation<Object>) (Continuation<?>) completion);
        this.context = context;
        this.gallery = gallery;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation<?> coroutine = new LoadPdfFilesCoroutine(this.context, this.gallery, this.callback, (Continuation<? super Unit>) completion);
        return (Continuation<Unit>) coroutine;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        // A new instance for each invocation starts with label at 0, so every run makes the call.
        Continuation<?> coroutine = create(scope, completion);
        return ((LoadPdfFilesCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if loadPdfFiles suspends, the resume takes
                // the default branch and only checks the result.
                this.label = 1;
                Object outcome = LoadPdfFilesCoroutineKt.loadPdfFiles(this.context, this.gallery, this.callback, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            default:
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}

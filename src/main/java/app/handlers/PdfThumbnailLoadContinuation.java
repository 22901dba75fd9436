/*
 * Coroutine body that passes the ArrayList held in a DialogRef, together with the activity, to
 * PdfToImageActivity.saveBitmaps. invoke calls create for a new instance bound to the given
 * completion, then runs invokeSuspend with Unit. Like PdfPagesLoadContinuation, it reads
 * pageHolder.value only when the body runs, so the list saved is whatever was stored there by
 * then.
 */
package app.handlers;

import kotlinx.coroutines.CoroutineScope;
import com.evtavo.mine.activity.PdfToImageActivity;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import functions.BinaryAction;
import kotlin.Unit;
import util.CoroutineUtils;
import util.DialogRef;

import java.util.ArrayList;

public final class PdfThumbnailLoadContinuation extends ContinuationImpl implements BinaryAction {
    public final PdfToImageActivity activity;
    /**
     * The value inside must be an ArrayList by the time the body runs. Any other type fails the
     * cast, and null is passed through.
     */
    public final DialogRef pageHolder;

    public PdfThumbnailLoadContinuation(PdfToImageActivity activity, DialogRef pageHolder, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.pageHolder = pageHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PdfThumbnailLoadContinuation(activity, pageHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfThumbnailLoadContinuation continuation = (PdfThumbnailLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // This is read at run time, not captured as a list, so a holder filled after construction
        // still works.
        ArrayList imagesList = (ArrayList) pageHolder.value;
        PdfToImageActivity.saveBitmaps(activity, imagesList);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that hands the list stored in a DialogRef to PdfToImageActivity.saveBitmaps,
 * together with the activity. invoke builds a new instance for the given completion through
 * create, runs invokeSuspend with Unit and returns Unit. The list is read from pageHolder.value
 * only when the body runs, so whatever was stored there by then is what gets saved.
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

public final class PdfPagesLoadContinuation extends ContinuationImpl implements BinaryAction {
    public final PdfToImageActivity activity;
    /**
     * The holder's value is cast to ArrayList when the body runs. A value of any other type fails
     * that cast, and a null value reaches saveBitmaps as null.
     */
    public final DialogRef pageHolder;

    public PdfPagesLoadContinuation(PdfToImageActivity activity, DialogRef pageHolder, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.pageHolder = pageHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PdfPagesLoadContinuation(activity, pageHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfPagesLoadContinuation continuation = (PdfPagesLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The value is read here, not in the constructor, so later assignments to pageHolder.value
        // are picked up.
        ArrayList imagesList = (ArrayList) pageHolder.value;
        PdfToImageActivity.saveBitmaps(activity, imagesList);
        return Unit.INSTANCE;
    }
}

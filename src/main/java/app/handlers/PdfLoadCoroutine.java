/*
 * A coroutine body that asks the PdfViewer to load a document with fixed arguments. invoke builds
 * a fresh instance bound to the given continuation and runs invokeSuspend on it at once, which
 * finishes without suspending.
 */
package app.handlers;

import com.evtavo.mine.activity.PdfViewer;
import kotlinx.coroutines.CoroutineScope;
import continuations.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.BinaryAction;
import util.CoroutineUtils;

public final class PdfLoadCoroutine extends ContinuationImpl implements BinaryAction {
    public final PdfViewer viewer;

    public PdfLoadCoroutine(PdfViewer pdfViewer, Continuation continuation) {
        super(2, continuation);
        this.viewer = pdfViewer;
    }

    @Override // continuations.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance tied to the caller's continuation, carrying the same
        // viewer reference.
        return new PdfLoadCoroutine(this.viewer, continuation);
    }

    @Override // functions.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        PdfLoadCoroutine coroutine = (PdfLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, so loading does not run after an
        // error.
        CoroutineUtils.throwOnFailure(obj);
        this.viewer.loadDocument("", null);
        return Unit.INSTANCE;
    }
}

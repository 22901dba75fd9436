/*
 * Coroutine body that has PdfViewer load its document again. invoke makes a new task for the same
 * viewer with the given continuation and runs invokeSuspend at once with Unit. invokeSuspend
 * passes the resumption value to throwOnFailure and then calls loadDocument with an empty string
 * and null.
 */
package app.handlers;

import com.evtavo.mine.activity.PdfViewer;
import functions.BinaryAction;
import kotlinx.coroutines.CoroutineScope;
import util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import continuations.ContinuationImpl;

public final class PdfViewerRetryTask extends ContinuationImpl implements BinaryAction {
    public final PdfViewer viewer;

    public PdfViewerRetryTask(PdfViewer pdfViewer, Continuation continuation) {
        super(2, continuation);
        this.viewer = pdfViewer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfViewerRetryTask(this.viewer, continuation);
    }

    @Override // functions.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        PdfViewerRetryTask pdfViewerRetryTask = (PdfViewerRetryTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdfViewerRetryTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        this.viewer.loadDocument("", null);
        return Unit.INSTANCE;
    }
}

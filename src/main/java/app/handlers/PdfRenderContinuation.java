/*
 * Holds the suspended state of PdfToImageActivity.renderToBitmap: the document, PdfiumCore, page
 * index and page count, kept between suspensions. invokeSuspend passes the resumed result back
 * into that method.
 */
package app.handlers;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.evtavo.mine.activity.PdfToImageActivity;
import continuations.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class PdfRenderContinuation extends BaseContinuation {
    public Object result;
    public int stateFlags;
    public PdfToImageActivity pdfActivity;
    public PdfiumCore pdfiumCore;
    public PdfDocument document;
    public int pageIndex;
    public int pageCount;
    public final PdfToImageActivity host;

    public PdfRenderContinuation(PdfToImageActivity host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit of stateFlags (Integer.MIN_VALUE) and keeps the lower bits. The
        // same object then goes back to renderToBitmap with a null second argument.
        this.stateFlags |= Integer.MIN_VALUE;
        PdfToImageActivity activity = host;
        return PdfToImageActivity.renderToBitmap(activity, null, this);
    }
}

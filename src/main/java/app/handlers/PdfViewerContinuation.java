/*
 * Holds the saved state of PdfViewer.renderToBitmaps between suspensions: the label, the last
 * result, and the Pdfium core, document, page index, page count and viewer it was using.
 * invokeSuspend stores the resume value and calls renderToBitmaps again with this object.
 */
package app.handlers;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.evtavo.mine.activity.PdfViewer;

import kotlin.coroutines.Continuation;

import suspend.BaseContinuationImpl;

/**
 * Continuation state for PdfViewer.renderToBitmaps.
 * invokeSuspend() resumes the suspend function with this state.
 */
public final class PdfViewerContinuation extends BaseContinuationImpl {

    public final PdfViewer viewer;
    public Object result;
    public int label;
    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public int page;
    public int pageCount;
    public PdfViewer currentViewer;

    public PdfViewerContinuation(PdfViewer viewer, Continuation continuation) {
        super(continuation);
        this.viewer = viewer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return PdfViewer.renderToBitmaps(viewer, null, this);
    }
}

/*
 * Coroutine body that asks a PdfViewer's view model to load one uri, passing the viewer and a
 * PdfOrientationHandler of type 2 along with it. invoke builds a fresh copy through create and
 * runs invokeSuspend on it with Unit. That run rethrows any failure carried by the resume value
 * before loading.
 */
package app.handlers;

import android.net.Uri;

import com.evtavo.mine.activity.PdfViewer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import functions.BinaryAction;

import kotlinx.coroutines.CoroutineScope;

import util.CoroutineUtils;

import continuations.ContinuationImpl;

/**
 * Coroutine block that loads the uri through the viewer's view model.
 */
public final class PdfLoadContinuation extends ContinuationImpl implements BinaryAction {

    public final PdfViewer viewer;
    public final Uri uri;

    public PdfLoadContinuation(PdfViewer viewer, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewer = viewer;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps this viewer and uri, so every run loads the same uri.
        return new PdfLoadContinuation(viewer, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((PdfLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The load goes through getViewModel() each time it runs, with the same viewer passed both
        // as owner and inside the handler.
        viewer.getViewModel().load(uri, viewer, new PdfOrientationHandler(viewer, 2));
        return Unit.INSTANCE;
    }
}

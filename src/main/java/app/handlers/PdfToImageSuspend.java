package app.handlers;

import app.filelist.ImageAdapter;
import com.evtavo.mine.activity.PdfToImageActivity;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o2.h0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PdfToImageSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfToImageActivity activity;

    public PdfToImageSuspend(PdfToImageActivity pdfToImageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = pdfToImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfToImageSuspend(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation and runs its body at once.
        PdfToImageSuspend pdfToImageSuspend = (PdfToImageSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        return pdfToImageSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h0_2.D(obj);
        PdfToImageActivity pdfToImageActivity = this.activity;
        ImageAdapter imageAdapter = pdfToImageActivity.adapter;
        // If the adapter has not been set yet, nothing is refreshed and invokeSuspend returns null
        // instead of Unit.INSTANCE.
        if (imageAdapter != null) {
            imageAdapter.updateList(pdfToImageActivity.bitmaps);
            kotlin.Unit unit = Unit.INSTANCE;
            return unit;
        }
        return null;
    }
}

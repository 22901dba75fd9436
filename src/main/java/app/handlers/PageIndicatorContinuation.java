/*
 * Coroutine body that writes a one-based "current / total" page counter into a TextView. invoke
 * uses create to build a new instance for the given completion and runs invokeSuspend with Unit.
 * The index is fixed when the instance is built, but the list size is read only when the body
 * runs.
 */
package app.handlers;

import android.widget.TextView;
import kotlinx.coroutines.CoroutineScope;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import functions.BinaryAction;
import kotlin.Unit;
import util.CoroutineUtils;

import java.util.ArrayList;

public final class PageIndicatorContinuation extends ContinuationImpl implements BinaryAction {
    public final TextView pageView;
    /**
     * This index is zero-based; it is displayed plus one.
     */
    public final int pageIndex;
    public final ArrayList pages;

    public PageIndicatorContinuation(TextView pageView, int pageIndex, ArrayList pages, Continuation completion) {
        super(2, completion);
        this.pageView = pageView;
        this.pageIndex = pageIndex;
        this.pages = pages;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageIndicatorContinuation(pageView, pageIndex, pages, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageIndicatorContinuation continuation = (PageIndicatorContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // For pageIndex 2 and a list of 5 pages, the text is "3 / 5". With index 0 and an empty
        // list, it is "1 / 0". Items added to pages after construction are included in the total.
        this.pageView.setText((this.pageIndex + 1) + " / " + this.pages.size());
        return Unit.INSTANCE;
    }
}

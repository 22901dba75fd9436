package app.callbacks;

import java.util.List;

import a7.p_2;
import app.review.ReviewCallback;
import kotlin.jvm.functions.Function1;
import tasks.CompleteListener;

/**
 * What runs when a request ends. Selector 7 ends a permission request (a: the caller's callback,
 * b and c: the activities it ran in); selector 8 ends an in-app review request (a: the review
 * manager, b: the activity, c: the caller's ReviewCallback).
 */
public final class CompletionHandler implements CompleteListener {
    public final int selector;
    public final Object a;
    public final Object b;
    public final Object c;

    public CompletionHandler(int selector, Object a, Object b, Object c) {
        this.selector = selector;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Selector 7: the callback learns whether every permission asked for was granted. */
    @SuppressWarnings("unchecked")
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        ((Function1<Object, Object>) this.a).invoke(allGranted);
    }

    /**
     * Selector 8: the review request has ended. Without the Play Store there is no review flow to
     * launch, so the caller goes on at once.
     */
    @Override
    public void onComplete(p_2 task) {
        ((ReviewCallback) this.c).onDone();
    }
}

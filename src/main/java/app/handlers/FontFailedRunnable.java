package app.handlers;

import com.bumptech.glide.AdHelper;

/**
 * A posted font failure (selector 0): the helper learns the failure reason on the main thread.
 */
public final class FontFailedRunnable implements Runnable {
    public final Object target;
    public final int reason;
    public final int selector;

    public FontFailedRunnable(Object target, int reason, int selector) {
        this.target = target;
        this.reason = reason;
        this.selector = selector;
    }

    @Override
    public void run() {
        ((AdHelper) this.target).onError(this.reason);
    }
}

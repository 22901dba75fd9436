package app.handlers;

import android.graphics.Typeface;

import com.bumptech.glide.AdHelper;

/**
 * A posted font result (selector 1): the helper learns the loaded typeface on the main thread.
 */
public final class FontLoadedRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final Object result;

    public FontLoadedRunnable(int selector, Object target, Object result) {
        this.selector = selector;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        ((AdHelper) this.target).onFontLoaded((Typeface) this.result);
    }
}

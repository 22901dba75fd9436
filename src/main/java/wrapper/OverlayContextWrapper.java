package wrapper;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A ContextThemeWrapper that keeps the theme overlay it was made with.
 */
public class OverlayContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public OverlayContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}

/*
 * Wraps a Context in an OverlayContextWrapper that carries the materialThemeOverlay from the given
 * attributes. The view's own theme attribute is then applied on top of that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evtavo.office.R;

import wrapper.OverlayContextWrapper;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context applyThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay is set, and the context is returned unchanged.
        int themeOverlay = a.getResourceId(0, 0);
        a.recycle();

        // Skip wrapping when the context already carries this overlay.
        boolean alreadyHasOverlay = false;
        if (context instanceof OverlayContextWrapper) {
            OverlayContextWrapper wrapper = (OverlayContextWrapper) context;
            if (wrapper.themeResId == themeOverlay) {
                alreadyHasOverlay = true;
            }
        }

        if (themeOverlay == 0 || alreadyHasOverlay) {
            return context;
        }

        OverlayContextWrapper wrapper = new OverlayContextWrapper(context, themeOverlay);
        // android:theme at index 0 wins. The app theme at index 1 is used only when android:theme
        // is absent.
        a = context.obtainStyledAttributes(attrs, themeAttrs);
        int theme = a.getResourceId(0, 0);
        int fallbackTheme = a.getResourceId(1, 0);
        a.recycle();
        if (theme == 0) {
            theme = fallbackTheme;
        }
        if (theme != 0) {
            // force set to true lets the view's theme override values the overlay already set.
            wrapper.getTheme().applyStyle(theme, true);
        }
        return wrapper;
    }
}

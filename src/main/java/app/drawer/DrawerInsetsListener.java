/*
 * Stores the incoming window insets on the DrawerLayout it is set on (the cast requires one),
 * together with a flag for a positive top inset. It turns drawing on when there are insets or a
 * background, requests layout, and consumes the system window insets.
 */
package app.drawer;

import android.view.View;
import android.view.WindowInsets;


public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        DrawerLayout layout = (DrawerLayout) view;
        int topInset = insets.getSystemWindowInsetTop();
        boolean willNotDraw = true;
        boolean hasInsets;
        if (topInset > 0) {
            hasInsets = true;
        } else {
            hasInsets = false;
        }

        layout.e0 = (WindowInsets) insets;
        layout.f0_3 = hasInsets;
        if (hasInsets || layout.getBackground() != null) {
            willNotDraw = false;
        }

        layout.setWillNotDraw(willNotDraw);
        layout.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}

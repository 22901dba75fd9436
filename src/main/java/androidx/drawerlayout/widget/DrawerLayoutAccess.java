package androidx.drawerlayout.widget;

import android.view.View;

/**
 * DrawerLayout's package-level lookups that the menu handler calls under their minified names:
 * the drawer view at an edge, and the name of an edge gravity.
 */
public final class DrawerLayoutAccess {
    private DrawerLayoutAccess() {
    }

    public static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }

    public static String gravityToString(int gravity) {
        return DrawerLayout.gravityToString(gravity);
    }
}

package app.drawer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shape of the decompiled DrawerLayout (drawerlayout under R8 names) as its parts in app.drawer
 * use it; the app's drawer is androidx's DrawerLayout, and nothing constructs this.
 */
public abstract class DrawerLayout extends ViewGroup {
    // accessibility can hide a closed drawer's descendants (API 19 and up)
    public static final boolean m0 = true;
    // the last window insets, and whether a status bar background is drawn under them
    public Object e0;
    public boolean f0_3;

    public DrawerLayout(Context context) {
        super(context);
    }

    /** Whether a child is reported to accessibility at all. */
    public static boolean k(View child) {
        int mode = child.getImportantForAccessibility();
        return mode != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS && mode != View.IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    /** Whether a child is a drawer: its gravity puts it on the left or right edge. */
    public static boolean n(View child) {
        int gravity = Gravity.getAbsoluteGravity(((d_2) child.getLayoutParams()).a, child.getLayoutDirection());
        return (gravity & Gravity.LEFT) != 0 || (gravity & Gravity.RIGHT) != 0;
    }

    // whether the drawer sits on the edge of the given absolute gravity
    public abstract boolean a(View drawer, int gravity);

    // closes the drawer, animated or at once
    public abstract void b(View drawer, boolean animate);

    // the drawer on the edge of the given absolute gravity, or null
    public abstract View e(int gravity);

    // the drawer that is at least partly shown, or null
    public abstract View g();

    // the drawer's lock mode, 0 when unlocked
    public abstract int h(View drawer);

    // the drawer's absolute gravity
    public abstract int i(View drawer);

    // the shown fraction of the drawer
    public abstract void r(View drawer, float offset);

    // the drag helper's new state for the drawer it moves
    public abstract void u(View drawer, int state);

    // slides the drawer on the given edge out by the touch slop after an edge touch
    public abstract void peekDrawer(int gravity);
}

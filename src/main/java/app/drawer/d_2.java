package app.drawer;

import android.view.ViewGroup;

/**
 * Shape of the decompiled DrawerLayout's LayoutParams as the parts in app.drawer use it; nothing
 * constructs it.
 */
public abstract class d_2 extends ViewGroup.MarginLayoutParams {
    // gravity, shown fraction, and whether the drawer is peeking
    public int a;
    public float b;
    public boolean c;

    public d_2(int width, int height) {
        super(width, height);
    }
}

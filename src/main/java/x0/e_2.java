package x0;

import android.view.View;

/**
 * Shape of customview's ViewDragHelper under its R8 name, as the decompiled DrawerDragCallback
 * uses it; nothing constructs it.
 */
public abstract class e_2 {
    // the view being dragged
    public View t;

    // captureChildView
    public abstract void b(View child, int pointerId);

    // settleCapturedViewAt
    public abstract boolean q(int left, int top);
}

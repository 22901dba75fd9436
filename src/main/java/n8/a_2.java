package n8;

import android.view.View;

/**
 * Shape of customview's ViewDragHelper.Callback under its R8 name, as the decompiled
 * DrawerDragCallback extends it.
 */
public abstract class a_2 {
    // clampViewPositionHorizontal, clampViewPositionVertical, getViewHorizontalDragRange
    public abstract int c(View child, int left);

    public abstract int d(View child, int top);

    public abstract int f(View child);

    // onEdgeDragStarted, onEdgeTouched, onViewCaptured, onViewDragStateChanged
    public abstract void j(int edgeFlags, int pointerId);

    public abstract void k();

    public abstract void l(View capturedChild, int pointerId);

    public abstract void m(int state);

    // onViewPositionChanged, onViewReleased, tryCaptureView
    public abstract void n(View changedView, int left, int top);

    public abstract void o(View releasedChild, float xVelocity, float yVelocity);

    public abstract boolean r(View child, int pointerId);
}

/*
 * Supplies the drag rules for one drawer: horizontal clamping, a fixed top, the capture test,
 * position updates while moving and the settle target on release. Methods j, m and o dereference
 * dragHelper, which the constructor leaves null, so it must be assigned before those callbacks
 * fire. Method n turns the drawer's left edge into a fraction from 0 (hidden) to 1 (fully shown)
 * and passes it to DrawerLayout.r. Method o picks one of those two ends.
 */
package app.drawer;

import android.view.Gravity;
import android.view.View;


import n8.a_2;

import x0.e_2;

import app.drawer.d_2;

/**
 * Drag rules for one drawer edge, Gravity.LEFT or Gravity.RIGHT.
 */
public final class DrawerDragCallback extends a_2 {
    public e_2 dragHelper;
    public final int edgeGravity;
    public final DrawerPeekRunnable peekRunnable;
    public final DrawerLayout drawerLayout;

    public DrawerDragCallback(DrawerLayout drawerLayout, int edgeGravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new DrawerPeekRunnable(7, this);
        this.edgeGravity = edgeGravity;
    }

    @Override
    public int c(View child, int left) {
        DrawerLayout layout = this.drawerLayout;
        int result;
        if (layout.a(child, Gravity.LEFT)) {
            // For a left drawer, left is held between -width and 0, so width 300 and left -400
            // give -300. For a right drawer in a 1080-wide layout it is held between 780 and 1080.
            result = Math.max(-child.getWidth(), Math.min(left, 0));
        } else {
            int width = layout.getWidth();
            result = Math.max(width - child.getWidth(), Math.min(left, width));
        }

        return result;
    }

    @Override
    public int d(View child, int top) {
        // Returning the current top forbids vertical movement.
        return child.getTop();
    }

    @Override
    public int f(View child) {
        int range;
        if (DrawerLayout.n(child)) {
            range = child.getWidth();
        } else {
            range = 0;
        }

        return range;
    }

    @Override
    public void j(int edgeFlags, int pointerId) {
        View drawer;
        // Bit 1 of edgeFlags picks the left drawer; otherwise the right one is used. Capture
        // through helper.b happens only when that drawer exists and h returns 0 for it.
        if ((edgeFlags & 1) == 1) {
            drawer = drawerLayout.e(Gravity.LEFT);
        } else {
            drawer = drawerLayout.e(Gravity.RIGHT);
        }

        if (drawer != null && drawerLayout.h(drawer) == 0) {
            e_2 helper = this.dragHelper;
            helper.b(drawer, pointerId);
        }

    }

    @Override
    public void k() {
        // Posting on the layout runs peekRunnable on the UI thread 160 ms later.
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public void l(View capturedChild, int pointerId) {
        ((d_2)capturedChild.getLayoutParams()).c = false;
        int otherGravity;
        if (this.edgeGravity == Gravity.LEFT) {
            otherGravity = Gravity.RIGHT;
        } else {
            otherGravity = Gravity.LEFT;
        }

        DrawerLayout layout = this.drawerLayout;
        View otherDrawer = layout.e(otherGravity);
        if (otherDrawer != null) {
            layout.b(otherDrawer, true);
        }

    }

    @Override
    public void m(int state) {
        e_2 helper = this.dragHelper;
        DrawerLayout layout = this.drawerLayout;
        View capturedView = helper.t;
        layout.u(capturedView, state);
    }

    @Override
    public void n(View changedView, int left, int top) {
        int width = changedView.getWidth();
        DrawerLayout layout = this.drawerLayout;
        float offset;
        if (layout.a(changedView, Gravity.LEFT)) {
            // A width of 300 and left of -150 give (-150 + 300) / 300 = 0.5. For a right drawer in
            // a 1080-wide layout, left 930 gives (1080 - 930) / 300 = 0.5.
            offset = (float)(left + width) / width;
        } else {
            offset = (float)(layout.getWidth() - left) / width;
        }

        layout.r(changedView, offset);
        byte visibility;
        // A fully hidden drawer becomes INVISIBLE; any visible part makes it VISIBLE.
        if (offset == 0.0F) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
        }

        changedView.setVisibility(visibility);
        layout.invalidate();
    }

    @Override
    public void o(View releasedChild, float xVelocity, float yVelocity) {
        DrawerLayout layout = this.drawerLayout;
        float offset = ((d_2)releasedChild.getLayoutParams()).b;
        int left = releasedChild.getWidth();
        int layoutWidth;
        if (layout.a(releasedChild, Gravity.LEFT)) {
            // A left drawer settles at 0 on a rightward fling, or with no velocity when field b of
            // its d_2 params exceeds 0.5, and otherwise at -width. For example, b of 0.9 with a
            // small leftward velocity still sends it to -width. The right branch mirrors this.
            if (!(xVelocity > 0.0F) && (xVelocity != 0.0F || !(offset > 0.5F))) {
                left = -left;
            } else {
                left = 0;
            }
        } else {
            layoutWidth = layout.getWidth();
            if (xVelocity < 0.0F || xVelocity == 0.0F && offset > 0.5F) {
                left = layoutWidth - left;
            } else {
                left = layoutWidth;
            }
        }

        e_2 helper = this.dragHelper;
        helper.q(left, releasedChild.getTop());
        layout.invalidate();
    }

    @Override
    public boolean r(View child, int pointerId) {
        boolean result;
        DrawerLayout layout;
        if (DrawerLayout.n(child)) {
            layout = this.drawerLayout;
            if (layout.a(child, this.edgeGravity) && layout.h(child) == 0) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }
}

/*
 * Shapes how a DrawerLayout appears to accessibility services. It reports window state events as
 * handled and labels events and node info with the androidx DrawerLayout class name. It also makes
 * the host node non-focusable and removes two actions from it. When DrawerLayout.m0 is false, d
 * rebuilds the node info by hand from a filled copy so that only children passing DrawerLayout.k
 * are attached, and f drops child events from the other children. The bounds Rect is scratch space
 * reused on every call to d.
 */
package app.drawer;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;


import p0.b_2;

import q0.c_2;
import q0.h_2;

public final class DrawerAccessibilityDelegate extends b_2 {
    public final Rect bounds = new Rect();
    public final DrawerLayout drawerLayout;

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        super();
        this.drawerLayout = drawerLayout;
    }

    @Override
    public boolean a(View host, AccessibilityEvent event) {
        // Window state changes are reported as handled without reaching
        // this.a, so no default text is added.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // The values read here are discarded; the event text is left unchanged.
            event.getText();
            DrawerLayout layout = this.drawerLayout;
            View drawerView = layout.g();
            if (drawerView != null) {
                int gravity = layout.i(drawerView);
                Gravity.getAbsoluteGravity(gravity, layout.getLayoutDirection());
            }

            return true;
        } else {
            // Any other event type goes to dispatchPopulateAccessibilityEvent on the object in
            // field a, and its answer becomes the return value.
            return this.a.dispatchPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        // This is set after super.c, so the event keeps this class name whatever super.c wrote.
        event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public void d(View host, h_2 node) {
        AccessibilityNodeInfo copy;
        if (DrawerLayout.m0) {
            this.a.onInitializeAccessibilityNodeInfo(host, node.a);
        } else {
            // The copy receives the default fields. Source, parent, bounds, state flags, class
            // name and actions are then moved across one at a time, but children are not, so the
            // loop below decides which children node.a gets.
            copy = AccessibilityNodeInfo.obtain(node.a);
            this.a.onInitializeAccessibilityNodeInfo(host, copy);
            node.c = -1;
            node.a.setSource(host);
            ViewParent parent = host.getParentForAccessibility();
            if (parent instanceof View) {
                node.b = -1;
                node.a.setParent((View) parent);
            }

            copy.getBoundsInScreen(this.bounds);
            node.a.setBoundsInScreen(this.bounds);
            node.a.setVisibleToUser(copy.isVisibleToUser());
            node.a.setPackageName(copy.getPackageName());
            node.i(copy.getClassName());
            node.a.setContentDescription(copy.getContentDescription());
            node.a.setEnabled(copy.isEnabled());
            node.a.setFocused(copy.isFocused());
            node.a.setAccessibilityFocused(copy.isAccessibilityFocused());
            node.a.setSelected(copy.isSelected());
            node.a(copy.getActions());
            // The cast assumes the host is a ViewGroup; any other view throws ClassCastException
            // here.
            ViewGroup group = (ViewGroup) host;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (DrawerLayout.k(child)) {
                    node.a.addChild(child);
                }
            }
        }

        // These settings apply in both branches and come last, so they override values copied
        // above, such as the focused flag taken from the copy.
        node.i("androidx.drawerlayout.widget.DrawerLayout");
        node.a.setFocusable(false);
        node.a.setFocused(false);
        node.a.removeAction((AccessibilityNodeInfo.AccessibilityAction) c_2.e.a);
        node.a.removeAction((AccessibilityNodeInfo.AccessibilityAction) c_2.f.a);
    }

    @Override
    public boolean f(ViewGroup host, View child, AccessibilityEvent event) {
        boolean result;
        // With m0 false, an event from a child that fails DrawerLayout.k is refused and false is
        // returned without consulting field a.
        if (!DrawerLayout.m0 && !DrawerLayout.k(child)) {
            result = false;
        } else {
            result = this.a.onRequestSendAccessibilityEvent(host, child, event);
        }

        return result;
    }
}

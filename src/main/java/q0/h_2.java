package q0;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * androidx.core's AccessibilityNodeInfoCompat under its R8 name, with the members the decompiled
 * DrawerAccessibilityDelegate uses: a is the platform node.
 */
public final class h_2 {
    public final AccessibilityNodeInfo a;
    // virtual descendant ids of the parent and of this node; -1 is the host view itself
    public int b = -1;
    public int c = -1;

    public h_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    @SuppressWarnings("deprecation")
    public void a(int actions) {
        this.a.addAction(actions);
    }

    public void i(CharSequence className) {
        this.a.setClassName(className);
    }
}

package q0;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * androidx.core's AccessibilityActionCompat under its R8 name, with the two actions the decompiled
 * DrawerAccessibilityDelegate removes: a is the platform action.
 */
public final class c_2 {
    public static final c_2 e = new c_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    public static final c_2 f = new c_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);
    public final Object a;

    public c_2(Object action) {
        this.a = action;
    }
}

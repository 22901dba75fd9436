package p0;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import q0.h_2;

/**
 * Shape of androidx.core's AccessibilityDelegateCompat under its R8 name, as the decompiled
 * DrawerAccessibilityDelegate extends it: each call falls back to the platform delegate a.
 */
public abstract class b_2 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public boolean a(View host, AccessibilityEvent event) {
        return this.a.dispatchPopulateAccessibilityEvent(host, event);
    }

    public void c(View host, AccessibilityEvent event) {
        this.a.onInitializeAccessibilityEvent(host, event);
    }

    public void d(View host, h_2 info) {
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean f(ViewGroup host, View child, AccessibilityEvent event) {
        return this.a.onRequestSendAccessibilityEvent(host, child, event);
    }
}

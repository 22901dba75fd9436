/*
 * Passes pinned-shortcut requests straight to ShortcutManagerCompat, so a caller can check whether
 * pinning is supported before asking the launcher to pin.
 */
package app.shortcut;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * ShortcutManagerCompat's pinned-shortcut calls under the names the file menu uses.
 */
public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    public static boolean isPinShortcutSupported(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }

    public static boolean requestPinShortcut(Context context, ShortcutInfoCompat shortcut) {
        // The null IntentSender means the app gets no callback once the pin is placed; the result
        // only says whether the request was sent.
        return ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}

package p0;

import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * androidx.core.view.WindowCompat's API 30 helper under its minified name: a sets whether the
 * window's content fits the system windows.
 */
public final class l1_2 {
    private l1_2() {
    }

    public static void a(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}

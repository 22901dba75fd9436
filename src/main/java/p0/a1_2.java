package p0;

import android.view.View;
import java.util.WeakHashMap;

/**
 * androidx.core.view.ViewCompat's static map of views under its minified names.
 */
public final class a1_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private a1_2() {
    }
}

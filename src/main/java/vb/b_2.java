package vb;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat under its minified name: b is checkSelfPermission.
 */
public final class b_2 {
    private b_2() {
    }

    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

package e0;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

/**
 * androidx.core.app.ActivityCompat under its minified name: d is requestPermissions.
 */
public final class h_2 {
    private h_2() {
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

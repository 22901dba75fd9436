/*
 * Two static entry points that both forward to ActivityCompat.requestPermissions; the answer
 * arrives through the activity's onRequestPermissionsResult with the same requestCode.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * ActivityCompat.requestPermissions under the names the storage buttons call.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Identical to requestPermissions.
     */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * ActivityCompat.requestPermissions under the name the storage button calls.
 */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}

/*
 * Asks for all-files access by opening the app's settings page, then records the answer and hands
 * on.
 */
package permissions;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

/**
 * The step that asks for all-files access, through its settings screen.
 */
public final class AllFilesAccessStep extends PermissionStep {
    public AllFilesAccessStep(PermissionBuilder builder) {
        super(builder);
    }

    @Override
    public void b() {
        // Without this permission in the builder's h set, nothing is asked.
        if (!this.c.h.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            d();
            return;
        }
        FragmentActivity activity = this.c.a();
        // isExternalStorageManager is read before launching and again on return; access already
        // granted skips the screen.
        requestSetting(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName())),
                Environment::isExternalStorageManager);
    }
}

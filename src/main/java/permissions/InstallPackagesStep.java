/*
 * Asks for the right to install packages by opening the app's unknown-sources settings page, then
 * records the answer and hands on.
 */
package permissions;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

/**
 * The step that asks to install packages, through its settings screen.
 */
public final class InstallPackagesStep extends PermissionStep {
    public InstallPackagesStep(PermissionBuilder builder) {
        super(builder);
    }

    @Override
    public void b() {
        if (!this.c.h.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            d();
            return;
        }
        FragmentActivity activity = this.c.a();
        // canRequestPackageInstalls is checked first and again after the user returns; a refusal
        // goes into the builder's k set.
        requestSetting(Manifest.permission.REQUEST_INSTALL_PACKAGES,
                new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName())),
                () -> activity.getPackageManager().canRequestPackageInstalls());
    }
}

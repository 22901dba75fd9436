/*
 * Runs one of four permission-chain steps, chosen by kind. Kind 0 asks for the builder's normal
 * runtime permissions in one system dialog. Kinds 1 to 3 first check whether their special
 * permission was requested. If it was, they open its settings page and record on return whether it
 * was granted. Every path ends by handing on to the next step, either at once or after the answer.
 */
package permissions;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Four steps of a permission request by kind: 0 the normal runtime permissions, 1 notifications,
 * 2 drawing over other apps, 3 changing system settings. A special step whose permission was not
 * asked for only hands on.
 */
public final class PermissionStepByKind extends PermissionStep {
    /**
     * Selects the branch in b(); every value other than 0, 1 and 2 takes the write-settings
     * branch.
     */
    public final int kind;

    public PermissionStepByKind(PermissionBuilder builder, int kind) {
        super(builder);
        this.kind = kind;
    }

    @Override
    public void b() {
        FragmentActivity activity = this.c.a();
        // Built for every kind, though only kinds 2 and 3 use it.
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        switch (this.kind) {
            case 0:
                // Copied into a list so requestRuntime works on its own snapshot of the builder's
                // set.
                requestRuntime(new ArrayList<>(this.c.g));
                return;
            case 1:
                if (!this.c.h.contains(Manifest.permission.POST_NOTIFICATIONS)) {
                    d();
                    return;
                }
                // The notification screen takes the package as an extra instead of a package: URI.
                Intent notifications = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                requestSetting(Manifest.permission.POST_NOTIFICATIONS, notifications,
                        () -> NotificationManagerCompat.from(activity).areNotificationsEnabled());
                return;
            case 2:
                if (!this.c.h.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    d();
                    return;
                }
                requestSetting(Manifest.permission.SYSTEM_ALERT_WINDOW,
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri),
                        () -> Settings.canDrawOverlays(activity));
                return;
            default:
                if (!this.c.h.contains(Manifest.permission.WRITE_SETTINGS)) {
                    d();
                    return;
                }
                requestSetting(Manifest.permission.WRITE_SETTINGS,
                        new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri),
                        () -> Settings.System.canWrite(activity));
                return;
        }
    }
}

/*
 * Dialog button handler for the Splash screen with two variants. Variant 0 asks for file storage
 * access. On Android 11 (API 30) and later it opens the all-files-access settings screen for this
 * package through splash.activityLauncher. On older versions it requests read and write external
 * storage with request code 1. Any other variant calls splash.startCountdown. Both variants first
 * dismiss the dialog, but only while the activity is still alive.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.evtavo.mine.activity.Splash;
import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionRequester;

public final class SplashPermissionClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Splash splash;

    public SplashPermissionClickListener(Splash splash, int i) {
        this.variant = i;
        this.splash = splash;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int variant = this.variant;
        Splash splash = this.splash;
        switch (variant) {
            case 0:
                int initMarker = Splash.initialValue;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                // The dismiss is skipped for a finishing or destroyed activity, but the rest of
                // the branch still runs.
                if (!splash.isFinishing() && !splash.isDestroyed()) {
                    dialogInterface.dismiss();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    // The data Uri has the form package:<this app's package name>, so the settings
                    // screen opens on this app's own entry.
                    Uri fromParts = Uri.fromParts("package", splash.getPackageName(), null);
                    Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
                    intent.setData(fromParts);
                    try {
                        splash.activityLauncher.launch(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        return;
                    }
                } else {
                    // The request code 1 comes back with the permission result, so that result can
                    // be matched to this request.
                    PermissionRequester.request(splash, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
            default:
                int initMarker2 = Splash.initialValue;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                if (!splash.isFinishing() && !splash.isDestroyed()) {
                    dialogInterface.dismiss();
                }
                // This branch does not ask for any permission; it goes straight to the splash
                // countdown.
                splash.startCountdown();
                return;
        }
    }
}

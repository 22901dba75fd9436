/*
 * Handles the two buttons of the permission screen, the mode being fixed at construction. Mode 0
 * goes back, and any other mode asks for storage access. It sets AppState.permissionRequested and
 * then picks either a runtime prompt or the system settings page, depending on the Android
 * version.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.evtavo.mine.activity.AllowPermissionScreen;
import app.rename.AppState;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

public final class AllowPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final AllowPermissionScreen screen;

    public AllowPermissionClickListener(AllowPermissionScreen allowPermissionScreen, int i) {
        this.mode = i;
        this.screen = allowPermissionScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AllowPermissionScreen allowPermissionScreen = this.screen;
        switch (i) {
            case 0:
                int i2 = AllowPermissionScreen.initialValue;
                Intrinsics.checkNotNullParameter(allowPermissionScreen, "this$0");
                allowPermissionScreen.onBackPressed();
                break;
            default:
                int i3 = AllowPermissionScreen.initialValue;
                Intrinsics.checkNotNullParameter(allowPermissionScreen, "this$0");
                // Set before either request starts, so it is already true whichever branch runs,
                // even if no settings screen opens.
                AppState.permissionRequested = true;
                // Below Android 11 the READ and WRITE storage permissions are requested at
                // runtime, and the answer reaches the screen's permission-result callback with
                // request code 1.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    ActivityCompat.requestPermissions(allowPermissionScreen, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                } else {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    Uri uriFromParts = Uri.fromParts("package", allowPermissionScreen.getPackageName(), null);
                    Intrinsics.checkNotNullExpressionValue(uriFromParts, "fromParts(...)");
                    intent.setData(uriFromParts);
                    // Opens the all-files-access page for this package. A device without that
                    // screen throws ActivityNotFoundException, which is swallowed, so the click
                    // then does nothing more.
                    try {
                        allowPermissionScreen.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                break;
        }
    }
}

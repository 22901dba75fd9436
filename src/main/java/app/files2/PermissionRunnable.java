/*
 * A Runnable for the home tab with two modes. Type 0 handles the notification-permission step. Any
 * other type runs the fragment's handlePendingAction.
 */
package app.files2;

import android.os.Build;

import com.evtavo.mine.ui.fragments.HomeFragment;

import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRunnable implements Runnable {
    public final int type;
    public final HomeFragment fragment;

    public PermissionRunnable(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (type) {
            case 0:
                boolean permissionGranted = HomeFragment.storagePermissionGranted;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Runtime notification permission exists only from API 33, so older devices skip
                // straight to onNotificationPermissionSkipped. Newer ones request it with a
                // FileListCallback of type 2 that handles the outcome.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    homeFragment.onNotificationPermissionSkipped();
                    return;
                } else {
                    AppUtilsKt.requestPermission(homeFragment.requireActivity(), AppUtilsKt.notificationPermissions, homeFragment.requireActivity(), new FileListCallback(homeFragment, 2));
                    return;
                }
            default:
                boolean permissionGranted2 = HomeFragment.storagePermissionGranted;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.handlePendingAction();
                return;
        }
    }
}

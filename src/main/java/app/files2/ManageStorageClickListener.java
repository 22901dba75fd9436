/*
 * Handles the "Allow" button of the storage-permission dialog for the home tab (type 0) or the
 * recent tab (any other type). It always dismisses the dialog first. On Android 11 and later it
 * opens the system's all-files-access settings page for this package. Earlier versions instead
 * request the read and write external-storage runtime permissions with request code 1. The home
 * tab launches the settings page through its settingsLauncher, while the recent tab calls
 * startActivity directly.
 */
package app.files2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.mine.ui.fragments.RecentFragment;

import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionRequester;

public final class ManageStorageClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public ManageStorageClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) fragment;
                boolean permissionGranted = HomeFragment.storagePermissionGranted;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                dialogInterface.dismiss();
                // API 30 is where all-files access replaces the legacy write permission, matching
                // the check in RecentClickListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    Context context = homeFragment.getActivity();
                    // If the fragment has no activity, the package part of the URI is null.
                    Uri fromParts = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
                    Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
                    intent.setData(fromParts);
                    try {
                        homeFragment.settingsLauncher.launch(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        return;
                    }
                }
                // Request code 1 is what identifies this request when the grant result comes back.
                PermissionRequester.requestPermissions(homeFragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                return;
            default:
                // Same flow for RecentFragment, which checks the grant again when it resumes.
                RecentFragment recentFragment = (RecentFragment) fragment;
                int selected = RecentFragment.selectedIndex;
                Intrinsics.checkNotNullParameter(recentFragment, "this$0");
                dialogInterface.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent2 = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    Context context2 = recentFragment.getActivity();
                    Uri fromParts2 = Uri.fromParts("package", context2 != null ? context2.getPackageName() : null, null);
                    Intrinsics.checkNotNullExpressionValue(fromParts2, "fromParts(...)");
                    intent2.setData(fromParts2);
                    try {
                        recentFragment.startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException unused2) {
                        return;
                    }
                }
                PermissionRequester.requestPermissions(recentFragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                return;
        }
    }
}

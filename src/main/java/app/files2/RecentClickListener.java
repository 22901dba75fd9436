/*
 * Handles clicks on recent-tab views. Type 0 checks storage access and, if it is missing, shows a
 * "Permission Required" dialog whose Allow button is ManageStorageClickListener type 1. Any other
 * type passes "View_More_Txt" to the FirebaseAnalytics instance and opens FileList with type
 * "recent".
 */
package app.files2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtavo.mine.activity.FileList;
import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.mine.ui.fragments.RecentFragment;
import com.evtavo.office.R;

import colors.ColorResolver;
import app.handlers.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import permissioncheck.PermissionChecker;

public final class RecentClickListener implements View.OnClickListener {
    public final int type;
    public final RecentFragment fragment;

    public RecentClickListener(RecentFragment recentFragment, int type) {
        this.type = type;
        this.fragment = recentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        RecentFragment recentFragment = this.fragment;
        switch (type) {
            case 0:
                int selected = RecentFragment.selectedIndex;
                Intrinsics.checkNotNullParameter(recentFragment, "this$0");
                // The builder is prepared before the grant check, but the dialog is only created
                // when access is missing.
                AlertDialog.Builder builder = new AlertDialog.Builder(recentFragment.requireContext());
                builder.setTitle("Permission Required");
                builder.setMessage("\n" + recentFragment.getResources().getString(R.string.permission_dialog_title) + "\n");
                builder.setPositiveButton("Allow", new ManageStorageClickListener(1, recentFragment));
                builder.setNegativeButton(recentFragment.getResources().getString(R.string.cancel), new DialogClickListener(5));
                // From API 30 the all-files-access grant is checked. Before that,
                // WRITE_EXTERNAL_STORAGE is checked.
                boolean granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager() : PermissionChecker.checkPermission(recentFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                // When access is already granted, nothing is shown and the shared storage flag is
                // left as it is.
                if (granted) {
                    return;
                }
                AlertDialog create = builder.create();
                create.show();
                RecentFragment.matchState("permission required");
                // This static flag is read by the home tab too, so HomeActionRunnable shows its
                // toast until something sets the flag back to true.
                HomeFragment.storagePermissionGranted = false;
                // Buttons exist only after show.
                create.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
                create.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
                // Only the negative button gets the custom text color; both buttons keep their
                // mixed-case labels.
                create.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ColorResolver.getColor(recentFragment.requireContext(), R.color.sort_txt));
                return;
            default:
                int selected2 = RecentFragment.selectedIndex;
                Intrinsics.checkNotNullParameter(recentFragment, "this$0");
                FirebaseAnalytics.getInstance(recentFragment.requireContext()).a("View_More_Txt");
                // This intent uses the "recent" type; HomeActionRunnable opens FileList with
                // "Created Pdf".
                recentFragment.startActivity(new Intent(recentFragment.requireContext(), FileList.class).putExtra("type", "recent"));
                return;
        }
    }
}

/*
 * Navigation listener that shows or hides the browse-file layout of MainActivity as the
 * destination changes. It acts only while the app lacks storage permission: the settings
 * destination hides the layout and every other destination shows it. Once permission is held,
 * changes leave the layout as it was.
 */
package app.handlers;

import android.view.View;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityMainBinding;
import app.ads.DestinationChangedListener;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.rename.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements DestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // app.ads.DestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // Permission is checked on each change. After it is granted, browseFileLay keeps whatever
        // visibility it last had.
        if (!AppUtilsKt.hasStoragePermission(mainActivity)) {
            // Settings hides the layout. Every other destination shows it.
            if (navDestination.getId() == R.id.settings) {
                // Reading binding before the activity assigns it throws instead of returning null.
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                if (activityMainBinding != null) {
                    activityMainBinding.main.browseFileLay.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                if (activityMainBinding2 != null) {
                    activityMainBinding2.main.browseFileLay.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}

/*
 * Routes clicks from MainActivity's toolbar and side drawer to screens and launchers. The action
 * number fixed at construction picks one of twelve branches, 0 to 10 plus a default. Several
 * branches close the drawer first, which reads MainActivity.binding and throws if it is not set.
 * The file-listing branches check HomeFragment.storagePermissionGranted and the lists in AppState
 * to choose among FileList, BrowseFiles and AllowPermissionScreen. Document picking and settings
 * start through the activity's storageLauncher and settingsLauncher instead of startActivity.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.rename.AppState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtavo.mine.activity.AllowPermissionScreen;
import com.evtavo.mine.activity.BrowseFiles;
import com.evtavo.mine.activity.FileList;
import com.evtavo.mine.activity.FolderFile;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.SearchRecent;
import com.evtavo.mine.activity.Setting;
import com.evtavo.mine.activity.Subscription;
import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for MainActivity's toolbar and side menu.
 * The action selects the behaviour of the clicked item.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Branch selector; 11 and every other value outside 0 to 10 take the default, which may open
     * FolderFile.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity host = activity;

        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("application/*");
                intent.addCategory("android.intent.category.OPENABLE");
                Intent chooser = Intent.createChooser(intent, host.getResources().getString(R.string.select_document));
                host.storageLauncher.launch(chooser);
                break;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                ActivityMainBinding b = host.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b.drawerLayout.closeDrawers();
                // A market: URI needs an app that handles it. Without one, startActivity throws
                // ActivityNotFoundException, which the catch swallows, so the toast still shows.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + host.getPackageName()));
                    host.startActivity(intent);
                } catch (Exception unused) {}
                String message = host.getResources().getString(R.string.checking_for_update);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                Toast.makeText(host, message, Toast.LENGTH_SHORT).show();
                break;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                ActivityMainBinding b = host.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b.drawerLayout.closeDrawers();
                // Same target as action 5, but here the drawer is closed first.
                host.startActivity(new Intent(host, Subscription.class));
                break;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                ActivityMainBinding b = host.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // open the drawer at the start edge
                DrawerLayout drawerLayout = b.drawerLayout;
                // START follows layout direction, so in a right-to-left layout this finds the
                // drawer on the right edge.
                View drawer = androidx.drawerlayout.widget.DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, GravityCompat.START);
                if (drawer == null) {
                    // A layout with no start drawer fails here with IllegalArgumentException.
                    throw new IllegalArgumentException("No drawer view found with gravity "
                            + androidx.drawerlayout.widget.DrawerLayoutAccess.gravityToString(GravityCompat.START));
                }
                drawerLayout.openDrawer(drawer);
                break;
            }

            case 4: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.startActivity(new Intent(host, SearchRecent.class));
                break;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.startActivity(new Intent(host, Subscription.class));
                break;
            }

            case 6: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                boolean bool = HomeFragment.storagePermissionGranted;
                if (bool) {
                    // With permission, a non-empty AppState.allFiles opens FileList with type
                    // "All" and an empty one opens BrowseFiles. Without permission,
                    // AllowPermissionScreen opens with the name "All Files".
                    if (!AppState.allFiles.isEmpty()) {
                        Intent putExtra = new Intent(host, FileList.class)
                                .putExtra("type", "All");
                        host.startActivity(putExtra);
                        FirebaseAnalytics.getInstance(host).a("All_Files_Search");
                    } else {
                        Intent putExtra = new Intent(host, BrowseFiles.class)
                                .putExtra("name", "All Files");
                        host.startActivity(putExtra);
                    }
                } else {
                    Intent putExtra = new Intent(host, AllowPermissionScreen.class)
                            .putExtra("name", "All Files");
                    host.startActivity(putExtra);
                }
                break;
            }

            case 7: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                FirebaseAnalytics.getInstance(host).a("Favourite_Files");
                // Favourites open with no permission check, unlike actions 6 and 10.
                Intent putExtra = new Intent(host, FileList.class)
                        .putExtra("type", "fav");
                host.startActivity(putExtra);
                break;
            }

            case 8: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                ActivityMainBinding b = host.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b.drawerLayout.closeDrawers();
                FirebaseAnalytics.getInstance(host).a("Settings");
                Intent intent = new Intent(host, Setting.class);
                // Settings start through settingsLauncher rather than startActivity.
                host.settingsLauncher.launch(intent);
                break;
            }

            case 9: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                FirebaseAnalytics.getInstance(host).a("Image_To_Pdf");
                ActivityMainBinding b = host.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b.drawerLayout.closeDrawers();
                // This is the same openCreatedPdfList that MainViewModelFactory runs for type 0.
                host.openCreatedPdfList();
                break;
            }

            case 10: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                FirebaseAnalytics.getInstance(host).a("Pdf_To_Image");
                ActivityMainBinding b = host.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b.drawerLayout.closeDrawers();
                boolean bool = HomeFragment.storagePermissionGranted;
                if (bool) {
                    // With permission but an empty AppState.pdfFiles, nothing opens, though the
                    // drawer is already closed.
                    if (!AppState.pdfFiles.isEmpty()) {
                        Intent putExtra = new Intent(host, FileList.class)
                                .putExtra("type", "PDFF");
                        host.startActivity(putExtra);
                        // Only this path sets the flag, and it does so after FileList has been
                        // started.
                        AppState.isPdfToImage = true;
                    }
                } else {
                    Intent putExtra = new Intent(host, AllowPermissionScreen.class)
                            .putExtra("name", "PDF Files");
                    host.startActivity(putExtra);
                }
                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                ActivityMainBinding b = host.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                b.drawerLayout.closeDrawers();
                // An empty AppState.folderGroups leaves the click with only the drawer closed.
                if (!AppState.folderGroups.isEmpty()) {
                    host.startActivity(new Intent(host, FolderFile.class));
                }
                break;
            }
        }
    }
}

/*
 * Forwards file-list events to the home tab or the recent tab, chosen by the int type given at
 * construction: 0 means the fragment is a HomeFragment, and any other value means a
 * RecentFragment. Inserting a file and showing its options go to the fragment's
 * FileActionsViewModel with the fragment's context. The options call tags its source as "all" or
 * "recent". Item clicks on the home tab store the position and, when a file-click interstitial
 * slot is loaded, go through the ad counter; otherwise they open the file through the fragment's
 * FileAdapter. The filter and thumbnail callbacks do nothing.
 */
package app.files2;

import ads.AdConfigs;
import androidx.fragment.app.Fragment;

import app.util.OutlinedHelpers;
import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.mine.ui.fragments.RecentFragment;

import ads.AdActionType;
import app.files3.FileActionsViewModel;
import app.filelist.FileAdapter;
import app.listeners.FileFilterListener;
import com.evtavo.mine.database.entity.EFilesList;

public final class FileListenerAdapter implements FileFilterListener {
    public final int type;
    public final Fragment fragment;

    public FileListenerAdapter(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // filelisteners.FileFilterListener
    public final void dbOperation(EFilesList fileItem) {
        int type = this.type;
        Fragment fragment = this.fragment;
        // The cast in each branch must match the type: a type of 0 with a RecentFragment, or any
        // other type with a HomeFragment, throws ClassCastException.
        switch (type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) fragment;
                boolean permissionGranted = HomeFragment.storagePermissionGranted;
                ((FileActionsViewModel) homeFragment.viewModel.getValue()).insertFile(homeFragment.requireContext(), fileItem);
                return;
            default:
                RecentFragment recentFragment = (RecentFragment) fragment;
                int selected = RecentFragment.selectedIndex;
                ((FileActionsViewModel) recentFragment.viewModel.getValue()).insertFile(recentFragment.requireContext(), fileItem);
                return;
        }
    }

    @Override // filelisteners.FileFilterListener
    public final void fileDots(EFilesList fileItem) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) fragment;
                boolean permissionGranted = HomeFragment.storagePermissionGranted;
                ((FileActionsViewModel) homeFragment.viewModel.getValue()).showFileOptions(homeFragment.requireContext(), fileItem, "all");
                return;
            default:
                RecentFragment recentFragment = (RecentFragment) fragment;
                int selected = RecentFragment.selectedIndex;
                ((FileActionsViewModel) recentFragment.viewModel.getValue()).showFileOptions(recentFragment.requireContext(), fileItem, "recent");
                return;
        }
    }

    @Override // filelisteners.FileFilterListener
    public final void onClickItem(int position) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                OutlinedHelpers.v("onClickItem: ", position, "onClickItem");
                HomeFragment homeFragment = (HomeFragment) fragment;
                // Stored on the fragment so HomeActionRunnable type 0 can later open this same
                // position after the ad flow has run.
                homeFragment.clickedPosition = position;
                // When app.ads.AdSlots.fileClickInterstitial is null, the ad counter is bypassed and
                // the file opens directly.
                if (app.ads.AdSlots.fileClickInterstitial != null) {
                    // HomeAdCounterAction receives the lookup result and decides whether to show
                    // the interstitial or open the file at this position, so the file is not
                    // opened here.
                    AdConfigs.lookUp(AdActionType.HOME_FILE_CLICK_INTERSTITIAL, new HomeAdCounterAction(homeFragment, position));
                    return;
                }
                FileAdapter fileAdapter = homeFragment.fileAdapter;
                // With no adapter attached yet, the click is dropped without any feedback.
                if (fileAdapter != null) {
                    fileAdapter.openFileOrSubscribe(position);
                    return;
                }
                return;
            default:
                OutlinedHelpers.v("onClickItem: ", position, "onClickItem");
                RecentFragment recentFragment = (RecentFragment) fragment;
                int selected = RecentFragment.selectedIndex;
                // The recent tab has no ad gate and always opens directly when it has an adapter.
                FileAdapter fileAdapter2 = recentFragment.fileAdapter;
                if (fileAdapter2 != null) {
                    fileAdapter2.openFileOrSubscribe(position);
                    return;
                }
                return;
        }
    }

    @Override // filelisteners.FileFilterListener
    public final void onFolderFileFilters() {
    }

    @Override // filelisteners.FileFilterListener
    public final void onListFileFilters() {
    }

    @Override // filelisteners.FileFilterListener
    public final void onMainFileFilters() {
    }

    @Override // filelisteners.FileFilterListener
    public final void thumbPageClick(int page) {
    }
}

/*
 * Updates the FileList screen each time an observed list of files changes, with `kind` choosing
 * between two near-identical branches: kind 0 handles favourites and any other value handles
 * recent files. A non-empty list replaces the contents of the matching shared list in AppState,
 * points the activity's adapter at that same list, hides the progress bar and sets the recycler's
 * layout animation. An empty list leaves the shared list and adapter untouched. Instead it shows a
 * no-favourites message (kind 0) or a toast and closes the activity (other kinds). The activity's
 * `binding` must already be set when a change arrives, or an uninitialized-property exception
 * naming "binding" is thrown.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evtavo.mine.activity.FileList;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityFileListBinding;

import app.filelist.FileAdapter;
import app.rename.AppState;
import app.rename.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FileListObserver implements Observer {
    /**
     * Only 0 is matched explicitly, so every other value, negatives included, takes the
     * recent-files branch.
     */
    public final int kind;
    public final FileList fileList;

    public FileListObserver(FileList fileList, int kind) {
        this.kind = kind;
        this.fileList = fileList;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value is cast to List unchecked, so a non-List value fails here with
        // ClassCastException before the null checks run.
        switch (kind) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fileList, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                // An empty favourites list hides the search icon and shows the `noFav` text.
                // Nothing is removed from AppState.favoriteFiles, so the adapter keeps whatever it
                // showed before.
                if (list.isEmpty()) {
                    ActivityFileListBinding activityFileListBinding = fileList.binding;
                    if (activityFileListBinding != null) {
                        activityFileListBinding.progressBar.setVisibility(View.GONE);
                        ActivityFileListBinding activityFileListBinding2 = fileList.binding;
                        if (activityFileListBinding2 != null) {
                            activityFileListBinding2.actionBar.searchIcon.setVisibility(View.GONE);
                            ActivityFileListBinding activityFileListBinding3 = fileList.binding;
                            if (activityFileListBinding3 != null) {
                                activityFileListBinding3.noFav.setVisibility(View.VISIBLE);
                                ActivityFileListBinding activityFileListBinding4 = fileList.binding;
                                if (activityFileListBinding4 != null) {
                                    activityFileListBinding4.noFav.setText(fileList.getResources().getString(R.string.no_fav_files_found));
                                    return;
                                }
                            }
                        }
                        // Reached when the binding becomes null partway through the chain of
                        // reads; the first null read exits to the throw at the end of the
                        // enclosing block.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing and refilling keeps the same ArrayList instance, so any other holder of
                // AppState.favoriteFiles sees the new contents. The adapter's `list` and
                // `filteredList` are both set to this one shared instance.
                ArrayList arrayList = AppState.favoriteFiles;
                arrayList.clear();
                arrayList.addAll(list);
                FileAdapter fileAdapter = fileList.adapter;
                // Without an adapter, the data is still stored in AppState and the progress bar is
                // still hidden; only the refresh is skipped.
                if (fileAdapter != null) {
                    fileAdapter.list = arrayList;
                    fileAdapter.filteredList = arrayList;
                    fileAdapter.refreshList();
                }
                ActivityFileListBinding activityFileListBinding5 = fileList.binding;
                if (activityFileListBinding5 != null) {
                    activityFileListBinding5.progressBar.setVisibility(View.GONE);
                    ActivityFileListBinding activityFileListBinding6 = fileList.binding;
                    if (activityFileListBinding6 != null) {
                        // The animation is set after the adapter refresh, and the method returns
                        // on success so control never reaches the throw below.
                        activityFileListBinding6.rv.setLayoutAnimation(AppUtilsKt.getLayoutAnimation(fileList));
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(fileList, "this$0");
                Intrinsics.checkNotNullParameter(list2, "list");
                // For recent files, an empty list is final: the activity shows the no-files toast
                // and finishes, without touching AppState.recentFiles.
                if (list2.isEmpty()) {
                    ActivityFileListBinding activityFileListBinding7 = fileList.binding;
                    if (activityFileListBinding7 != null) {
                        activityFileListBinding7.progressBar.setVisibility(View.GONE);
                        Toast.makeText(fileList, fileList.getResources().getString(R.string.no_files_found), Toast.LENGTH_SHORT).show();
                        fileList.finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirrors the favourites path but writes into AppState.recentFiles, so the adapter
                // ends up sharing that list instance instead.
                ArrayList arrayList2 = AppState.recentFiles;
                arrayList2.clear();
                arrayList2.addAll(list2);
                FileAdapter fileAdapter2 = fileList.adapter;
                if (fileAdapter2 != null) {
                    fileAdapter2.list = arrayList2;
                    fileAdapter2.filteredList = arrayList2;
                    fileAdapter2.refreshList();
                }
                ActivityFileListBinding activityFileListBinding8 = fileList.binding;
                if (activityFileListBinding8 != null) {
                    activityFileListBinding8.progressBar.setVisibility(View.GONE);
                    ActivityFileListBinding activityFileListBinding9 = fileList.binding;
                    if (activityFileListBinding9 != null) {
                        activityFileListBinding9.rv.setLayoutAnimation(AppUtilsKt.getLayoutAnimation(fileList));
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

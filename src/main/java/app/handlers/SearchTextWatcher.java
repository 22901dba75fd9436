/*
 * Text watcher for the search fields of three list screens, with the owner activity's type fixed
 * by mode: 0 for FileList, 1 for FolderFile and any other value for SearchRecent. After each
 * change it runs a ListFilter on the owner's adapter with the current text. While the text
 * changes, it shows the clear cross in FileList and FolderFile when the field holds text. The
 * owner is cast to the class the mode names, so a mismatched pair throws ClassCastException on the
 * first text change.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import app.filelist.FileAdapter;
import app.filelist.ListAdapter;
import app.filelist.ListFilter;
import com.evtavo.mine.activity.FileList;
import com.evtavo.mine.activity.FolderFile;
import com.evtavo.mine.activity.SearchRecent;
import com.evtavo.office.databinding.ActivityFileListBinding;
import com.evtavo.office.databinding.ActivityFolderFileBinding;
import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Must match the concrete type of owner, since every callback casts owner according to this
     * value.
     */
    public final int mode;
    public final BaseActivity owner;

    public SearchTextWatcher(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.owner = baseActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        BaseActivity owner = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                // While the adapter is still null, the change filters nothing, and it is not
                // applied later once an adapter is set.
                FileAdapter fileAdapter = ((FileList) owner).adapter;
                if (fileAdapter != null) {
                    // A new filter object is made for each change. The value 0 is used for both
                    // FileAdapter owners and 1 for the ListAdapter owner.
                    new ListFilter(fileAdapter, 0).filter(editable);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "s");
                ListAdapter listAdapter = ((FolderFile) owner).adapter;
                if (listAdapter != null) {
                    new ListFilter(listAdapter, 1).filter(editable);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                // SearchRecent filters its FileAdapter the same way FileList does.
                FileAdapter fileAdapter2 = ((SearchRecent) owner).adapter;
                if (fileAdapter2 != null) {
                    new ListFilter(fileAdapter2, 0).filter(editable);
                    break;
                }
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        BaseActivity owner = this.owner;
        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                // The cross shows while the field holds text and hides once it is empty.
                if (charSequence.length() > 0) {
                    // A missing binding throws UninitializedPropertyAccessException instead of
                    // skipping the update.
                    ActivityFileListBinding activityFileListBinding = ((FileList) owner).binding;
                    if (activityFileListBinding != null) {
                        activityFileListBinding.actionBar.cross.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityFileListBinding activityFileListBinding2 = ((FileList) owner).binding;
                    if (activityFileListBinding2 != null) {
                        activityFileListBinding2.actionBar.cross.setVisibility(View.GONE);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            // Same show-or-hide rule as FileList, applied to FolderFile's action bar.
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                if (charSequence.length() > 0) {
                    ActivityFolderFileBinding activityFolderFileBinding = ((FolderFile) owner).binding;
                    if (activityFolderFileBinding != null) {
                        activityFolderFileBinding.actionBar.cross.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityFolderFileBinding activityFolderFileBinding2 = ((FolderFile) owner).binding;
                    if (activityFolderFileBinding2 != null) {
                        activityFolderFileBinding2.actionBar.cross.setVisibility(View.GONE);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            default:
                // For SearchRecent nothing is shown or hidden here; its filtering happens only in
                // afterTextChanged.
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }
}

/*
 * Global layout callback for the FileList screen that reads the height of the root view and of the
 * binding's layout view on each layout pass and discards both values. It requires FileList.binding
 * to be set; if the binding is null at either read, it throws an uninitialized-property exception.
 */
package app.handlers;

import android.view.ViewTreeObserver;

import com.evtavo.mine.activity.FileList;
import com.evtavo.office.databinding.ActivityFileListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FileListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final FileList fileList;



    public FileListLayoutListener(FileList fileList) {
        this.fileList = fileList;
    }

    @Override
    public final void onGlobalLayout() {
        FileList fileList = this.fileList;
        Intrinsics.checkNotNullParameter(fileList, "this$0");
        ActivityFileListBinding activityFileListBinding = fileList.binding;
        if (activityFileListBinding != null) {
            activityFileListBinding.getRoot().getRootView().getHeight();
            ActivityFileListBinding activityFileListBinding2 = fileList.binding;
            if (activityFileListBinding2 != null) {
                activityFileListBinding2.layout.getHeight();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

package app.handlers;

import android.view.ViewTreeObserver;

import com.google.android.gms.internal.play_billing.p2_2;
import com.evtavo.mine.activity.FileList;
import com.evtavo.office.databinding.ActivityFileListBinding;

/**
 * Runs on every global layout pass of the file list. Its only lasting effect is to throw when the
 * binding is not yet set.
 */
public final class FileListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final FileList fileList;



    public FileListLayoutListener(FileList fileList) {
        this.fileList = fileList;
    }

    @Override
    public final void onGlobalLayout() {
        int zero = FileList.ZERO;
        FileList fileList = this.fileList;
        p2_2.g(fileList, "this$0");
        ActivityFileListBinding activityFileListBinding = fileList.binding;
        if (activityFileListBinding != null) {
            activityFileListBinding.getRoot().getRootView().getHeight();
            ActivityFileListBinding activityFileListBinding2 = fileList.binding;
            if (activityFileListBinding2 != null) {
                activityFileListBinding2.layout.getHeight();
            } else {
                p2_2.u("binding");
                throw null;
            }
        } else {
            p2_2.u("binding");
            throw null;
        }
    }
}

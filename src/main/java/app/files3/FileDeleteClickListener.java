/*
 * A dialog button listener. It first dismisses the dialog, then asks AppUtilsKt.deleteFile to
 * remove the entry's path, passing an OnDoneCallback to run when the deletion is done. Mode 0
 * gives the callback 0, and every other mode gives it 1. The deletion call is otherwise identical,
 * so the modes differ only in what OnDoneCallback does next.
 */
package app.files3;

import android.content.Context;
import android.content.DialogInterface;


import app.rename.AppUtilsKt;
import com.evtavo.mine.database.entity.EFilesList;
import kotlin.jvm.internal.Intrinsics;

public final class FileDeleteClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Context context;
    public final EFilesList file;
    public FileDeleteClickListener(Context context, EFilesList file, int mode){
        this.mode = mode;
        this.context = context;
        this.file = file;
    }
    @Override
    public void onClick(DialogInterface standard, int which) {
        // which is passed on but neither branch reads it.
        if (mode ==0) delOne(context, file, standard, which);
        else delAll(context, file, standard, which);
    }
    private static void delOne(Context context, EFilesList file, DialogInterface dialog, int which){
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(file, "$file");
        // The dialog is closed before deletion starts, so it is already gone whatever deleteFile
        // does.
        dialog.dismiss();
        AppUtilsKt.deleteFile(context, file.path, new OnDoneCallback(context, file, 0));
    }
    private static void delAll(Context context, EFilesList file, DialogInterface dialog, int which){
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(file, "$file");
        dialog.dismiss();
        AppUtilsKt.deleteFile(context, file.path, new OnDoneCallback(context, file, 1));
    }
}

/*
 * Runnable that opens the FileSaved screen from the gallery picker, passing the first entry of the
 * URL list as the cover photo and the saved file's URL as the second extra. Both branches of the
 * mode switch build the same intent, so the mode value does not change the result.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;

import com.evtavo.mine.activity.FileSaved;
import com.evtavo.mine.activity.GalleryPickerDetailsActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFinishRunnable implements Runnable {
    /**
     * Stored and switched on in run, but every value leads to the same intent.
     */
    public final int mode;
    public final GalleryPickerDetailsActivity activity;
    public final ArrayList finalUrls;
    public final String fileUrl;


    public GalleryFinishRunnable(GalleryPickerDetailsActivity activity, ArrayList arrayList, String string, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.finalUrls = arrayList;
        this.fileUrl = string;
    }

    @Override
    public void run() {
        switch (mode){

            default:{


                Context context = activity;
                ArrayList arrayList = finalUrls;
                String str = fileUrl;
                // Null arguments throw here, before any intent is built.
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$finalUrls");
                Intrinsics.checkNotNullParameter(str, "$fileUrl");
                // The list must hold at least one element; an empty list makes get(0) throw
                // IndexOutOfBoundsException before the activity starts.
                context.startActivity(new Intent(context, FileSaved.class).putExtra("coverPhotoUrl", (String) arrayList.get(0)).putExtra("savedFileUrl", str));
                return;

            }
            case 0: {

                Context context = activity;
                ArrayList arrayList = finalUrls;
                String str = fileUrl;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$finalUrls");
                Intrinsics.checkNotNullParameter(str, "$fileUrl");
                context.startActivity(new Intent(context, FileSaved.class).putExtra("coverPhotoUrl", (String) arrayList.get(0)).putExtra("savedFileUrl", str));
                return;
            }


        }
    }
}

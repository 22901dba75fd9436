/*
 * Callback run when a media scan finishes. It resets the shared progress counter and launches
 * LoadPdfFilesCoroutine through CoroutineScopes.launch, with a PickerResultCallback to run once
 * loading is done. The branches differ only in the mode given to that callback: 0 when this
 * listener's mode is 0, and 1 for any other mode. The scanned path and uri passed to
 * onScanCompleted are not used.
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.google.android.gms.internal.play_billing.c1_2;
import com.evtavo.mine.activity.GalleryPickerDetailsActivity;

import java.util.ArrayList;

import app.rename.AppState;
import dispatch.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import scopes.CoroutineScopes;

public final class MediaScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener{

    public final ArrayList finalUrls;
    public final GalleryPickerDetailsActivity activity;
    public final String fileUrl;



    public MediaScanCompleteListener(GalleryPickerDetailsActivity activity, ArrayList arrayList, String string, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.finalUrls = arrayList;
        this.fileUrl = string;
    }

    /**
     * Declared after the constructor but assigned in it; it chooses which callback mode
     * onScanCompleted passes on.
     */
    public final int mode;

    @Override
    public void onScanCompleted(String string, Uri uri) {

        switch (mode){
            case 0:{
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrls, "$finalUrls");
                Intrinsics.checkNotNullParameter(fileUrl, "$fileUrl");
                // Zeroed before launching, so the coroutine starts from a cleared count.
                AppState.progressCount = 0;
                PickerResultCallback doneAction = new PickerResultCallback(activity, finalUrls, fileUrl, 0);
                CoroutineScopes.launch(c1_2.a(Dispatchers.b), null, new LoadPdfFilesCoroutine(activity, activity, doneAction, null), 3);
                return;
            }
            default:{
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrls, "$finalUrls");
                Intrinsics.checkNotNullParameter(fileUrl, "$fileUrl");
                AppState.progressCount = 0;
                // Same launch as the first branch; only the callback's mode argument differs.
                PickerResultCallback doneAction = new PickerResultCallback(activity, finalUrls, fileUrl, 1);
                CoroutineScopes.launch(c1_2.a(Dispatchers.b), null, new LoadPdfFilesCoroutine(activity, activity, doneAction, null), 3);
                return;
            }
        }
    }
}

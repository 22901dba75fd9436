/*
 * Receives the result of a file-creation step on the gallery picker details screen as a string.
 * The value "fail" shows a failure toast. Any other string is taken as the saved file's path: it
 * resets the shared selected-image count in AppState, shows a success toast and asks the media
 * scanner to index that file. When the scan completes, a MediaScanCompleteListener takes over,
 * built with the same activity, list and path and a mode of 0 when this callback's mode is 0, or 1
 * otherwise.
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import app.rename.AppState;
import com.evtavo.mine.activity.GalleryPickerDetailsActivity;
import com.evtavo.office.R;
import kotlin.Unit;
import functions.Consumer;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileScanCallback extends Lambda<Object> implements Consumer {
    public final int mode;
    public final GalleryPickerDetailsActivity activity;
    public final ArrayList list;

    public FileScanCallback(GalleryPickerDetailsActivity galleryPickerDetailsActivity, ArrayList arrayList, int i) {
        super(1);
        this.mode = i;
        this.activity = galleryPickerDetailsActivity;
        this.list = arrayList;
    }

    /**
     * The two branches differ only in the mode handed on to MediaScanCompleteListener. A null
     * string fails the not-null check before either toast is shown.
     */
    public final void onFileSaved(String str) {
        int i = this.mode;
        ArrayList arrayList = this.list;
        GalleryPickerDetailsActivity galleryPickerDetailsActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "fileUrl");
                if (Intrinsics.areEqual(str, "fail")) {
                    Toast.makeText(galleryPickerDetailsActivity, galleryPickerDetailsActivity.getResources().getString(R.string.failed_created), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // Cleared only on success, so a failed save keeps the current selection count.
                    AppState.galleryDetailsSelectedCount = 0;
                    Toast.makeText(galleryPickerDetailsActivity, galleryPickerDetailsActivity.getResources().getString(R.string.success_created), Toast.LENGTH_SHORT).show();
                    // scanFile returns at once and reports completion later; the listener receives
                    // the saved path and the original list when scanning is done.
                    MediaScannerConnection.scanFile(galleryPickerDetailsActivity, new String[]{str}, null, new MediaScanCompleteListener(galleryPickerDetailsActivity, arrayList, str, 0));
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(str, "fileUrl");
                if (Intrinsics.areEqual(str, "fail")) {
                    Toast.makeText(galleryPickerDetailsActivity, galleryPickerDetailsActivity.getResources().getString(R.string.failed_created), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    AppState.galleryDetailsSelectedCount = 0;
                    Toast.makeText(galleryPickerDetailsActivity, galleryPickerDetailsActivity.getResources().getString(R.string.success_created), Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(galleryPickerDetailsActivity, new String[]{str}, null, new MediaScanCompleteListener(galleryPickerDetailsActivity, arrayList, str, 1));
                    break;
                }
        }
    }

    @Override // functions.Consumer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The cast means a non-string argument throws ClassCastException; the return value is
        // always Unit.
        onFileSaved((String) obj);
        return unit;
    }
}

/*
 * Receives a list of files from the gallery picker flow, stores it as AppState.pdfFiles, then
 * hands off to GalleryFinishRunnable on the UI thread. The runnable gets the activity, list and
 * path captured at construction, and a mode of 0 when this callback's mode is 0, or 1 otherwise. A
 * null list is ignored and leaves the shared list untouched.
 */
package app.handlers;

import app.rename.AppState;
import com.evtavo.mine.activity.GalleryPickerDetailsActivity;
import kotlin.Unit;
import functions.Consumer;
import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class PickerResultCallback extends Lambda<Object> implements Consumer {
    public final int mode;
    public final GalleryPickerDetailsActivity activity;
    public final ArrayList list;
    public final String path;

    public PickerResultCallback(GalleryPickerDetailsActivity galleryPickerDetailsActivity, ArrayList arrayList, String str, int i) {
        super(1);
        this.mode = i;
        this.activity = galleryPickerDetailsActivity;
        this.list = arrayList;
        this.path = str;
    }

    public final void updateImages(ArrayList arrayList) {
        int i = this.mode;
        String str = this.path;
        ArrayList arrayList2 = this.list;
        GalleryPickerDetailsActivity galleryPickerDetailsActivity = this.activity;
        switch (i) {
            case 0:
                if (arrayList != null) {
                    // The old list is emptied before it is replaced, so any other holder of that
                    // same list object sees it empty as well.
                    AppState.pdfFiles.clear();
                    AppState.pdfFiles = arrayList;
                    // runOnUiThread runs the runnable at once when already on the UI thread, and
                    // otherwise posts it to that thread.
                    galleryPickerDetailsActivity.runOnUiThread(new GalleryFinishRunnable(galleryPickerDetailsActivity, arrayList2, str, 0));
                    break;
                }
                break;
            default:
                if (arrayList != null) {
                    AppState.pdfFiles.clear();
                    AppState.pdfFiles = arrayList;
                    galleryPickerDetailsActivity.runOnUiThread(new GalleryFinishRunnable(galleryPickerDetailsActivity, arrayList2, str, 1));
                    break;
                }
                break;
        }
    }

    @Override // functions.Consumer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The cast is unchecked, so a list of any element type passes through to
        // AppState.pdfFiles.
        updateImages((ArrayList) obj);
        return unit;
    }
}

/*
 * Handles taps on a gallery image cell and keeps AppState's selection mode and selected count in
 * step with each ImageItem's selected flag. Mode 0, set on the main area, turns selection mode on
 * and selects the item. Any other mode, set on the tick area, toggles it. Both paths then redraw
 * every row and call the adapter's listener so its owner can react to the new count.
 */
package app.filelist;

import android.view.View;


import app.models.ImageItem;
import app.rename.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageAdapter owner;
    public final int position;

    public GalleryClickListener(ImageAdapter imageAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = imageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        ImageAdapter imageAdapter = this.owner;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                AppState.gallerySelectMode = true;
                // The count rises only when the item was not already selected, so tapping a
                // selected image again in mode 0 leaves it unchanged, e.g. 3 stays 3.
                if (!((ImageItem) imageAdapter.items.get(position)).selected) {
                    AppState.gallerySelectedCount++;
                }
                ((ImageItem) imageAdapter.items.get(position)).selected = true;
                imageAdapter.notifyDataSetChanged();
                imageAdapter.listener.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                ((ImageItem) imageAdapter.items.get(position)).selected = !((ImageItem) imageAdapter.items.get(position)).selected;
                if (((ImageItem) imageAdapter.items.get(position)).selected) {
                    AppState.gallerySelectedCount++;
                } else {
                    AppState.gallerySelectedCount--;
                }
                imageAdapter.notifyDataSetChanged();
                imageAdapter.listener.invoke();
                break;
        }
    }
}

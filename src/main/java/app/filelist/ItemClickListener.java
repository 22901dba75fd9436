/*
 * Dispatches a row tap for four adapters by a mode code fixed at construction, with the captured
 * position picking the item. Mode 0 opens a folder in FileList. Modes 1 and 2 turn the
 * gallery-details or PDF-page selection mode on and select the tapped item. Any other mode reports
 * a thumbnail page choice and closes the screen. The adapter is held as a general type and cast
 * per mode, so the mode must match the adapter passed in or the cast fails.
 */
package app.filelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtavo.mine.activity.FileList;

import java.util.ArrayList;

import app.listeners.FileFilterListener;
import app.models.FolderGroup;
import app.models.ImageItem;
import app.models.PageItem;
import app.rename.AppState;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter<?> owner;
    public final int position;

    /**
     * This constructor always sets mode 3, which the switch handles in its default branch as a
     * ThumbnailAdapter.
     */
    public ItemClickListener(int position, ThumbnailAdapter thumbnailAdapter) {
        this.mode = 3;
        this.position = position;
        this.owner = thumbnailAdapter;
    }

    public ItemClickListener(RecyclerView.Adapter<?> adapter, int position, int mode) {
        this.mode = mode;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        RecyclerView.Adapter<?> adapter = this.owner;

        switch (mode) {
            case 0:
                ListAdapter listAdapter = (ListAdapter) adapter;
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                // The folder is stored in AppState before FileList starts, and the type extra
                // carries the folder name after a fixed marker, e.g. "<**>Camera" for a folder
                // named Camera.
                AppState.selectedFolder = (FolderGroup) ((ArrayList) listAdapter.data).get(position);
                listAdapter.getContext2().startActivity(new Intent(listAdapter.getContext2(), (Class<?>) FileList.class).putExtra("type", "<**>" + ((FolderGroup) ((ArrayList) listAdapter.data).get(position)).name));
                break;
            case 1:
                FileToImageAdapter fileToImageAdapter = (FileToImageAdapter) adapter;
                Intrinsics.checkNotNullParameter(fileToImageAdapter, "this$0");
                AppState.galleryDetailsSelectionMode = true;
                ((ImageItem) fileToImageAdapter.items.get(position)).selected = true;
                AppState.galleryDetailsSelectedCount++;
                fileToImageAdapter.notifyDataSetChanged();
                fileToImageAdapter.tracker.invoke();
                break;
            case 2:
                ImageAdapter imageAdapter = (ImageAdapter) adapter;
                Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                // With this flag on, ImageAdapter shows the tick and click area on every page when
                // it redraws two lines below.
                AppState.pdfImageSelectionMode = true;
                ((PageItem) imageAdapter.items.get(position)).selected = true;
                AppState.pdfImageSelectedCount++;
                imageAdapter.notifyDataSetChanged();
                imageAdapter.listener.invoke();
                break;
            default:
                ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) adapter;
                Intrinsics.checkNotNullParameter(thumbnailAdapter, "this$0");
                // Without a registered filter listener the tap does nothing, not even closing the
                // screen.
                FileFilterListener fileFilterListener = AppState.fileFilterListener;
                if (fileFilterListener != null) {
                    // The page is stored before the callback runs, so code reading
                    // AppState.selectedPage during thumbPageClick sees the new value.
                    AppState.selectedPage = position;
                    fileFilterListener.thumbPageClick(position);
                    Context context = thumbnailAdapter.context;
                    // The adapter's context is cast to the Activity to finish; if it was never
                    // set, an uninitialized-property exception is thrown instead.
                    if (context != null) {
                        ((Activity) context).finish();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                break;
        }
    }
}

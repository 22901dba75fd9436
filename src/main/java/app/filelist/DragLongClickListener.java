package app.filelist;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.evtavo.mine.activity.GalleryPickerDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press on a picker row starts a drag through the activity's touch helper.
 */
public final class DragLongClickListener implements View.OnLongClickListener {
    public final PickerViewHolder holder;
    public final FileToImageAdapter owner;

    public DragLongClickListener(FileToImageAdapter fileToImageAdapter, PickerViewHolder pickerViewHolder) {
        this.owner = fileToImageAdapter;
        this.holder = pickerViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        FileToImageAdapter fileToImageAdapter = this.owner;
        Intrinsics.checkNotNullParameter(fileToImageAdapter, "this$0");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The adapter's listener must be a GalleryPickerDetailsActivity, or the cast fails. If it
        // has no touch helper, the press is ignored.
        ItemTouchHelper touchHelper = ((GalleryPickerDetailsActivity) fileToImageAdapter.listener).touchHelper;
        if (touchHelper != null) {
            // ItemTouchHelper.startDrag makes the checks (drag enabled, the holder a child of its
            // RecyclerView), logs when one fails, and otherwise starts the drag.
            touchHelper.startDrag(viewHolder);
        }
        // Returning false reports the long click as not consumed.
        return false;
    }
}

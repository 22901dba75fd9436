package app.filelist;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.p2_2;
import com.evtavo.mine.activity.GalleryPickerDetailsActivity;

import java.util.WeakHashMap;

import p0.a1_2;

import w1.k1_2;
import w1.v_2;
import w1.x_2;

/**
 * A long press on a picker row starts a drag through the activity's touch helper, after the same
 * checks ItemTouchHelper.startDrag makes.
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
        p2_2.g(fileToImageAdapter, "this$0");
        k1_2 viewHolder = this.holder;
        p2_2.g(viewHolder, "$holder");
        // The adapter's listener must be a GalleryPickerDetailsActivity, or the cast fails. If it
        // has no touch helper, the press is ignored.
        x_2 touchHelper = ((GalleryPickerDetailsActivity) fileToImageAdapter.listener).touchHelper;
        if (touchHelper != null) {
            v_2 callback = touchHelper.m;
            RecyclerView recyclerView = touchHelper.r;
            int flags = callback.d(recyclerView, viewHolder);
            WeakHashMap weakHashMap = a1_2.a;
            // the 0xff0000 mask selects the drag flags
            if ((v_2.b(flags, recyclerView.getLayoutDirection()) & 16711680) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (viewHolder.a.getParent() != touchHelper.r) {
                Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    // Any old VelocityTracker is recycled before a fresh one is obtained, and the
                    // drag offsets restart from zero.
                    velocityTracker.recycle();
                }
                touchHelper.t = VelocityTracker.obtain();
                touchHelper.i = 0.0F;
                touchHelper.h = 0.0F;
                touchHelper.r(viewHolder, 2);
            }
        }
        // Returning false reports the long click as not consumed.
        return false;
    }
}

package w1;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's ItemTouchHelper under its R8 name, with the members the decompiled drag start in
 * DragLongClickListener uses: m is the callback, r the attached list, t the velocity tracker and
 * i and h the drag offsets it prepares before r(holder, state) selects the row.
 */
public class x_2 extends ItemTouchHelper {
    public final v_2 m;
    public RecyclerView r;
    public VelocityTracker t;
    public float i;
    public float h;

    public x_2(ItemTouchHelper.Callback callback) {
        super(callback);
        this.m = new v_2(callback);
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.r = recyclerView;
    }

    /**
     * Selects the row for a drag (state 2) or a swipe. The helper starts it with its own tracker
     * and zero offsets, as the caller prepared them, so the caller's tracker is released.
     */
    public void r(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (this.t != null) {
            this.t.recycle();
            this.t = null;
        }
        if (actionState == ACTION_STATE_DRAG) {
            startDrag(viewHolder);
        } else {
            startSwipe(viewHolder);
        }
    }
}

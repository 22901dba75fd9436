package w1;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview's ItemTouchHelper.Callback under its R8 name, as the decompiled drag start in
 * DragLongClickListener calls it: a view over the callback that an x_2 was built with.
 */
public final class v_2 {
    public final ItemTouchHelper.Callback callback;

    public v_2(ItemTouchHelper.Callback callback) {
        this.callback = callback;
    }

    /** The callback's movement flags with START and END turned into LEFT and RIGHT. */
    public int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return this.callback.convertToAbsoluteDirection(this.callback.getMovementFlags(recyclerView, viewHolder),
                recyclerView.getLayoutDirection());
    }

    /**
     * START and END in each byte of flags (idle, swipe, drag) become LEFT and RIGHT: START is
     * LEFT left to right and RIGHT right to left, END the other way.
     */
    public static int b(int flags, int layoutDirection) {
        int relative = flags & 0x303030;
        if (relative == 0) {
            return flags;
        }
        int absolute = flags & ~relative;
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            return absolute | (relative >> 2);
        }
        return absolute | ((relative >> 1) & 0x080808) | ((relative >> 3) & 0x040404);
    }
}

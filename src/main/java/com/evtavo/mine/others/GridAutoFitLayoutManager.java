/*
 * Grid layout manager that resets its span count whenever the RecyclerView's width changes, and
 * then hands the actual layout to GridLayoutManager.
 */
package com.evtavo.mine.others;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutoFitLayoutManager extends GridLayoutManager {
    /**
     * Starts at 0, so the first layout pass with a nonzero width marks the spans for update.
     */
    public int lastWidth;
    public boolean needsSpanUpdate;

    public GridAutoFitLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();
        if (width != lastWidth) {
            needsSpanUpdate = true;
            lastWidth = width;
        }

        if (needsSpanUpdate) {
            // Vertical: spans are fitted to the horizontal space
            int totalSpace = getOrientation() == RecyclerView.VERTICAL
                    ? width - getPaddingLeft() - getPaddingRight()
                    : height - getPaddingTop() - getPaddingBottom();
            int spanSize = 0;
            // A positive spanSize would give totalSpace / spanSize columns, with a minimum of 1;
            // otherwise the current span count is applied again.
            int spanCount = spanSize > 0 ? Math.max(1, totalSpace / spanSize) : getSpanCount();
            setSpanCount(spanCount);
            needsSpanUpdate = false;
        }
        // Runs after setSpanCount so this pass lays out with the new span count.
        super.onLayoutChildren(recycler, state);
    }
}

package com.evtavo.mine.others;

import androidx.recyclerview.widget.GridLayoutManager;

import w1.b1_2;
import w1.h1_2;

public class GridAutoFitLayoutManager extends GridLayoutManager {
    public int lastWidth;
    public boolean needsSpanUpdate;

    @Override
    public final void g0(b1_2 recycler, h1_2 state) {
        int width = n;
        int height = o;
        // lastWidth starts at 0, so a first layout at width 0 does not set the flag. A height
        // change alone never triggers a recount.
        if (width != lastWidth) {
            needsSpanUpdate = true;
            lastWidth = width;
        }

        if (needsSpanUpdate) {
            // Orientation 1 is vertical: spans are fitted to the horizontal space
            int totalSpace = p == 1
                    ? width - J() - I()
                    : height - K() - H();
            int spanSize = 0;
            int spanCount = Math.max(1, totalSpace / spanSize);
            t1(spanCount);
            // Cleared so later passes reuse the span count until the width changes again.
            needsSpanUpdate = false;
        }
        // Runs after t1 so this pass lays out with the new span count.
        super.g0(recycler, state);
    }
}

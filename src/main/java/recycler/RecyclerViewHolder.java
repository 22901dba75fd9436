package recycler;

import android.view.View;
import w1.k1_2;

/**
 * RecyclerView.ViewHolder; the same holder as w1.k1_2 (a is the item view).
 */
public abstract class RecyclerViewHolder extends k1_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

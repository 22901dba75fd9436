package recycler;

import androidx.recyclerview.widget.RecyclerView;
import w1.k0_2;
import w1.k1_2;

/**
 * The list adapter (w1.k0_2) for subclasses that implement RecyclerView.Adapter's methods under
 * their own names, with RecyclerViewHolder rows; observable notifies single inserts.
 */
public abstract class RecyclerAdapter extends k0_2 {
    public final Observable observable = new Observable();

    @Override
    public abstract int getItemCount();

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void e(k1_2 holder, int position) {
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }

    @Override
    public final k1_2 f(RecyclerView parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    /** The adapter's change notifications. */
    public final class Observable {
        public final void notifyItemInserted(int position) {
            RecyclerAdapter.this.notifyItemInserted(position);
        }
    }
}

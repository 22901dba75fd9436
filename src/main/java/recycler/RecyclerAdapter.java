package recycler;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter with RecyclerViewHolder rows, for subclasses that create their rows with the
 * RecyclerView as parent; observable notifies single inserts.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final Observable observable = new Observable();

    @Override
    public abstract int getItemCount();

    @Override
    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    /** The adapter's change notifications. */
    public final class Observable {
        public final void notifyItemInserted(int position) {
            RecyclerAdapter.this.notifyItemInserted(position);
        }
    }
}

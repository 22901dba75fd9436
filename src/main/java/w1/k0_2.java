package w1;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its minified names: a is getItemCount, e is onBindViewHolder, f is
 * onCreateViewHolder, d is notifyDataSetChanged, and the field a notifies single inserts.
 */
public abstract class k0_2 extends RecyclerView.Adapter<k1_2> {
    public final Observable a = new Observable();

    public abstract int a();

    public abstract void e(k1_2 holder, int position);

    public abstract k1_2 f(RecyclerView parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(k1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public k1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    /** The adapter's change notifications; d is notifyItemInserted. */
    public final class Observable {
        public final void d(int position) {
            notifyItemInserted(position);
        }
    }
}

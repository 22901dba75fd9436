/*
 * Shows a list of drawable resource ids as pages, one image per item. Each page inflates the same
 * layout into a PagerViewHolder, and binding sets the image from the id at that position.
 */
package app.filelist;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.office.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public final class ImagePagerAdapter extends RecyclerAdapter {
    /**
     * Each element must be a Number holding a drawable resource id; the list size is the page
     * count.
     */
    public final List images;

    public ImagePagerAdapter(List list) {
        this.images = list;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        PagerViewHolder pagerViewHolder = (PagerViewHolder) holder;
        // A non-Number element fails this cast with a ClassCastException.
        pagerViewHolder.imageView.setImageResource(((Number) this.images.get(position)).intValue());
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.image_pager_view, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new PagerViewHolder(inflate);
    }
}

/*
 * Lists page thumbnails held as Bitmaps, each row showing its bitmap and a 1-based page number.
 * onCreateViewHolder inflates the row layout and records the parent's context in the context
 * field. onBindViewHolder sets the bitmap and attaches a click listener built from the row's
 * position and this adapter.
 */
package app.filelist;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.office.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public final class ThumbnailAdapter extends RecyclerAdapter {
    public Context context;
    /**
     * Elements are cast to Bitmap when bound; a null element fails the check in onBindViewHolder.
     */
    public final ArrayList items;

    public ThumbnailAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
        thumbnailViewHolder.pageNumber.setText(String.valueOf(position + 1));
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        thumbnailViewHolder.thumbnail.setImageBitmap((Bitmap) obj);
        // A new listener is attached on every bind, so a recycled row carries the position it was
        // last bound with.
        thumbnailViewHolder.itemView.setOnClickListener(new ItemClickListener(position, this));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.thumbnail_items, recyclerView, false);
        Context parentContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
        // Overwritten each time a holder is created, so only the latest parent's context is kept.
        this.context = parentContext;
        Intrinsics.checkNotNull(inflate);
        return new ThumbnailViewHolder(inflate);
    }
}

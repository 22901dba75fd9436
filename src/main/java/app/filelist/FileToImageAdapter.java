/*
 * Shows a list of image items as rows built from one layout, each with its 1-based position, a
 * Glide-loaded picture and a selection overlay. onCreateViewHolder stores the parent's context in
 * the context field, and onBindViewHolder later reads it through the holder's owner adapter to
 * start Glide, so binding relies on a holder having been created first. A global selection-mode
 * flag decides whether the selection widgets show, and when it is off, binding clears the item's
 * selected flag. Row clicks and long clicks go to listener objects built around this adapter.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavo.office.R;

import java.util.ArrayList;

import actions.ActionCallback;
import app.rename.AppState;
import app.actions.ClickHandler;
import app.drag.DragAndSwipeHost;
import app.models.ImageItem;
import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public final class FileToImageAdapter extends RecyclerAdapter {
    public Context context;
    /**
     * Raw list whose elements are cast to ImageItem when bound; its size is the item count.
     */
    public ArrayList items;
    public ActionCallback tracker;
    public DragAndSwipeHost listener;

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        PickerViewHolder pickerViewHolder = (PickerViewHolder) holder;
        // Positions are 0-based, so the first row shows 1.
        pickerViewHolder.pageView.setText(String.valueOf(position + 1));
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ImageItem imageItem = (ImageItem) obj;
        // The flag is read on every bind, so a change only shows on rows that are bound again.
        if (AppState.galleryDetailsSelectionMode) {
            pickerViewHolder.selectedImageView.setVisibility(View.VISIBLE);
            pickerViewHolder.clickItemView.setVisibility(View.VISIBLE);
        } else {
            // Leaving selection mode drops the item's selection as soon as its row is bound, so
            // the check further down then hides the overlay.
            imageItem.selected = false;
            pickerViewHolder.selectedImageView.setVisibility(View.GONE);
            pickerViewHolder.clickItemView.setVisibility(View.GONE);
        }
        FileToImageAdapter ownerAdapter = pickerViewHolder.owner;
        pickerViewHolder.clickItemView.setOnClickListener(new ClickHandler(6, imageItem, ownerAdapter));
        Context ownerContext = ownerAdapter.context;
        // context is set only in onCreateViewHolder; an owner that never created a holder ends
        // here with an UninitializedPropertyAccessException.
        if (ownerContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        RequestManager requestManager = Glide.with(ownerContext);
        requestManager.asDrawable().load(imageItem.path)
                .override(500, 600).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(pickerViewHolder.imageView);
        if (imageItem.selected) {
            ImageView selectedImageView = pickerViewHolder.selectedImageView;
            selectedImageView.setImageResource(R.drawable.ic_selected_icon);
            pickerViewHolder.selectBgView.setVisibility(View.VISIBLE);
        } else {
            pickerViewHolder.selectBgView.setVisibility(View.GONE);
            // Resource id 0 clears the image, so a recycled row does not keep the tick from the
            // item it showed before.
            pickerViewHolder.selectedImageView.setImageResource(0);
        }
        // Both listeners are replaced on each bind, so a recycled row carries the position it was
        // last bound with.
        pickerViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
        pickerViewHolder.itemView.setOnLongClickListener(new DragLongClickListener(this, pickerViewHolder));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.filetoimage_item, recyclerView, false);
        Context parentContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
        this.context = parentContext;
        Intrinsics.checkNotNull(inflate);
        return new PickerViewHolder(this, inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}

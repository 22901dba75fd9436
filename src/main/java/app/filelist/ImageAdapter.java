/*
 * Backs two RecyclerView lists that share one selection flow. Each row shows a tick and its click
 * area while the matching AppState selection mode is on. Taps go to click listeners that set an
 * item's selected flag, update an AppState counter, redraw every row and then call the listener
 * given at construction. While a selection mode is off, binding clears the bound item's flag, so a
 * selection is dropped as rows are rebound. The constructor fixes the mode, and each method
 * switches on it to choose the item type, the holder type and the layout.
 */
package app.filelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DispatchLambda;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evtavo.mine.activity.GalleryPicker;
import com.evtavo.office.R;

import java.util.ArrayList;

import app.actions.ClickHandler;
import app.models.ImageItem;
import app.models.PageItem;
import app.rename.AppState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
/**
 * Mode 0 lists gallery images (ImageItem), with the context given in the constructor. Mode 1 lists
 * rendered pages (PageItem) and takes its context from the parent in onCreateViewHolder.
 */
public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In mode 1 this stays null until the first onCreateViewHolder call stores the parent's
     * context.
     */
    public Context context;
    public final int mode;
    /**
     * Holds ImageItem elements in mode 0 and PageItem elements in mode 1; click listeners read and
     * change items here by the position they captured, so the list order must match the rows
     * shown.
     */
    public ArrayList items;
    /**
     * GalleryClickListener and ItemClickListener call this after they change a selection.
     */
    public final Function0<Object> listener;

    public ImageAdapter(ArrayList arrayList, DispatchLambda callback) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.items = arrayList;
        this.listener = callback;
    }

    /**
     * Mode 0 replaces the list and calls notifyDataSetChanged(). Mode 1 instead passes the last index
     * to notifyItemInserted, e.g. 4 for five items; an empty list passes -1.
     */
    public final void updateList(ArrayList arrayList) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(arrayList, "updateList");
                this.items = arrayList;
                notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(arrayList, "mList");
                this.items = arrayList;
                notifyItemInserted(arrayList.size() - 1);
                break;
        }
    }

    /**
     * Redraws every row, e.g. after the selection was cleared.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public ImageAdapter(GalleryPicker galleryPicker, ArrayList<ImageItem> arrayList, DispatchLambda callback) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(arrayList, "filePathList");
        // The image loader in binding uses this context, and onCreateViewHolder does not set it in
        // mode 0.
        this.context = galleryPicker;
        this.items = arrayList;
        this.listener = callback;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the current items list, so after updateList the count follows the new
        // list.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        ArrayList arrayList = this.items;

        switch (mode) {
            case 0:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
                // Gallery images carry no page number, so the label is hidden on every bind.
                galleryViewHolder.pageView.setVisibility(View.GONE);
                // Listeners are rebuilt on every bind because they capture the position; a
                // recycled holder would otherwise act on the item it showed before.
                galleryViewHolder.mainItemLayout.setOnClickListener(new GalleryClickListener(this, position, 0));
                // Outside selection mode the item's flag is cleared, so a leftover selection is
                // dropped as each row is bound; refresh() rebinds every row to apply this at once.
                if (AppState.gallerySelectMode) {
                    galleryViewHolder.selectedImageView.setVisibility(View.VISIBLE);
                    galleryViewHolder.clickItemView.setVisibility(View.VISIBLE);
                } else {
                    ((ImageItem) arrayList.get(position)).selected = false;
                    galleryViewHolder.selectedImageView.setVisibility(View.GONE);
                    galleryViewHolder.clickItemView.setVisibility(View.GONE);
                }
                galleryViewHolder.clickItemView.setOnClickListener(new GalleryClickListener(this, position, 1));
                // The tick image and background card follow the flag; resource 0 clears the tick
                // image.
                if (((ImageItem) arrayList.get(position)).selected) {
                    galleryViewHolder.selectedImageView.setImageResource(R.drawable.ic_selected_icon);
                    galleryViewHolder.selectBgView.setVisibility(View.VISIBLE);
                } else {
                    galleryViewHolder.selectBgView.setVisibility(View.GONE);
                    galleryViewHolder.selectedImageView.setImageResource(0);
                }
                // Glide ties the request to the stored context, which in mode 0 is the
                // GalleryPicker passed to the constructor.
                RequestManager requestManager = Glide.with(this.context);
                String str = ((ImageItem) arrayList.get(position)).path;
                // Load a 500x500 thumbnail of the image into the item view
                requestManager.asDrawable()
                        .load(str).override(500, 500).diskCacheStrategy(DiskCacheStrategy.ALL).into(galleryViewHolder.imageView);
                break;
            default:
                PageViewHolder pageViewHolder = (PageViewHolder) holder;
                // Page labels count from 1: position 0 shows "1", position 4 shows "5".
                pageViewHolder.pageNumber.setText(String.valueOf(position + 1));
                Object item = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                PageItem pageItem = (PageItem) item;
                if (AppState.pdfImageSelectionMode) {
                    pageViewHolder.selectedImage.setVisibility(View.VISIBLE);
                    pageViewHolder.clickArea.setVisibility(View.VISIBLE);
                } else {
                    // Same reset as in mode 0, driven by AppState.pdfImageSelectionMode instead of
                    // the gallery flag.
                    pageItem.selected = false;
                    pageViewHolder.selectedImage.setVisibility(View.GONE);
                    pageViewHolder.clickArea.setVisibility(View.GONE);
                }
                // The tick area passes this page and the holder's adapter to ClickHandler with
                // code 8.
                pageViewHolder.clickArea.setOnClickListener(new ClickHandler(8, pageItem, pageViewHolder.adapter));
                // The page is drawn from the bitmap the PageItem already holds rather than loaded
                // through Glide.
                pageViewHolder.image.setImageBitmap(pageItem.bitmap);
                if (pageItem.selected) {
                    pageViewHolder.selectedImage.setImageResource(R.drawable.ic_selected_icon);
                    pageViewHolder.selectBackground.setVisibility(View.VISIBLE);
                } else {
                    pageViewHolder.selectBackground.setVisibility(View.GONE);
                    pageViewHolder.selectedImage.setImageResource(0);
                }
                // A tap on the row itself goes to ItemClickListener mode 2, which turns PDF image
                // selection on and selects this page.
                pageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.gallery_picker_item, recyclerView, false);
                Intrinsics.checkNotNull(inflate);
                return new GalleryViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.filetoimage_item, recyclerView, false);
                // Mode 1 takes its context from each new parent, replacing whatever context was
                // stored before.
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                this.context = context;
                Intrinsics.checkNotNull(inflate2);
                return new PageViewHolder(this, inflate2);
        }
    }
}

/*
 * Caches the views of one image cell for FileToImageAdapter: the image, selection tick, background
 * card, tick click area and page label are looked up once in the constructor. It extends
 * RecyclerViewHolder, and DragLongClickListener hands such a holder to the activity's
 * ItemTouchHelper to start a drag on long press.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerViewHolder;

public final class PickerViewHolder extends RecyclerViewHolder {
    public static final int defaultMode;
    public final CardView selectBgView;
    public final LinearLayout clickItemView;
    public final TextView pageView;
    public final FileToImageAdapter owner;
    public final ImageView imageView;
    public final ImageView selectedImageView;

    static {
        defaultMode = 0;
    }

    public PickerViewHolder(FileToImageAdapter fileToImageAdapter, View view) {
        super(view);
        this.owner = fileToImageAdapter;
        // Each lookup is null-checked before the cast, so a layout missing one of these ids fails
        // when the holder is created rather than during binding.
        View findViewById = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.selectedImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.selectedImageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.selectBg);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.selectBgView = (CardView) findViewById3;
        View findViewById4 = view.findViewById(R.id.clickItem);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.clickItemView = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.page);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.pageView = (TextView) findViewById5;
    }
}

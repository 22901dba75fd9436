/*
 * Keeps the views of one page row for ImageAdapter: the page image, a selection tick with its card
 * background, a clickable area and the page-number text. Each view is found by id once in the
 * constructor, and a missing id throws there through the null checks. The holder also keeps the
 * adapter that created it.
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

public final class PageViewHolder extends RecyclerViewHolder {
    /**
     * Constant 0, not read in this class.
     */
    public static final int $stable = 0;
    public final LinearLayout clickArea;
    public final ImageView image;
    public final TextView pageNumber;
    public final CardView selectBackground;
    public final ImageView selectedImage;
    /**
     * The adapter passed in at creation, kept so code that only has the holder can reach it.
     */
    public final ImageAdapter adapter;

    public PageViewHolder(ImageAdapter imageAdapter, View view) {
        super(view);
        this.adapter = imageAdapter;
        View findViewById = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.selectedImage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.selectedImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.selectBg);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        // The selectBg view must be a CardView in the layout, or this cast fails.
        this.selectBackground = (CardView) findViewById3;
        View findViewById4 = view.findViewById(R.id.clickItem);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        // The clickItem view must be a LinearLayout, or this cast fails.
        this.clickArea = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.page);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.pageNumber = (TextView) findViewById5;
    }
}

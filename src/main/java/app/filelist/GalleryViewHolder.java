/*
 * Caches the views of one gallery picker cell for ImageAdapter's mode 0. The constructor looks
 * each view up once. On every bind ImageAdapter shows or hides the tick and its click area by
 * AppState's gallery selection mode, shows the background card only for a selected item, loads the
 * thumbnail into the image view, and hides the page label.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final CardView selectBgView;
    public final LinearLayout clickItemView;
    public final TextView pageView;
    public final ConstraintLayout mainItemLayout;
    public final ImageView imageView;
    public final ImageView selectedImageView;

    public GalleryViewHolder(View view) {
        super(view);
        // Each lookup is null-checked before the cast, so a layout missing one of these ids fails
        // when the holder is created, not during binding.
        View findViewById = view.findViewById(R.id.mainItemClick);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.mainItemLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.selectedImage);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.selectedImageView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.selectBg);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.selectBgView = (CardView) findViewById4;
        View findViewById5 = view.findViewById(R.id.clickItem);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.clickItemView = (LinearLayout) findViewById5;
        // The page label is looked up here, yet binding in mode 0 sets it to GONE on each bind.
        View findViewById6 = view.findViewById(R.id.page);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.pageView = (TextView) findViewById6;
    }
}

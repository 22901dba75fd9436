/*
 * Holds the one ImageView of a pager page, found by id once when the holder is built;
 * ImagePagerAdapter sets its image on bind.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerViewHolder;

public final class PagerViewHolder extends RecyclerViewHolder {
    public final ImageView imageView;

    public PagerViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
    }
}

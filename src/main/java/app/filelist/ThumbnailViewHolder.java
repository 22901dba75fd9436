/*
 * Holds a thumbnail row's image view and page-number text, both found by id once in the
 * constructor; ThumbnailAdapter fills them when it binds the row.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtavo.office.R;

import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerViewHolder;

public final class ThumbnailViewHolder extends RecyclerViewHolder {
    public final TextView pageNumber;
    public final ImageView thumbnail;

    public ThumbnailViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.thumbnail);
        // A missing id throws here while the holder is built.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.page);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.pageNumber = (TextView) findViewById2;
    }
}

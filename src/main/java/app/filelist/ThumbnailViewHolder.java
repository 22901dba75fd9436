package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.p2_2;
import com.evtavo.office.R;

import recycler.RecyclerViewHolder;

/**
 * Caches the thumbnail and page label views of a thumbnail_items row so binding skips the lookups.
 */
public final class ThumbnailViewHolder extends RecyclerViewHolder {
    public final TextView pageNumber;
    public final ImageView thumbnail;

    public ThumbnailViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.thumbnail);
        p2_2.f(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.page);
        p2_2.f(findViewById2, "findViewById(...)");
        this.pageNumber = (TextView) findViewById2;
    }
}

package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.p2_2;
import com.evtavo.office.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery grid cell with an image, a selection overlay and a page label. All six ids must exist in
 * the inflated layout, or construction fails on the lookup or the cast.
 */
public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final CardView selectBgView;
    public final LinearLayout clickItemView;
    public final TextView pageView;
    public final ConstraintLayout mainItemLayout;
    public final ImageView imageView;
    public final ImageView selectedImageView;

    public GalleryViewHolder(View view) {
        super(view);
        // mainItemClick is the whole-cell tap target, while clickItem is the separate toggle area
        // shown only in select mode.
        View findViewById = view.findViewById(R.id.mainItemClick);
        p2_2.f(findViewById, "findViewById(...)");
        this.mainItemLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.image);
        p2_2.f(findViewById2, "findViewById(...)");
        this.imageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.selectedImage);
        p2_2.f(findViewById3, "findViewById(...)");
        this.selectedImageView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.selectBg);
        p2_2.f(findViewById4, "findViewById(...)");
        this.selectBgView = (CardView) findViewById4;
        View findViewById5 = view.findViewById(R.id.clickItem);
        p2_2.f(findViewById5, "findViewById(...)");
        this.clickItemView = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.page);
        p2_2.f(findViewById6, "findViewById(...)");
        this.pageView = (TextView) findViewById6;
    }
}

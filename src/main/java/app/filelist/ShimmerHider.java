package app.filelist;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import eb.a_2;

import util.i_2;

import ua.j_2;

/**
 * Callback that hides the shimmer layout; every mode gives the same result.
 */
public final class ShimmerHider extends i_2 implements a_2 {
    public final int mode;
    public final ShimmerFrameLayout layout;

    public ShimmerHider(ShimmerFrameLayout shimmerFrameLayout, int mode) {
        super(0);
        this.mode = mode;
        this.layout = shimmerFrameLayout;
    }

    public final void hide() {
        View view = this.layout;
        switch (this.mode) {
            case 0:
                // 8 is View.GONE, so the layout also stops taking space in its parent.
                view.setVisibility(8);
                return;
            case 1:
                view.setVisibility(8);
                return;
            case 2:
                view.setVisibility(8);
                return;
            default:
                view.setVisibility(8);
                return;
        }
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                hide();
                return j_2.a;
            case 1:
                hide();
                return j_2.a;
            case 2:
                hide();
                return j_2.a;
            default:
                hide();
                return j_2.a;
        }
    }
}

/*
 * Lets a shimmer loading layout be hidden through a Kotlin no-argument callback: invoke calls
 * hide, which sets the layout to GONE, and then returns Unit. The mode passed to the constructor
 * is stored and switched on, but every branch of both methods does the same work, so any mode
 * value hides the layout.
 */
package app.filelist;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShimmerHider extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final ShimmerFrameLayout layout;

    public ShimmerHider(ShimmerFrameLayout shimmerFrameLayout, int mode) {
        super(0);
        this.mode = mode;
        this.layout = shimmerFrameLayout;
    }

    public final void hide() {
        // The layout is handled as a plain View because only its visibility changes.
        View view = this.layout;
        switch (this.mode) {
            case 0:
                // GONE, so the layout also stops taking space in its parent.
                view.setVisibility(View.GONE);
                return;
            case 1:
                view.setVisibility(View.GONE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                hide();
                return Unit.INSTANCE;
            case 1:
                hide();
                return Unit.INSTANCE;
            case 2:
                hide();
                return Unit.INSTANCE;
            default:
                hide();
                return Unit.INSTANCE;
        }
    }
}

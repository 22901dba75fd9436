package app.files2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Answers true from canDrag for every layout passed in.
 */
public final class AppBarDragEnabled extends AppBarLayout.Behavior.DragCallback {
    @Override // AppBarLayout.Behavior.DragCallback
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return true;
    }
}

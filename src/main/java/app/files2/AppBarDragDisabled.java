package app.files2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Answers false from canDrag for every layout passed in.
 */
public final class AppBarDragDisabled extends AppBarLayout.Behavior.DragCallback {
    @Override // AppBarLayout.Behavior.DragCallback
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return false;
    }
}

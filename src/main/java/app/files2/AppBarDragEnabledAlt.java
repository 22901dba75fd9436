package app.files2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Same behavior as AppBarDragEnabled: canDrag always answers true.
 */
public final class AppBarDragEnabledAlt extends AppBarLayout.Behavior.DragCallback {
    @Override // AppBarLayout.Behavior.DragCallback
    public final boolean canDrag(AppBarLayout appBarLayout) {
        return true;
    }
}

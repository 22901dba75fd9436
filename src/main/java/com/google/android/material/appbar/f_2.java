// Material's AppBarLayout.Behavior.DragCallback with canDrag under its R8 name (a).
package com.google.android.material.appbar;

public abstract class f_2 extends AppBarLayout.Behavior.DragCallback {
    public abstract boolean a(AppBarLayout appBarLayout);

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return this.a(appBarLayout);
    }
}

package app.files2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Answers false from a for every layout passed in.
 */
public final class AppBarDragDisabled extends com.google.android.material.appbar.f_2 {
    @Override // com.google.android.material.appbar.f_2
    public final boolean a(AppBarLayout appBarLayout) {
        return false;
    }
}

package app.files2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Answers true from a for every layout passed in.
 */
public final class AppBarDragEnabled extends com.google.android.material.appbar.f_2 {
    @Override // com.google.android.material.appbar.f_2
    public final boolean a(AppBarLayout appBarLayout) {
        return true;
    }
}

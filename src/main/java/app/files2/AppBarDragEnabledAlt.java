package app.files2;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Same behavior as AppBarDragEnabled: a always answers true.
 */
public final class AppBarDragEnabledAlt extends com.google.android.material.appbar.f_2 {
    @Override // com.google.android.material.appbar.f_2
    public final boolean a(AppBarLayout appBarLayout) {
        return true;
    }
}

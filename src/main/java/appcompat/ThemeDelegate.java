package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * AppCompatDelegate.setDefaultNightMode under the name the theme dialog calls.
 */
public final class ThemeDelegate {
    private ThemeDelegate() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}

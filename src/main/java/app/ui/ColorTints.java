package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat.getColorStateList under the name the view-mode buttons use.
 */
public final class ColorTints {
    private ColorTints() {
    }

    public static ColorStateList getTintList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}

/*
 * Resolves a colour resource id to its packed ARGB int through ContextCompat, using the given
 * context's resources and theme.
 */
package colors;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * Colour lookup, androidx.core.content.ContextCompat.getColor.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}

package v0;

import android.widget.EdgeEffect;

/**
 * androidx.core.widget.EdgeEffectCompat's API 21 helper under its minified name: a is onPull.
 */
public final class d_2 {
    private d_2() {
    }

    public static void a(EdgeEffect effect, float deltaDistance, float displacement) {
        effect.onPull(deltaDistance, displacement);
    }
}

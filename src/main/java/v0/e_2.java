package v0;

import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

/**
 * androidx.core.widget.EdgeEffectCompat's API 31 helper under its minified name: b is getDistance,
 * c is onPullDistance.
 */
public final class e_2 {
    private e_2() {
    }

    public static float b(EdgeEffect effect) {
        return EdgeEffectCompat.getDistance(effect);
    }

    public static float c(EdgeEffect effect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement);
    }
}

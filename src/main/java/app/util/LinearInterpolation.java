package app.util;

/**
 * Linear interpolation as the colour blend calls it: from start towards end by ratio.
 */
public final class LinearInterpolation {
    private LinearInterpolation() {
    }

    /** (end - start) * ratio + base, where callers pass base = start. */
    public static float b(float end, float start, float ratio, float base) {
        return (end - start) * ratio + base;
    }
}

package text;

/**
 * Kotlin string helpers under the names their callers use.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /**
     * Kotlin's lastIndexOf(text, other) with its default arguments: the caller passes the
     * default-argument mask (6: start at the end, case-sensitive), not a start index.
     */
    public static int indexOf(String text, String other, int defaultsMask) {
        return text.lastIndexOf(other);
    }

    /** Kotlin's requireNonNegativeLimit of split: a negative limit is an error. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }
}

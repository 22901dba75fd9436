package text;

import kotlin.text.StringsKt;

/**
 * kotlin.text string helpers as the decompiled callers name them.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** The check split() makes on its limit argument: a negative limit is refused. */
    public static void checkLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /**
     * lastIndexOf$default: the last occurrence of other in text. mask is the default-argument mask
     * of the call (6: start index and ignoreCase left at their defaults), not a start index.
     */
    public static int indexOf(String text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }
}

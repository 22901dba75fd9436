package mb;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its minified name: H is contains, I is endsWith and P is lastIndexOf,
 * each with the optional arguments left at their defaults.
 */
public final class f_2 {
    private f_2() {
    }

    public static boolean H(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean I(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static int P(String text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }
}

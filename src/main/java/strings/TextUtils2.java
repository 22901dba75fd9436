package strings;

/**
 * Kotlin's String.endsWith (case-sensitive) under the name Splash calls.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }
}

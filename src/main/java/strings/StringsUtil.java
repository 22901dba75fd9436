package strings;

/**
 * The start of a string concatenation: a builder holding both parts.
 */
public final class StringsUtil {
    private StringsUtil() {
    }

    public static StringBuilder buildWith(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}

package text;

/**
 * A two-part string concatenation.
 */
public final class Strings {
    private Strings() {
    }

    public static String append(String first, String second) {
        return first + second;
    }
}

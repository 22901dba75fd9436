package text;

/**
 * The string template that R8 outlined, as the decompiled AdResultHandler calls it.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}

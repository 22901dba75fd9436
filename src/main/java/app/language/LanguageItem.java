package app.language;

/**
 * One row of the language list: the English name, the name as written in that language, the
 * locale code saved as "currentLanguage", and whether the row is the chosen one.
 */
public final class LanguageItem {
    public final String name;
    public final String symbol;
    public final String code;
    public boolean selected;

    public LanguageItem(String name, String symbol, String code) {
        this.name = name;
        this.symbol = symbol;
        this.code = code;
    }
}

package html;

import android.text.Html;
import android.text.Spanned;

/**
 * Html.fromHtml in its legacy mode, under the name the screens call.
 */
public final class HtmlHelper {
    private HtmlHelper() {
    }

    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}

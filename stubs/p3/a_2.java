// Stand-in for two classes R8 merged: Google Play Billing's ConsumeParams (a = purchase token)
// and Play Core's log message formatting (b).
package p3;

import java.util.Locale;

public final class a_2 {
    public String a;

    /** The message fmt with args, prefixed with tag. */
    public static String b(String tag, String fmt, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, fmt, args) : fmt;
        return tag + " : " + message;
    }
}

/*
 * A one-argument function over a captured string. Kind 0 tests whether a string equals it, 1 tests
 * whether a Pair's first element equals it, and any other kind prepends it to the argument.
 */
package app.ads;


import functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringPrefixMatcher extends Lambda<Object> implements Consumer {
    public final int kind;
    public final String prefix;

    public StringPrefixMatcher(String prefix, int i) {
        super(1);
        this.kind = i;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object value) {
        // With the field "ab", kind 0 given "abc" returns false, because it tests equality and not
        // a prefix. Kind 2 given "cd" returns "abcd".
        int i = this.kind;
        String prefix = this.prefix;
        switch (i) {
            case 0:
                return Boolean.valueOf(Intrinsics.areEqual((String) value, prefix));
            case 1:
                Pair entry = (Pair) value;
                return Boolean.valueOf(Intrinsics.areEqual(entry.getFirst(), prefix));
            default:
                String line = (String) value;
                return prefix + line;
        }
    }
}

/*
 * Base for argument types that read, write and parse values under a key in a Bundle, with a name
 * used as its printed form. Shared instances are built eagerly from NavTypeFactory with kind
 * numbers 0 to 10, some through a two-argument constructor.
 */
package app.ads;

import android.os.Bundle;

public abstract class NavType {
    public static final NavTypeFactory kind5Type = new NavTypeFactory(5, 0);
    public static final NavTypeFactory kind8Type = new NavTypeFactory(8, 0);
    public static final NavTypeFactory kind4Type = new NavTypeFactory(4);
    public static final NavTypeFactory kind7Type = new NavTypeFactory(7, 0);
    public static final NavTypeFactory kind6Type = new NavTypeFactory(6);
    public static final NavTypeFactory kind3Type = new NavTypeFactory(3, 0);
    public static final NavTypeFactory kind2Type = new NavTypeFactory(2);
    public static final NavTypeFactory kind1Type = new NavTypeFactory(1, 0);
    public static final NavTypeFactory kind0Type = new NavTypeFactory(0);
    public static final NavTypeFactory kind10Type = new NavTypeFactory(10);
    public static final NavTypeFactory kind9Type = new NavTypeFactory(9);
    /**
     * Set once by the subclass constructor; both subclasses here pass true.
     */
    public final boolean nullableAllowed;

    public NavType(boolean z) {
        this.nullableAllowed = z;
    }

    public abstract Object get(String str, Bundle bundle);

    public abstract String getName();

    public abstract Object parseValue(String str);

    public abstract void put(Bundle bundle, String str, Object obj);

    /**
     * The default value is ignored and parsing is delegated, so a subclass whose parseValue throws
     * throws here too.
     */
    public Object parseValueOrDefault(String value, Object defaultObject) {
        return parseValue(value);
    }

    @Override
    public final String toString() {
        return getName();
    }
}

package ua;

import kotlin.Unit;

/**
 * kotlin.Unit under its minified name: a is Unit.INSTANCE.
 */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}

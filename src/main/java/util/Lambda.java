package util;

/**
 * kotlin.jvm.internal.Lambda, for the classes that name it by this package: the base of compiled
 * Kotlin lambdas of the given arity.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}

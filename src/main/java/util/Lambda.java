package util;

/**
 * kotlin.jvm.internal.Lambda, for the classes that name it by this package: the base of compiled
 * Kotlin lambdas of the given arity.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}

package fb;

/**
 * kotlin.jvm.internal.Lambda under its minified name: the base of compiled Kotlin lambdas.
 */
public abstract class i_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}

package fb;

/**
 * kotlin.jvm.internal.Lambda under its minified name: the base of compiled Kotlin lambdas.
 */
public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}

package eb;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 with invoke under its minified name g.
 */
public interface p_2<A, B, R> extends Function2<A, B, R> {
    R g(A first, B second);

    @Override
    default R invoke(A first, B second) {
        return g(first, second);
    }
}

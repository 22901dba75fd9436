package eb;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 with invoke under its minified name f.
 */
public interface l_2<P, R> extends Function1<P, R> {
    R f(P value);

    @Override
    default R invoke(P value) {
        return f(value);
    }
}

package eb;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 with invoke under its minified name f.
 */
public interface l_2 extends Function1<Object, Object> {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}

package eb;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 with invoke under its minified name b.
 */
public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}

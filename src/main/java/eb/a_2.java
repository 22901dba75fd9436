package eb;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 with invoke under its minified name b.
 */
public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}

package functions;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument Kotlin function under the name the handlers use: coroutine blocks (scope,
 * continuation) and two-value callbacks.
 */
public interface BinaryAction<A, B, R> extends Function2<A, B, R> {
}

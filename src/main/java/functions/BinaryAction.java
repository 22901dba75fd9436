package functions;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument Kotlin function under the name the handlers use: coroutine blocks (scope,
 * continuation) and two-value callbacks. Not generic, so that the Java coroutine classes, whose
 * SuspendLambda base is already a Function of Object, can implement it raw.
 */
public interface BinaryAction extends Function2<Object, Object, Object> {
}

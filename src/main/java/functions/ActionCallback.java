package functions;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument Kotlin function, () -> R. run, onAction and onComplete are the names some callers
 * give to invoke.
 */
public interface ActionCallback<R> extends Function0<R> {
    default R run() {
        return invoke();
    }

    default R onAction() {
        return invoke();
    }

    default R onComplete() {
        return invoke();
    }
}

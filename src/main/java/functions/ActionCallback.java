package functions;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument Kotlin function, () -> R. run, onAction and onComplete are the names some callers
 * give to invoke.
 */
public interface ActionCallback extends Function0<Object> {
    default Object run() {
        return invoke();
    }

    default Object onAction() {
        return invoke();
    }

    default Object onComplete() {
        return invoke();
    }
}

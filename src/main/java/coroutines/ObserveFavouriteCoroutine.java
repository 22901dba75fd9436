package coroutines;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use by the initializer it is given (the settings screen's view model),
 * as Kotlin's lazy does.
 */
public final class ObserveFavouriteCoroutine implements Lazy {
    public final Lazy delegate;

    public ObserveFavouriteCoroutine(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}

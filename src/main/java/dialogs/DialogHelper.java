package dialogs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use by its initializer and kept after that, as Kotlin's lazy does; the
 * Setting screen keeps its BookmarkManager view model in one.
 */
public class DialogHelper implements Lazy<Object> {
    private final Lazy<Object> delegate;

    @SuppressWarnings("unchecked")
    public DialogHelper(Function0<?> initializer) {
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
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

package coroutines;

import dialogs.DialogHelper;
import kotlin.jvm.functions.Function0;

/**
 * The settings tab's lazy view model: the same value made on first use as the Setting screen's
 * DialogHelper.
 */
public final class ObserveFavouriteCoroutine extends DialogHelper {

    public ObserveFavouriteCoroutine(Function0<?> initializer) {
        super(initializer);
    }
}

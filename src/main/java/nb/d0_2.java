package nb;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.Dispatchers under its minified name: b is Dispatchers.IO.
 */
public final class d0_2 {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private d0_2() {
    }
}

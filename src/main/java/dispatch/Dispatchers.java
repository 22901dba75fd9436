package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines.Dispatchers.IO under the names the handlers use (b, background): the pool
 * for file and database work.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher background = b;

    private Dispatchers() {
    }
}

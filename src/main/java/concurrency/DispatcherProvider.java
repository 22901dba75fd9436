/*
 * Exposes one static IO dispatcher, read once at class load; the private constructor blocks
 * instances.
 */
package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The background dispatcher, kotlinx.coroutines.Dispatchers.IO.
 */
public final class DispatcherProvider {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherProvider() {
    }
}

/*
 * Exposes one static main-thread dispatcher, read once at class load; the private constructor
 * blocks instances.
 */
package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main-thread dispatcher, kotlinx.coroutines.Dispatchers.getMain().
 */
public final class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcher() {
    }
}

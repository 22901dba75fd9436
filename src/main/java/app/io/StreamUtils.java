package app.io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's closeFinally (what a use block closes with), under the name the copy task calls.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

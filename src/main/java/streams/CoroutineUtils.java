package streams;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/**
 * The stream copy that PdfPrintAdapter calls under this name: kotlin.io's InputStream.copyTo.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}

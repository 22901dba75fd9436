/*
 * Copies the content behind a Uri into the app's private files directory and hands the new File to
 * a callback. The task is a two-argument Kotlin function. invoke takes a display name and a size
 * string and opens the Uri through the ContentResolver. It streams the data into
 * files/fileName.<ext> in 4096-byte chunks, flushes, then passes the file to a CallbackGroup built
 * from the size and the dispatcher. Any failure leaves through sneakyThrow unchanged.
 */
package app.files3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.evtavo.mine.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.callbacks.CallbackGroup;
import app.io.StreamUtils;
import app.handlers.MainActivityDispatcher;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyUriToFileTask extends Lambda implements Function2 {
    public final ContentResolver resolver;
    public final Context context;
    public final Function1 callback;
    public final FileActionsViewModel owner;
    public final Uri uri;

    /**
     * The activity is kept as the Context for getFilesDir, and the dispatcher becomes the callback
     * that CallbackGroup wraps; invoke only null-checks the view model.
     */
    public CopyUriToFileTask(FileActionsViewModel fileActionsViewModel, MainActivity mainActivity, Uri uri, ContentResolver contentResolver, MainActivityDispatcher mainActivityDispatcher) {
        super(2);
        this.owner = fileActionsViewModel;
        this.context = mainActivity;
        this.uri = uri;
        this.resolver = contentResolver;
        this.callback = mainActivityDispatcher;
    }

    @Override
    public final Object invoke(Object nameValue, Object sizeValue) {
        try {
            String name = (String) nameValue;
            String size = (String) sizeValue;
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(size, "size");
            Context context = this.context;
            ContentResolver contentResolver = this.resolver;
            Intrinsics.checkNotNullExpressionValue(contentResolver, "$contentResolver");
            CallbackGroup fileCallback = new CallbackGroup(12, size, this.callback);
            FileActionsViewModel owner = this.owner;
            // getClass on a null owner throws NullPointerException, so a missing view model fails
            // here before any stream is opened.
            owner.getClass();
            InputStream openInputStream = contentResolver.openInputStream(this.uri);
            // When the resolver returns no stream, nothing is written, the callback never runs and
            // Unit is still returned.
            if (openInputStream != null) {
                Throwable inputFailure = null;
                try {
                    File dir = new File(context.getFilesDir(), "files");
                    dir.mkdirs();
                    // Only the extension of the given name survives: "report.pdf" becomes
                    // files/fileName.pdf. Every copy with the same extension therefore writes to
                    // one path, and FileOutputStream truncates what was there.
                    File file = new File(dir, "fileName.".concat(FilesKt.getExtension(new File(name))));
                    Log.d("saveFileToAppDirectory", "copyStreamToFile: " + file);
                    // the input stream is closed here and again by the enclosing block
                    Throwable copyFailure = null;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        Throwable outputFailure = null;
                        try {
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = openInputStream.read(buffer);
                                // read returns -1 only at end of stream. A short final chunk, such
                                // as 1000 of 4096 bytes, writes exactly those 1000 bytes and no
                                // leftover buffer data.
                                if (read < 0) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                            fileOutputStream.flush();
                            // Flushing first means the callback sees every byte, but it runs while
                            // the output stream is still open; closing happens in the finally
                            // below.
                            fileCallback.invoke(file);
                        } catch (Throwable t) {
                            outputFailure = t;
                            throw t;
                        } finally {
                            StreamUtils.closeWithCause(fileOutputStream, outputFailure);
                        }
                    } catch (Throwable t) {
                        copyFailure = t;
                        throw t;
                    } finally {
                        StreamUtils.closeWithCause(openInputStream, copyFailure);
                    }
                } catch (Throwable t) {
                    inputFailure = t;
                    throw t;
                } finally {
                    StreamUtils.closeWithCause(openInputStream, inputFailure);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The caller receives the original exception type, for example FileNotFoundException
            // from openInputStream, not a wrapper around it.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original Throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

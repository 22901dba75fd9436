/*
 * Media scanner completion listener that reports the end of a scan to a Kotlin callback. The
 * variant decides what value the callback receives.
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.evtavo.mine.activity.PdfToImageActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int variant;
    /**
     * Typed only as Function1, so each variant needs a callback that accepts the argument that
     * variant sends.
     */
    public final Function1 callback;

    public ScanCompletedListener(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        int variant = this.variant;
        Function1 callback = this.callback;
        // Variant 0 sends Boolean.TRUE and any other variant sends the string "done". The scanned
        // path and Uri are ignored in both cases.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$isScanned");
                callback.invoke(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$backTo");
                callback.invoke("done");
                return;
        }
    }
}

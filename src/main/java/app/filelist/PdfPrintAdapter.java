/*
 * Hands an existing PDF file to the Android print framework without changing it. onLayout reports
 * a document named after the file with an unknown page count, and onWrite copies the file's bytes
 * into the destination descriptor and reports every page as written. Nothing is rendered page by
 * page, so the requested page ranges are not used and the whole file is sent.
 */
package app.filelist;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import streams.CoroutineUtils;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    public final File file;

    public PdfPrintAdapter(File file) {
        this.file = file;
    }

    @Override
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback layoutResultCallback, Bundle bundle) {
        PrintDocumentInfo build;
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(layoutResultCallback, "callback");
        // Checked before any work so a cancelled layout reports back and does nothing else.
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
            return;
        }
        String name = this.file.getName();
        // An empty file name falls back to a fixed job title.
        if (name == null || name.length() == 0) {
            name = "Pdf File";
        }
        // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, and a page count of -1 is
        // PAGE_COUNT_UNKNOWN.
        PrintDocumentInfo.Builder contentType = new PrintDocumentInfo.Builder(name).setContentType(0);
        build = contentType.setPageCount(-1).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The flag tells the framework whether the layout changed; it is true whenever old and new
        // attributes are not equal, including when just one of them is null.
        layoutResultCallback.onLayoutFinished(build, !Intrinsics.areEqual(printAttributes, printAttributes2));
    }

    @Override
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback) {
        // The requested page ranges are checked for null but not read.
        Intrinsics.checkNotNullParameter(pageRangeArr, "pages");
        Intrinsics.checkNotNullParameter(parcelFileDescriptor, "destination");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(writeResultCallback, "callback");
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileInputStream = new FileInputStream(this.file);
                fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                // The whole file is copied before cancellation is checked, so a cancel during the
                // copy still waits for it to finish.
                CoroutineUtils.copy(fileInputStream, fileOutputStream);
                if (cancellationSignal.isCanceled()) {
                    writeResultCallback.onWriteCancelled();
                } else {
                    // ALL_PAGES matches the full-file copy above.
                    writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            } catch (Exception e) {
                // Any failure while opening or copying is reported to the framework with its
                // message instead of being thrown.
                writeResultCallback.onWriteFailed(e.getMessage());
            } finally {
                // Both streams are closed on success and on failure, input first.
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (IOException e) {
            // Only a close() failure can reach here, since the inner catch takes every copy error;
            // it is rethrown unchecked because onWrite cannot declare IOException.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

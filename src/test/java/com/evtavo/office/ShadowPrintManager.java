package com.evtavo.office;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import java.io.File;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's print spooler, which Robolectric lacks (its PrintManager has no service and answers
 * null): print drives the adapter as the spooler does (start, layout, write all pages, finish) into
 * a file, kept as {@link #output}, and returns the job. Registered for every test and the start in
 * robolectric.properties.
 */
@Implements(PrintManager.class)
public class ShadowPrintManager {
    /** What the last job's adapter wrote. */
    public static File output;

    @RealObject
    private PrintManager realManager;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter adapter, PrintAttributes attributes) throws IOException {
        CancellationSignal signal = new CancellationSignal();
        adapter.onStart();
        adapter.onLayout(null, attributes, signal, new PrintDocumentAdapter.LayoutResultCallback() {}, new Bundle());
        output = File.createTempFile("print", ".pdf");
        output.deleteOnExit(); // the spooled copy goes with the run
        ParcelFileDescriptor destination = ParcelFileDescriptor.open(output, ParcelFileDescriptor.MODE_READ_WRITE);
        adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, destination, signal, new PrintDocumentAdapter.WriteResultCallback() {});
        adapter.onFinish();
        PrintJobInfo info = new PrintJobInfo();
        info.setLabel(printJobName);
        return ReflectionHelpers.callConstructor(PrintJob.class,
                ClassParameter.from(PrintJobInfo.class, info), ClassParameter.from(PrintManager.class, this.realManager));
    }
}

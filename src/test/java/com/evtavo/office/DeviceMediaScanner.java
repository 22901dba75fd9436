package com.evtavo.office;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media scanner, which Robolectric only records: each scanned path is reported to the
 * listener when its scan ends, from another thread as a device does. The media store (DeviceMediaStore)
 * reads the disk, so it already knows. Registered for every test and the start in robolectric.properties.
 */
@Implements(MediaScannerConnection.class)
public class DeviceMediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback == null || paths == null) return;
        new Thread(() -> {
            for (String path : paths) callback.onScanCompleted(path, Uri.fromFile(new java.io.File(path)));
        }).start();
    }
}

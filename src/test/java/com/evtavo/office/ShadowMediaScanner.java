package com.evtavo.office;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media scanner, whose Robolectric shadow only records the paths: here each path is
 * also reported to the listener, from another thread as the scanner service does, so that the
 * app's scan callbacks run. The files themselves are what DeviceMediaStore answers with. Register
 * it with @Config(shadows = ShadowMediaScanner.class).
 */
@Implements(MediaScannerConnection.class)
public class ShadowMediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback == null) return;
        new Thread(() -> {
            for (String path : paths) callback.onScanCompleted(path, Uri.fromFile(new File(path)));
        }).start();
    }
}

/*
 * A test runs FileObserverWorker once through WorkManager, using the shared helper from
 * InternetChangeWorkerTest. It checks that the work succeeds and posts no notification when no
 * file event was seen.
 */
package com.evtavo.mine.backgroundServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import androidx.work.WorkInfo;
import com.evtavo.mine.others.InternetChangeWorkerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileObserverWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) this.app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void postsNoNoticeForAFileItDidNotSee() throws Exception {
        // Granting notification permission first means an empty notification list cannot come from
        // a missing permission.
        shadowOf(this.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The helper runs the worker synchronously and returns its final state.
        assertEquals(WorkInfo.State.SUCCEEDED, InternetChangeWorkerTest.run(FileObserverWorker.class));
        assertTrue(shadowOf(this.manager).getAllNotifications().isEmpty());
    }
}

package com.evtavo.mine.backgroundServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.work.WorkInfo;
import com.evtavo.mine.others.InternetChangeWorkerTest;
import com.evtavo.office.officereader.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileObserverWorkerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) this.app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void notifiesOnlyWithTheNotificationPermission() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, InternetChangeWorkerTest.run(FileObserverWorker.class));
        assertNull(shadowOf(this.manager).getNotification(111));

        shadowOf(this.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(WorkInfo.State.SUCCEEDED, InternetChangeWorkerTest.run(FileObserverWorker.class));
        Notification notification = shadowOf(this.manager).getNotification(111);
        assertEquals("reminder", notification.getChannelId());
        assertEquals("newPath", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(AppActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

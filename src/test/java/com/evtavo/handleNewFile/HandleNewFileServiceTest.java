package com.evtavo.handleNewFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import app.filewatch.RecursiveFileObserver;
import app.filewatch.SubdirObserver;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.office.DeviceMediaStore;
import com.evtavo.office.officereader.AppActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class HandleNewFileServiceTest {

    private static File write(File folder, String name) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return file;
    }

    /** The new-document notification titled with this file name, or null. */
    private static Notification posted(HandleNewFileService service, String name) {
        ShadowNotificationManager manager = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        for (Notification notification : manager.getAllNotifications()) {
            if ("pdf_maker".equals(notification.getChannelId())
                    && name.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                return notification;
            }
        }
        return null;
    }

    /** The viewer intent that the notification's tap starts (the last of its task stack). */
    private static Intent opens(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    /** The watch that the observer has started on this folder, or null while it is still walking. */
    private static SubdirObserver watcherOf(RecursiveFileObserver observer, File folder) {
        try {
            for (Object sub : new ArrayList<Object>(observer.subObservers)) {
                if (((SubdirObserver) sub).path.equals(folder.getPath())) {
                    return (SubdirObserver) sub;
                }
            }
        } catch (RuntimeException stillWalking) {
            // the list is null or being filled
        }
        return null;
    }

    @Test
    public void watchesTheStorageAndNotifiesOfNewDocuments() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File folder = new File(root, "Download/Mail");
        folder.mkdirs();
        File old = write(folder, "plan.doc");
        ServiceController<HandleNewFileService> controller = Robolectric.buildService(HandleNewFileService.class).create();
        HandleNewFileService service = controller.get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        assertEquals(123, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("pdf_maker2", shadowOf(service).getLastForegroundNotification().getChannelId());

        // The observer covers the storage root and every folder below it once it has started.
        RecursiveFileObserver observer = service.fileObserver;
        assertEquals(root.getAbsolutePath(), observer.rootPath);
        SubdirObserver folderObserver = null;
        for (int i = 0; i < 250 && folderObserver == null; i++) {
            Thread.sleep(20);
            folderObserver = watcherOf(observer, folder);
        }
        assertNotNull(folderObserver);

        // A Word file written into the folder. Robolectric's FileObserver reports it through a
        // background watch; where that watch delivers nothing, the folder's observer is told as
        // the system would tell it.
        File word = write(folder, "minutes.docx");
        for (int i = 0; i < 100 && posted(service, "minutes.docx") == null; i++) {
            Thread.sleep(20);
        }
        if (posted(service, "minutes.docx") == null) {
            folderObserver.onEvent(FileObserver.CREATE, word.getName());
        }
        // Its notification opens the Office viewer.
        Notification notification = posted(service, "minutes.docx");
        assertEquals("You have a new Word file!", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(AppActivity.class.getName(), opens(notification).getComponent().getClassName());
        assertEquals(word.getPath(), opens(notification).getStringExtra("filePath"));

        // The rest is told to the folder's observer directly, with the background watch stopped:
        // a PDF moved in opens the PDF viewer, and each type has its message.
        observer.stopWatching();
        folderObserver.onEvent(FileObserver.MOVED_TO, write(folder, "scan.pdf").getName());
        assertEquals(PdfViewer.class.getName(), opens(posted(service, "scan.pdf")).getComponent().getClassName());
        assertEquals(new File(folder, "scan.pdf").getPath(), opens(posted(service, "scan.pdf")).getStringExtra("path"));
        folderObserver.onEvent(FileObserver.CREATE, write(folder, "budget.xlsx").getName());
        assertEquals("You have a new Excel file!", posted(service, "budget.xlsx").extras.getString(Notification.EXTRA_TEXT));
        folderObserver.onEvent(FileObserver.CREATE, write(folder, "talk.pptx").getName());
        assertEquals("You have a new Powerpoint file!", posted(service, "talk.pptx").extras.getString(Notification.EXTRA_TEXT));

        // Other files, pending files, folders and other events post nothing.
        folderObserver.onEvent(FileObserver.CREATE, write(folder, "notes.txt").getName());
        assertNull(posted(service, "notes.txt"));
        folderObserver.onEvent(FileObserver.CREATE, write(folder, ".pending-1700000000-draft.docx").getName());
        assertNull(posted(service, ".pending-1700000000-draft.docx"));
        new File(folder, "album.pdf").mkdir();
        folderObserver.onEvent(FileObserver.CREATE, "album.pdf");
        assertNull(posted(service, "album.pdf"));
        folderObserver.onEvent(FileObserver.MODIFY, old.getName());
        assertNull(posted(service, "plan.doc"));
    }

    /** The service that the main screen's Home tab starts a second after it opens, or null. */
    private static Intent startedByTheHomeTab(Application app) {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedService();
    }

    private static void allFilesAccess(Application app, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void theHomeTabStartsItWithStorageAccessUnlessItRuns() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        DeviceMediaStore.install();
        allFilesAccess(app, AppOpsManager.MODE_IGNORED);
        assertNull(startedByTheHomeTab(app));

        allFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        assertEquals(HandleNewFileService.class.getName(), startedByTheHomeTab(app).getComponent().getClassName());

        // Once it runs, it is not started again.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, HandleNewFileService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        assertNull(startedByTheHomeTab(app));
    }
}

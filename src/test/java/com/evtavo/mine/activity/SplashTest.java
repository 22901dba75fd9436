/*
 * Robolectric tests drive the Splash activity through each way it can leave: the first-run storage
 * dialog, permission results, the timed countdown on later runs, and documents handed in by a VIEW
 * intent. Before each test, a static billing instance is cleared and a test WorkManager is set up.
 * `launch` builds the activity and runs what the main looper has due now. `nextAfter` moves the
 * paused looper clock forward and pops the next started activity. Preferences written by the code
 * under test are read back to check what each route records.
 */
package com.evtavo.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.testing.WorkManagerTestInitHelper;
import org.robolectric.RuntimeEnvironment;

import ads.appopen.BillingManager;
import app.rename.AppUtilsKt;

import com.evtavo.office.DeviceMediaStore;
import com.evtavo.office.officereader.AppActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        // The static instance outlives a test, so it is cleared here to keep one test's store
        // state out of the next.
        BillingManager.instance = null;
        // The offline test in InternetChangeWorkerTest shows Splash enqueueing work, and
        // WorkManager has to be initialised in the Robolectric process before that can happen.
        WorkManagerTestInitHelper.initializeTestWorkManager(this.app);
    }

    /**
     * `setup()` takes the activity through create, start and resume. `idle()` then runs only tasks
     * due at the current looper time, so delayed countdown runnables stay pending until
     * `nextAfter` advances the clock.
     */
    private Splash launch(Intent intent) {
        Splash splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /**
     * `idleFor` advances the looper clock by `millis` and runs every delayed task that falls due
     * within it. `getNextStartedActivity` removes the intent it returns from the queue, so a later
     * call sees only later starts, or null.
     */
    private Intent nextAfter(Splash splash, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksForStorageThenGoesOnceToStart() {
        Splash splash = launch(new Intent(app, Splash.class));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // On a first run the storage dialog is up as soon as the activity has resumed.
        assertTrue(dialog.isShowing());
        assertEquals("Permission Required", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog is not cancelable, so Back or a touch outside it cannot skip the permission
        // choice.
        assertFalse(shadowOf(dialog).isCancelable());
        // The consent flag is already stored as true by the time the dialog appears.
        assertEquals(Boolean.TRUE, AppUtilsKt.getPreference(splash, "consentForm"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        // The positive button opens the all-files-access settings screen, pointed at this app by a
        // `package:` data URI.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // Back from the settings screen: the splash goes on to the start screen, once.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Even a cancelled result from settings moves the splash on to StartActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The stored date is compared against today formatted as `dd/MM/yyyy` in the default
        // locale.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, AppUtilsKt.getPreference(splash, "subscriptionDate"));
        assertEquals("yes", AppUtilsKt.getPreference(splash, "sub_after_splash"));
        assertEquals(Boolean.FALSE, AppUtilsKt.getPreference(splash, "isFirstTime"));
        // A second call to `goToNext` after navigation has happened starts nothing, even after 9 s
        // have passed, so the start screen is reached only once.
        splash.goToNext();
        assertNull(nextAfter(splash, 9000));
    }

    @Test
    public void permissionResultGoesOnOrCloses() {
        Splash splash = launch(new Intent(app, Splash.class));
        // Request code 2 is not handled: no toast is shown and the activity stays open.
        splash.onRequestPermissionsResult(2, new String[]{"p"}, new int[]{-1});
        assertNull(ShadowToast.getLatestToast());
        assertFalse(splash.isFinishing());

        // With request code 1, a single -1 among the results is enough for denial: the code shows
        // a toast, finishes, and starts nothing afterwards.
        splash.onRequestPermissionsResult(1, new String[]{"r", "w"}, new int[]{0, -1});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(nextAfter(splash, 9000));

        Splash granted = launch(new Intent(app, Splash.class));
        // Empty result arrays hold no denial, so they count as granted and the countdown still
        // leads to StartActivity within 9 s.
        granted.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        assertEquals(StartActivity.class.getName(), nextAfter(granted, 9000).getComponent().getClassName());
    }

    @Test
    public void laterRunCountsDownByNetworkAndOffersSubscriptionOncePerDay() {
        // These preferences make this a later run on which today's subscription date is already
        // recorded.
        AppUtilsKt.savePreference(app, "bool", "isFirstTime", false);
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        AppUtilsKt.savePreference(app, "string", "subscriptionDate", today);
        AppUtilsKt.savePreference(app, "string", "sub_after_splash", "yes");
        // With a network the countdown runs 8 s (no app-open ad is loaded, so it goes on then).
        long start = SystemClock.uptimeMillis();
        Splash online = launch(new Intent(app, Splash.class));
        // Later runs show no storage dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextAfter(online, start + 7900 - SystemClock.uptimeMillis()));
        assertEquals(StartActivity.class.getName(), nextAfter(online, 300).getComponent().getClassName());
        // Reaching StartActivity this way resets `sub_after_splash` to "no".
        assertEquals("no", AppUtilsKt.getPreference(app, "sub_after_splash"));

        // With no active default network the countdown is 2000 ms. Waiting until `start`+2100
        // lands 100 ms past it, and `Math.max` keeps the wait from going negative if launching
        // already used that time.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        start = SystemClock.uptimeMillis();
        Splash offline = launch(new Intent(app, Splash.class));
        assertEquals(StartActivity.class.getName(), nextAfter(offline, Math.max(0, start + 2100 - SystemClock.uptimeMillis())).getComponent().getClassName());
    }

    @Test
    public void handedInDocumentOpensInItsViewer() throws Exception {
        // First run: Cancel on the storage dialog counts down, then the document opens and
        // isFirstTime stays set.
        Uri docx = Uri.fromFile(new File("/sdcard/Download/a.docx"));
        Splash splash = launch(new Intent(Intent.ACTION_VIEW, docx, app, Splash.class));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Nine seconds covers either countdown. The Cancel press on the dialog above leads into
        // the countdown rather than to settings.
        Intent next = nextAfter(splash, 9000);
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // The viewer receives the document as the string form of its URI in the `externalUrl`
        // extra.
        assertEquals(docx.toString(), next.getStringExtra("externalUrl"));
        // Cancel leaves `isFirstTime` true, unlike the settings route in the first test.
        assertEquals(Boolean.TRUE, AppUtilsKt.getPreference(app, "isFirstTime"));

        // Clearing the flag makes the next launch a later run. A `.txt` file handed in is routed
        // to PdfViewer.
        AppUtilsKt.savePreference(app, "bool", "isFirstTime", false);
        Uri txt = Uri.fromFile(new File("/sdcard/notes.txt"));
        next = nextAfter(launch(new Intent(Intent.ACTION_VIEW, txt, app, Splash.class)), 9000);
        assertEquals(PdfViewer.class.getName(), next.getComponent().getClassName());

        // A content URI is named by its display-name column; a cursor with no rows names nothing.
        DeviceMediaStore.install();
        Uri content = Uri.parse("content://media/external/file/1");
        // Before any matching file exists, the content URI resolves to no name and the splash
        // falls back to StartActivity.
        next = nextAfter(launch(new Intent(Intent.ACTION_VIEW, content, app, Splash.class)), 9000);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // Once `report.xlsx` exists in external storage, the same URI routes to AppActivity, which
        // receives the URI string unchanged.
        File sheet = new File(Environment.getExternalStorageDirectory(), "report.xlsx");
        Files.write(sheet.toPath(), new byte[]{1});
        next = nextAfter(launch(new Intent(Intent.ACTION_VIEW, content, app, Splash.class)), 9000);
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(content.toString(), next.getStringExtra("externalUrl"));
    }

    @Test
    public void viewFiltersAcceptTheTypesTheRoutingServes() {
        // a PDF, a Word, a workbook and a slide show open here; a text file goes to another app
        Uri doc = Uri.fromFile(new File("/sdcard/Download/a"));
        // Each of these MIME types must match exactly one activity in the manifest; the type is
        // passed as the assertion message so a failure names it.
        for (String type : new String[]{"application/pdf", "application/msword", "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"}) {
            assertEquals(type, 1, app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW).setDataAndType(doc, type), 0).size());
        }
        // No activity in this app declares `text/plain`, so the query comes back empty.
        assertTrue(app.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW).setDataAndType(doc, "text/plain"), 0).isEmpty());
    }
}

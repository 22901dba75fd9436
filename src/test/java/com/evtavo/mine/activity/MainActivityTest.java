/*
 * Exercises the main screen through MainScreen helpers: start builds it with or without storage
 * permission and an optional intent, put writes a file, next pops the next started intent, and
 * settle lets pending work run. The tests cover drawer entries and the screens they start, the
 * permission-less branch, the tab host, crown and subscription visibility for subscribers, back
 * presses with the rating prompt and the two-second exit window, and rating prompts driven by
 * preferences and viewer results. They also cover copying a document from the system picker into
 * app storage before opening it. Tests that change BillingManager.instance.subscribed set it back
 * at the end.
 */
package com.evtavo.mine.activity;

import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.mine.activity.MainScreen.next;
import static com.evtavo.mine.activity.MainScreen.put;
import static com.evtavo.mine.activity.MainScreen.settle;
import static com.evtavo.mine.activity.MainScreen.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import ads.appopen.BillingManager;
import app.dialogs.RatingDialog;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.ui.fragments.RecentFragment;
import com.evtavo.mine.ui.fragments.SettingsFragment;
import com.evtavo.office.R;
import com.evtavo.office.databinding.ActivityMainBinding;
import com.evtavo.office.officereader.AppActivity;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clicks the item and checks the target of the next started intent. The extra is compared only
     * when a key is given. If nothing was started, reading the component throws and the test
     * fails.
     */
    private static void assertStarts(View item, Class<?> screen, String key, String value) {
        item.performClick();
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (key != null) assertEquals(value, intent.getStringExtra(key));
    }

    /** Lets the drawer's slide run to its end (Robolectric draws no frames). */
    private static void slide(ActivityMainBinding b) {
        // Three rounds of 500 ms of looper time, each followed by computeScroll, move the drawer's
        // settle animation on by 1.5 s in total.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            b.drawerLayout.computeScroll();
        }
    }

    @Test
    public void drawerItemsStartTheirScreens() throws Exception {
        put("Docs/a.pdf");
        put("Docs/b.docx");
        MainActivity main = start(true, null);
        ActivityMainBinding b = main.binding;
        // With permission, the browse bar stays hidden.
        assertEquals(View.GONE, b.main.browseFileLay.getVisibility());

        b.main.menu.performClick();
        slide(b);
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertStarts(b.favouriteFiles, FileList.class, "type", "fav");
        // Starting Settings closes the drawer, so the slide is run again before checking that it
        // is shut.
        assertStarts(b.setting, Setting.class, null, null);
        slide(b);
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertStarts(b.imageToPdf, FileList.class, "type", "Created Pdf");
        assertStarts(b.folder, FolderFile.class, null, null);
        assertStarts(b.box, Subscription.class, null, null);
        assertStarts(b.main.crown, Subscription.class, null, null);
        assertStarts(b.main.search, SearchRecent.class, null, null);
        assertStarts(b.main.searchIcon, FileList.class, "type", "All");
        assertStarts(b.pdfToImage, FileList.class, "type", "PDFF");
        // Besides starting the list, the PDF-to-image entry sets a shared flag.
        assertTrue(AppState.isPdfToImage);

        b.update.performClick();
        Intent market = next();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The update entry opens a store link built from the package name and shows a toast.
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());
        assertEquals(main.getString(R.string.checking_for_update), ShadowToast.getTextOfLatestToast());

        // the tabs: Recent and Settings are shown in the host in place of Home
        b.main.bottomNavigationView.setSelectedItemId(R.id.recent);
        // settle lets the navigation finish before the host's primary fragment is read.
        settle();
        assertTrue(main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment() instanceof RecentFragment);
        b.main.bottomNavigationView.setSelectedItemId(R.id.settings);
        settle();
        assertTrue(main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment() instanceof SettingsFragment);

        // a subscriber (the test's own purchase) sees no crown nor subscription item once the screen resumes
        assertEquals(View.VISIBLE, b.main.crown.getVisibility());
        BillingManager.instance.subscribed = true;
        // Pausing and resuming makes the screen read the subscription again. The flag is cleared
        // afterwards so later tests see a non-subscriber.
        MainScreen.controller.pause().resume();
        assertEquals(View.GONE, b.main.crown.getVisibility());
        assertEquals(View.GONE, b.box.getVisibility());
        BillingManager.instance.subscribed = false;
    }

    @Test
    public void withoutPermissionTheDrawerAsksForIt() {
        MainActivity main = start(false, null);
        ActivityMainBinding b = main.binding;
        // Without permission the browse bar shows, and file entries lead to the permission screen
        // with a "name" extra.
        assertEquals(View.VISIBLE, b.main.browseFileLay.getVisibility());
        assertStarts(b.main.searchIcon, AllowPermissionScreen.class, "name", "All Files");
        assertStarts(b.pdfToImage, AllowPermissionScreen.class, "name", "PDF Files");
        b.imageToPdf.performClick();
        // Image-to-PDF starts nothing and only shows a toast.
        assertNull(next());
        assertEquals(main.getString(R.string.storage_permission_require), ShadowToast.getTextOfLatestToast());
        // the settings tab hides the browse bar that the document tabs show
        b.main.bottomNavigationView.setSelectedItemId(R.id.settings);
        settle();
        assertEquals(View.GONE, b.main.browseFileLay.getVisibility());
        b.main.bottomNavigationView.setSelectedItemId(R.id.home);
        settle();
        assertEquals(View.VISIBLE, b.main.browseFileLay.getVisibility());
    }

    @Test
    public void backAsksForARatingThenExitsOnASecondPressWithinTwoSeconds() {
        MainActivity main = start(true, null);
        // With no "rating" preference saved, back shows the rating dialog and does not exit.
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(main.isFinishing());

        // With "rating" saved as "done", back shows the press-again toast instead.
        AppUtilsKt.savePreference(main, "string", "rating", "done");
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Waiting 2.1 s lets the two-second window lapse, so the next press counts as a first
        // press again and only the one after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingPromptsFollowTheirPreferences() {
        // opened with "openWithRating": the prompt shows at once, and back then exits on a double press
        MainActivity main = start(true, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("openWithRating", "show"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        ShadowDialog.getLatestDialog().dismiss();
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the second opened document (ratingCount 2) prompts when the main screen comes back
        AppUtilsKt.savePreference(main, "int", "ratingCount", 2);
        // Clearing the recorded dialogs means the check below sees only one shown by this new
        // start.
        ShadowDialog.reset();
        start(true, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }

    /** Opens the document on Home in its viewer and answers with the viewer's "adStatus"; true if a rating prompt showed. */
    private static boolean viewerReturns(MainActivity main, String status) {
        // Opens the first document on Home, which is expected to start the viewer for a result.
        // The viewer's answer is then returned with the given "adStatus".
        MainScreen.home(main).fileAdapter.openFileOrSubscribe(0);
        ShadowActivity.IntentForResult viewer = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AppActivity.class.getName(), viewer.intent.getComponent().getClassName());
        // Dialogs are reset so that only a prompt shown in response to the result counts.
        ShadowDialog.reset();
        shadowOf(main).receiveResult(viewer.intent, Activity.RESULT_OK, new Intent().putExtra("adStatus", status));
        return ShadowDialog.getLatestDialog() instanceof RatingDialog;
    }

    @Test
    public void aViewerClosedAfterItsAdAsksForARatingOnceADay() throws Exception {
        put("Docs/b.docx");
        MainActivity main = start(true, null);
        // Uses the same day/month/year format the screen is expected to store under
        // "splash_scenario_date".
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        assertTrue(viewerReturns(main, "show"));
        assertTrue(AppState.ratingShown);
        assertEquals(today, AppUtilsKt.getPref(main, "splash_scenario_date"));
        // the same day: no prompt, and back asks for a rating again
        assertFalse(viewerReturns(main, "show"));
        assertFalse(AppState.ratingShown);
        // "not_show" on a new day: no prompt, but back then exits on a double press
        AppUtilsKt.savePreference(main, "string", "splash_scenario_date", "");
        assertFalse(viewerReturns(main, "not_show"));
        assertTrue(AppState.ratingShown);
    }

    /** Taps "browse", checks the system picker asked for, and answers it. */
    private static void pick(MainActivity main, int resultCode, Uri uri) {
        main.binding.main.goBtn.performClick();
        // The picker is started for a result. next() then drops the same start from the plain
        // started list, so the next next() call sees the viewer.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        next();
        // The started intent is a chooser that wraps the actual open-document request in
        // EXTRA_INTENT.
        Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("application/*", pick.getType());
        assertTrue(pick.hasCategory(Intent.CATEGORY_OPENABLE));
        // A null uri sends the result with no data intent.
        shadowOf(main).receiveResult(request.intent, resultCode, uri == null ? null : new Intent().setData(uri));
        settle();
    }

    @Test
    public void pickedDocumentIsCopiedIntoTheAppAndOpensInItsViewer() throws Exception {
        MainActivity main = start(false, null);
        String authority = main.getPackageName() + ".provider";
        // Registers the FileProvider under the app's authority, so getUriForFile works and the
        // screen can read the content it points to.
        Robolectric.buildContentProvider(FileProvider.class)
                .create(main.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA));
        File pdf = put("Download/report.pdf");
        // a cancelled pick does nothing
        pick(main, Activity.RESULT_CANCELED, FileProvider.getUriForFile(main, authority, pdf));
        assertNull(next());

        pick(main, Activity.RESULT_OK, FileProvider.getUriForFile(main, authority, pdf));
        // The copy is expected under files/ with the fixed base name "fileName" and the picked
        // file's extension.
        File copy = new File(main.getFilesDir(), "files/fileName.pdf");
        // The database row is written later, so the test polls until it exists, then compares the
        // copy byte for byte with the source.
        await(() -> DataBase.getInstance(main).getFileDao().getFileByPath(copy.getPath()) != null);
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(copy.toPath()));
        Intent viewer = next();
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(copy.getPath(), viewer.getStringExtra("path"));
        assertEquals("fileName", DataBase.getInstance(main).getFileDao().getFileByPath(copy.getPath()).title);

        // A .docx goes to AppActivity with "filePath" and "title" extras, while the .pdf went to
        // PdfViewer with a "path" extra.
        pick(main, Activity.RESULT_OK, FileProvider.getUriForFile(main, authority, put("Download/letter.docx")));
        viewer = next();
        assertEquals(AppActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(main.getFilesDir(), "files/fileName.docx").getPath(), viewer.getStringExtra("filePath"));
        assertEquals("fileName", viewer.getStringExtra("title"));
    }
}

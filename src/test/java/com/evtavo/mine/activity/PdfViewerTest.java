/*
 * Tests the PDF viewer against generated PDFs of solid-coloured pages, with the file database and
 * the reader's statics reset before each test. Most tests insert a row through listed, start the
 * viewer with a path and a "from" extra, and wait for isLoaded before asserting. Pages are
 * zero-based in the view and one-based in the "n/total" label. The page the viewer is on when it
 * is left is written back to the row, and storedPage reads it from the DAO. Further tests cover
 * the password dialog, the bar buttons, the menu sheet with volume keys, a shortcut start and a
 * file handed in by URI.
 */
package com.evtavo.mine.activity;

import static com.evtavo.office.TestFiles.assertDrawn;
import static com.evtavo.office.TestFiles.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import app.rename.AppState;
import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.R;
import com.evtavo.office.ShadowPrintManager;
import com.evtavo.office.TestFiles;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The viewer reads and writes these statics, so a rotation, view mode or current file left by
     * one test would leak into the next; clearing DataBase.instance drops the previous test's
     * database object.
     */
    @Before
    public void freshState() {
        DataBase.instance = null;
        AppState.currentFile = null;
        AppState.savedPage = 0;
        AppState.selectedPage = -1;
        AppState.isPortrait = true;
        AppState.alternateView = false;
        AppState.isContinuousScroll = true;
    }

    /** A PDF as the file list records it (dbOperation) and hands it on, with the page last read. */
    private EFilesList listed(File pdf, int lastPage) {
        // The name is stored without its .pdf ending, and that is what the title bar shows:
        // report.pdf appears as "report".
        EFilesList row = new EFilesList(pdf.getPath(), pdf.getName().replace(".pdf", ""), "1 kB", "01/01/2024", "pdf", false, true, lastPage);
        DataBase.getInstance(app).getFileDao().insertFile(row);
        // AppState.currentFile is set too, as the list does when it hands a file on; the shortcut
        // test clears it again to check that the viewer restores it.
        AppState.currentFile = row;
        return row;
    }

    private PdfViewer open(Intent intent) throws Exception {
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, intent).setup().get();
        // The document loads off the main thread, so the asserts wait for isLoaded instead of
        // reading the view straight after setup.
        waitUntil(() -> viewer.isLoaded);
        return viewer;
    }

    private Intent viewerIntent(File pdf, String from) {
        return new Intent(app, PdfViewer.class).putExtra("path", pdf.getPath()).putExtra("from", from);
    }

    private int storedPage(String path) {
        return DataBase.getInstance(app).getFileDao().findFileByPath(path).lastPage;
    }

    @Test
    public void listedPdfOpensAtItsLastPageGoesToAPageAndStoresItOnBack() throws Exception {
        File pdf = TestFiles.pdf("Docs/report.pdf", null, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
        listed(pdf, 2);
        PdfViewer viewer = open(viewerIntent(pdf, "main"));
        assertEquals(4, viewer.binding.pdf.getPageCount());
        // The stored page 2 is zero-based, so the view sits on index 2 and the label reads 3/4.
        assertEquals(2, viewer.binding.pdf.getCurrentPage());
        assertEquals("3/4", viewer.binding.page.getText().toString());
        assertEquals("report", viewer.binding.notTitle.getText().toString());
        // Opening from "main" raises the rating counter to 1, while the shortcut test expects it
        // to stay at 0.
        assertEquals(1, app.getSharedPreferences("Storage", 0).getInt("ratingCount", 0));

        viewer.binding.gotToBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertDrawn(dialog.getWindow().getDecorView());
        EditText page = dialog.findViewById(R.id.page_number);
        View done = dialog.findViewById(R.id.done);
        done.performClick();
        assertEquals(app.getString(R.string.enter_page_number_first), ShadowToast.getTextOfLatestToast());
        // Each value is out of range for a 4-page document: 0 is below page 1, 5 is past the end,
        // and 99999999999 doesn't fit an int. Each one gets the same toast with the page count
        // appended and leaves the dialog open.
        for (String outOfRange : new String[] {"0", "5", "99999999999"}) {
            page.setText(outOfRange);
            done.performClick();
            assertEquals(app.getString(R.string.not_in_range) + "4", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // Page 4 is accepted and becomes index 3.
        page.setText("4");
        done.performClick();
        waitUntil(() -> viewer.binding.page.getText().toString().equals("4/4"));
        assertEquals(3, viewer.binding.pdf.getCurrentPage());
        assertFalse(dialog.isShowing());

        viewer.binding.notBack.performClick();
        assertTrue(viewer.isFinishing());
        // Back stores the current index, 3, in the row.
        assertEquals(3, storedPage(pdf.getPath()));
    }

    @Test
    public void passwordProtectedPdfAsksForThePasswordAndOpensWithTheRightOne() throws Exception {
        File pdf = TestFiles.pdf("locked.pdf", "secret", Color.RED, Color.GREEN);
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, viewerIntent(pdf, "main")).setup().get();
        // For a locked file the viewer asks for the password in a dialog instead of loading, so
        // the test waits for that dialog to appear.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertDrawn(asked.getWindow().getDecorView());
        // An empty entry leaves the same dialog up.
        asked.findViewById(R.id.done).performClick();
        assertTrue(asked.isShowing());

        ((EditText) asked.findViewById(R.id.page_number)).setText("wrong");
        asked.findViewById(R.id.done).performClick();
        // A wrong password replaces the dialog with a new one, and the document stays unloaded.
        waitUntil(() -> ShadowDialog.getLatestDialog() != asked);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(asked, again);
        assertFalse(viewer.isLoaded);

        ((EditText) again.findViewById(R.id.page_number)).setText("secret");
        again.findViewById(R.id.done).performClick();
        waitUntil(() -> viewer.isLoaded);
        assertEquals(2, viewer.binding.pdf.getPageCount());
        assertEquals("1/2", viewer.binding.page.getText().toString());

        // The framework's renderer can't open it, so printing is refused.
        ShadowPrintManager.output = null;
        viewer.binding.printBtn.performClick();
        assertEquals(app.getString(R.string.file_not_supported), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowPrintManager.output);
    }

    @Test
    public void barButtonsSwitchNightModeFullScreenRotationBookmarkAndShareAndPrint() throws Exception {
        File pdf = TestFiles.pdf("Docs/plan.pdf", null, Color.RED, Color.GREEN, Color.BLUE);
        listed(pdf, 0);
        // Only create runs here, so the first fullscreen tap comes before the document loads; it
        // shows only a toast, and the top bar stays visible.
        ActivityController<PdfViewer> controller = Robolectric.buildActivity(PdfViewer.class, viewerIntent(pdf, "main")).create();
        PdfViewer viewer = controller.get();
        int toasts = ShadowToast.shownToastCount();
        viewer.binding.notFullScreen.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Loading please wait", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, viewer.binding.topBarLayout.getVisibility());
        // The rest of the lifecycle runs and the load is awaited before the buttons are tried on a
        // loaded document.
        controller.start().resume().visible();
        waitUntil(() -> viewer.isLoaded);

        viewer.binding.notFullScreen.performClick();
        assertEquals(View.GONE, viewer.binding.topBarLayout.getVisibility());
        // Fullscreen hides the top bar and sets FLAG_FULLSCREEN on the window, and a second tap
        // clears both.
        assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        viewer.binding.notFullScreen.performClick();
        assertEquals(View.VISIBLE, viewer.binding.topBarLayout.getVisibility());
        assertEquals(0, viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Dark mode reloads the document, so the test waits for loading to end with all three
        // pages back; nightMode is a private field of the PDF view, so it is read by reflection.
        viewer.binding.darkMode.performClick();
        waitUntil(() -> !viewer.isLoading && viewer.binding.pdf.getPageCount() == 3);
        assertTrue(AppState.alternateView);
        assertTrue((Boolean) ReflectionHelpers.getField(viewer.binding.pdf, "nightMode"));

        viewer.binding.horizontalView.performClick();
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, and AppState.isPortrait flips to false
        // with it.
        assertEquals(0, viewer.getRequestedOrientation());
        assertFalse(AppState.isPortrait);

        viewer.binding.favouriteBtn.performClick();
        // The favourite flag is written in the background, so each toggle is awaited in the
        // database before it is asserted.
        waitUntil(() -> DataBase.getInstance(app).getFileDao().findFileByPath(pdf.getPath()).favourite);
        assertTrue(DataBase.getInstance(app).getFileDao().findFileByPath(pdf.getPath()).favourite);
        viewer.binding.favouriteBtn.performClick();
        waitUntil(() -> !DataBase.getInstance(app).getFileDao().findFileByPath(pdf.getPath()).favourite);
        assertFalse(DataBase.getInstance(app).getFileDao().findFileByPath(pdf.getPath()).favourite);

        viewer.binding.notShareFile.performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // Share goes through a chooser that wraps an ACTION_SEND whose stream URI ends with the
        // file's name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith("plan.pdf"));

        ShadowPrintManager.output = null;
        viewer.binding.printBtn.performClick();
        // Print gives the shadow print manager a file whose bytes match the PDF.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(ShadowPrintManager.output.toPath()));
    }

    @Test
    public void menuSheetSwitchesToPageByPageAndVolumeKeysTurnPagesWhenOn() throws Exception {
        File pdf = TestFiles.pdf("Docs/slides.pdf", null, Color.RED, Color.GREEN, Color.BLUE);
        listed(pdf, 0);
        PdfViewer viewer = open(viewerIntent(pdf, "main"));
        // Continuous scroll, set in freshState, shows the pages vertically.
        assertTrue(viewer.binding.pdf.isSwipeVertical());

        viewer.binding.notMenu.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.page_by_page).performClick();
        // Switching to page-by-page reloads the document, so loading is awaited as it is after
        // dark mode.
        waitUntil(() -> !viewer.isLoading && viewer.binding.pdf.getPageCount() == 3);
        assertFalse(AppState.isContinuousScroll);
        assertFalse(viewer.binding.pdf.isSwipeVertical());

        // While the volumeScroll preference is not "on", the keys leave the view on page 0.
        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        viewer.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        assertEquals(0, viewer.binding.pdf.getCurrentPage());
        app.getSharedPreferences("Storage", 0).edit().putString("volumeScroll", "on").commit();
        // Two key-downs followed by one key-up move one page, from 0 to 1. A further down-and-up
        // moves to 2, and volume up brings the view back to 1.
        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        viewer.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        assertEquals(1, viewer.binding.pdf.getCurrentPage());
        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        viewer.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        viewer.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null);
        viewer.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, null);
        assertEquals(1, viewer.binding.pdf.getCurrentPage());
    }

    @Test
    public void shortcutOpenRestoresTheLastPageAndBackReturnsToTheMainScreen() throws Exception {
        File pdf = TestFiles.pdf("Docs/notes.pdf", null, Color.RED, Color.GREEN, Color.BLUE);
        listed(pdf, 1);
        // With currentFile cleared there is no list entry in front of the viewer, so the viewer
        // has to find the row by its path.
        AppState.currentFile = null;
        PdfViewer viewer = open(viewerIntent(pdf, "shortcut"));
        // The stored page 1 shows as 2/3.
        assertEquals("2/3", viewer.binding.page.getText().toString());
        waitUntil(() -> AppState.currentFile != null);
        assertEquals(pdf.getPath(), AppState.currentFile.path);
        // A shortcut start leaves the rating counter at 0.
        assertEquals(0, app.getSharedPreferences("Storage", 0).getInt("ratingCount", 0));

        viewer.binding.pdf.jumpTo(2);
        viewer.onBackPressed();
        // Back from a shortcut start opens MainActivity, finishes the viewer and still stores the
        // page.
        assertEquals(MainActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
        assertEquals(2, storedPage(pdf.getPath()));
    }

    @Test
    public void pdfFromAnotherAppIsRecordedAndReopensAtItsLastPage() throws Exception {
        File pdf = TestFiles.pdf("Download/shared.pdf", null, Color.RED, Color.GREEN, Color.BLUE);
        // The intent carries only an externalUrl extra, as when another app hands the file over.
        Intent intent = new Intent(app, PdfViewer.class).putExtra("externalUrl", Uri.fromFile(pdf).toString());
        PdfViewer viewer = open(intent);
        // The viewer works on a copy under the app's files/files folder, named after the source,
        // and keeps the copy's path rather than the original's.
        String copy = new File(new File(app.getFilesDir(), "files"), "shared.pdf").getPath();
        assertEquals(copy, viewer.filePath);
        assertEquals("1/3", viewer.binding.page.getText().toString());
        // The row for the copy is added in the background and is marked recent.
        waitUntil(() -> DataBase.getInstance(app).getFileDao().findFileByPath(copy) != null);
        assertTrue(DataBase.getInstance(app).getFileDao().findFileByPath(copy).recent);

        viewer.binding.pdf.jumpTo(2);
        viewer.onBackPressed();
        assertEquals(2, storedPage(copy));

        // Reopening with the same intent finds that row, and the viewer starts on 3/3.
        PdfViewer again = open(intent);
        assertEquals("3/3", again.binding.page.getText().toString());
    }
}

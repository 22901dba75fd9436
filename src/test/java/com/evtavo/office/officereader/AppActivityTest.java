/*
 * Robolectric tests that write Word, text, workbook and slide files to emulated external storage,
 * open the viewer activity with intents shaped like those from a file list, another app or a
 * pinned shortcut, and then drive its buttons, dialogs, tool bars and keys. They check what the
 * view tree shows, toasts, results, started intents and the rows the file database holds. Static
 * state in AppState, DataBase.instance and BillingManager.instance is shared with the app, so
 * setUp and tearDown reset it around each test. Background reading and database writes are awaited
 * by polling the main looper in waitFor, and the view helpers search the tree depth-first for a
 * type or an exact text.
 */
package com.evtavo.office.officereader;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import ads.AdActionType;
import ads.appopen.BillingManager;
import app.files.FileDao;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.Thumbnails;
import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.BuildConfig;
import com.evtavo.office.R;
import com.evtavo.office.officereader.beans.CalloutToolsbar;
import com.evtavo.office.officereader.beans.PGToolsbar;
import com.evtavo.office.officereader.beans.SSToolsbar;
import com.evtavo.office.officereader.beans.WPToolsbar;
import com.evtavo.office.pg.control.Presentation;
import com.evtavo.office.ss.sheetbar.SheetBar;
import com.evtavo.office.system.dialog.ColorPickerDialog;
import com.evtavo.office.wp.control.Word;
import model.FeatureLimit;

import static android.os.Looper.getMainLooper;
import static com.evtavo.office.TestFiles.assertDrawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21: the Office and text viewer opens Word, text, workbook and slide files that the test makes,
 * from a list, another app and a shortcut, and works them through its bars, menu sheet and keys.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The Robolectric application, used as the context for intents, the database and the shortcut
     * service.
     */
    private Application app;
    /**
     * Read back for favourite flags and stored last pages; it belongs to the database built fresh
     * in setUp.
     */
    private FileDao dao;

    @Before
    public void setUp() {
        // Static singletons and AppState fields live for the whole process, so each one a test may
        // change is reset here before the next test relies on it.
        this.app = RuntimeEnvironment.getApplication();
        // Marked mounted so the files written under the external storage directory can be created
        // and read by the viewer.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Nulling the instance first makes getInstance build a new database for this test's
        // application instead of returning one left by an earlier test.
        DataBase.instance = null;
        this.dao = DataBase.getInstance(this.app).getFileDao();
        BillingManager.instance = null;
        AppState.currentFile = null;
        AppState.featureLimits.clear();
        AppState.thumbnails.clear();
        // Reset so a page picked from thumbnails in an earlier test does not carry into this one.
        AppState.selectedPage = -1;
        AppState.landscape = true;
        AppState.pageByPage = false;
    }

    @After
    public void tearDown() {
        // Cleared after each test too, so a static listener or singleton does not keep this test's
        // activity and database referenced.
        DataBase.instance = null;
        BillingManager.instance = null;
        AppState.featureLimits.clear();
        AppState.fileFilterListener = null;
    }

    @Test
    public void wordAndTextFilesShowTheirPagesGoToFindFavouriteAndStar() throws Exception {
        File docx = letter();
        AppActivity activity = openFromList(docx, "docx").get();
        Word word = (Word) activity.getControl().getView();
        // letter() sets a page break on its second paragraph, so the document lays out as two
        // pages.
        assertEquals(2, word.getPageCount());
        assertTrue(shows(word, "Dear reader, the quarterly figures are in."));
        // The page shown is also exported as a picture.
        waitFor(() -> new File(Environment.getExternalStorageDirectory(), "tempPic/export_image.jpg").length() > 0);
        WPToolsbar bar = find(activity.binding.frame, WPToolsbar.class);

        // Go to page: none entered, 0 and past the end are refused, then page 2 is shown.
        activity.binding.gotToBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertDrawn(dialog.getWindow().getDecorView());
        EditText number = dialog.findViewById(R.id.page_number);
        dialog.findViewById(R.id.done).performClick();
        assertEquals(activity.getString(R.string.enter_page_number_first), ShadowToast.getTextOfLatestToast());
        // "0" is below the first page, "3" is one past the two pages, and "99999999999" is larger
        // than any int; each must leave the dialog open with the not_in_range text followed by the
        // page count 2.
        for (String refused : new String[] {"0", "3", "99999999999"}) {
            number.setText(refused);
            dialog.findViewById(R.id.done).performClick();
            assertEquals(activity.getString(R.string.not_in_range) + 2, ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        number.setText("2");
        dialog.findViewById(R.id.done).performClick();
        // The page change is posted to the main looper, so it must run before the current page is
        // read.
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, word.getCurrentPageNumber());

        // Find from the tool bar: the search bar takes its place; a match on page 1 is shown there.
        click(bar, "Find");
        FindToolBar search = find(activity.binding.frame, FindToolBar.class);
        assertTrue(search.isShown());
        assertFalse(bar.isShown());
        EditText query = find(search, EditText.class);
        // An upper-case query still matches "quarterly" on page 1, and the view moves there from
        // page 2.
        query.setText("QUARTERLY");
        click(search, "Find");
        idle();
        assertEquals(1, word.getCurrentPageNumber());
        query.setText("zebra");
        click(search, "Find");
        assertEquals("Text not found", ShadowToast.getTextOfLatestToast());
        // The first back press closes the search bar rather than the viewer.
        activity.onBackPressed();
        assertFalse(search.isShown());
        assertTrue(bar.isShown());
        assertFalse(activity.isFinishing());

        // Favourite on and off, in the database and on the button.
        activity.binding.favouriteBtn.performClick();
        // The flag is written in the background, so the DAO is polled until it reads 1; the second
        // click must bring it back to 0.
        waitFor(() -> this.dao.getFavouriteFlag(docx.getPath()) == 1);
        // getCreatedFromResId names the drawable resource the button was given, showing it
        // switched to the remove icon.
        assertEquals(R.drawable.ic_bookmark_remove, shadowOf(activity.binding.favouriteBtn.getDrawable()).getCreatedFromResId());
        activity.binding.favouriteBtn.performClick();
        waitFor(() -> this.dao.getFavouriteFlag(docx.getPath()) == 0);

        // The tool bar's star is saved on back, which closes the viewer with markFileStatus.
        click(bar, "Star");
        // With the star set, back finishes the viewer with RESULT_OK and markFileStatus set to
        // true.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("markFileStatus", false));

        // A text file: its lines, a form feed starts page 2, find reaches it.
        File txt = new File(Environment.getExternalStorageDirectory(), "Notes.txt");
        // The form feed ends page 1 after "Shopping list\nmilk", which is expected as one text
        // view, and starts page 2.
        Files.write(txt.toPath(), "Shopping list\nmilk\fPage two: call the plumber".getBytes(StandardCharsets.UTF_8));
        AppActivity text = openFromList(txt, "txt").get();
        Word lines = (Word) text.getControl().getView();
        assertEquals(2, lines.getPageCount());
        assertTrue(shows(lines, "Shopping list\nmilk"));
        assertNotNull(find(text.binding.frame, WPToolsbar.class));
        // The same pair of action codes is sent in the workbook test; the second carries the query
        // padded with spaces, and page 2 being shown proves " plumber " still finds its match.
        text.doActionEvent(536870912, null);
        text.doActionEvent(788529152, " plumber ");
        idle();
        assertEquals(2, lines.getCurrentPageNumber());
    }

    @Test
    public void wordToolsPageByPageThumbnailsShareFullScreenAndPen() throws Exception {
        File docx = letter();
        AppActivity activity = openFromList(docx, "docx").get();
        Word word = (Word) activity.getControl().getView();
        // Lets delayed layout work posted to the main looper run before pages are checked.
        idleFor(600);

        // Volume keys leave the page alone while the setting is off.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(1, word.getCurrentPageNumber());

        // The menu sheet switches between continuous and page-by-page scrolling.
        activity.binding.notMenu.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // setUp left AppState.pageByPage false, so the sheet starts by offering the other mode
        // under the label from the continous_scroll resource.
        assertEquals(activity.getString(R.string.continous_scroll), ((TextView) sheet.findViewById(R.id.page_by_txt)).getText().toString());
        sheet.findViewById(R.id.page_by_page).performClick();
        assertTrue(AppState.pageByPage);
        assertFalse(activity.getPrintView());

        // Thumbnails opens with the pages drawn for it; a picked page is shown.
        activity.binding.thumbnailBtn.performClick();
        // Robolectric records started intents instead of launching them, so the grid is built by
        // hand from this intent below.
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(Thumbnails.class.getName(), grid.getComponent().getClassName());
        // The page images are drawn in the background into the shared AppState.thumbnails, one for
        // each of the two pages.
        waitFor(() -> AppState.thumbnails.size() == 2);
        Thumbnails thumbnails = Robolectric.buildActivity(Thumbnails.class, grid).setup().get();
        idleFor(300);
        // Child 1 of the grid is the second page; picking it finishes the grid and the viewer,
        // reading the shared pick, moves to page 2.
        thumbnails.binding.rv.getChildAt(1).performClick();
        idle();
        assertTrue(thumbnails.isFinishing());
        assertEquals(2, word.getCurrentPageNumber());

        // Share sends the file through the app's FileProvider.
        activity.binding.notShareFile.performClick();
        // Share starts a chooser, and the send intent itself travels inside it as EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Action and type are joined so one assertion reports both on failure.
        assertEquals(Intent.ACTION_SEND_MULTIPLE + " application/*", share.getAction() + " " + share.getType());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(BuildConfig.APPLICATION_ID + ".provider", streams.get(0).getAuthority());

        // Full screen hides the top bar; back brings it back and stays.
        activity.binding.notFullScreen.performClick();
        // Full screen hides the top bar, and the first back press only restores it without
        // finishing.
        assertEquals(View.GONE, activity.binding.topBarLayout.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.topBarLayout.getVisibility());
        assertFalse(activity.isFinishing());

        // The pen bar: pen on, the eraser turns it off, colours, done returns the tool bar.
        WPToolsbar bar = find(activity.binding.frame, WPToolsbar.class);
        // Opening the pen bar selects the pen; the eraser then takes the selection, so the two are
        // exclusive.
        click(bar, "Pen");
        CalloutToolsbar pen = find(activity.binding.frame, CalloutToolsbar.class);
        assertTrue(pen.isShown());
        assertFalse(bar.isShown());
        assertTrue(text(pen, "Pen").isSelected());
        click(pen, "Eraser");
        assertTrue(text(pen, "Eraser").isSelected());
        assertFalse(text(pen, "Pen").isSelected());
        click(pen, "Colour");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
        // Dismissed so later getLatestDialog calls do not return the picker.
        ShadowDialog.getLatestDialog().dismiss();
        click(pen, "Done");
        assertFalse(pen.isShown());
        assertTrue(bar.isShown());
    }

    @Test
    public void slidesFromAnotherAppGoToAndPageByVolumeThenTheShortcutRestoresTheSlide() throws Exception {
        File pptx = new File(Environment.getExternalStorageDirectory(), "Plan.pptx");
        try (XMLSlideShow show = new XMLSlideShow(); FileOutputStream out = new FileOutputStream(pptx)) {
            // Each slide gets one text box, giving three slides.
            for (String text : new String[] {"Agenda for Monday", "Budget of the year", "Timeline to June"}) {
                show.createSlide().createTextBox().setText(text);
            }
            show.write(out);
        }
        // A file handed over by another app arrives as a URI string in externalUrl rather than as
        // a filePath.
        ActivityController<AppActivity> controller = open(new Intent(this.app, AppActivity.class)
                .putExtra("externalUrl", Uri.fromFile(pptx).toString()));
        AppActivity activity = controller.get();
        Presentation slides = (Presentation) activity.getControl().getView();
        assertEquals(3, slides.getSlideCount());
        assertTrue(shows(slides, "Agenda for Monday"));
        assertNotNull(find(activity.binding.frame, PGToolsbar.class));

        // Go to slide 3 from the menu sheet, which offers no page-by-page for slides.
        activity.binding.notMenu.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.page_by_page).getVisibility());
        sheet.findViewById(R.id.go_to_page).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.page_number)).setText("3");
        dialog.findViewById(R.id.done).performClick();
        idle();
        // The index is 0-based, so slide 3 entered in the dialog is index 2.
        assertEquals(2, slides.getCurrentIndex());

        // With volume paging on, one slide per key press.
        AppUtilsKt.savePreference(activity, "string", "volumeScroll", "on");
        // From index 2, up goes to 1 and down returns to 2.
        pressKey(activity, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(1, slides.getCurrentIndex());
        pressKey(activity, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(2, slides.getCurrentIndex());

        // Closing stores the slide shown (1-based) for the copy of the file.
        String path = activity.getFilePath();
        // The file's row is inserted in the background; waiting for it ensures there is a row for
        // destroy to update.
        waitFor(() -> this.dao.findFileByPath(path) != null);
        // Ending the lifecycle is what stores the slide; index 2 is saved as lastPage 3.
        controller.pause().stop().destroy();
        assertEquals(3, this.dao.findFileByPath(path).lastPage);

        // Reopened from its shortcut (with the back-press ad on offer), the slide is restored.
        BillingManager.instance = new BillingManager();
        FeatureLimit backAd = new FeatureLimit();
        backAd.name = AdActionType.FILE_VIEWER_BACK_PRESS_INTER.name();
        backAd.priority = "admob";
        backAd.id = "viewer-back-unit";
        backAd.show = true;
        AppState.featureLimits.add(backAd);
        // ACTION_MAIN with from=shortcut and a filePath matches the extras the pinned shortcut
        // carries in the workbook test.
        AppActivity again = open(new Intent(this.app, AppActivity.class).setAction(Intent.ACTION_MAIN)
                .putExtra("from", "shortcut").putExtra("filePath", path).putExtra("title", "Plan")).get();
        idleFor(600);
        assertFalse(again.isFinishing());
        // lastPage 3, minus one for the 0-based index, gives 2.
        assertEquals(2, ((Presentation) again.getControl().getView()).getCurrentIndex());

        // Rotated, back first returns to portrait; then back leaves for the main screen.
        again.binding.horizontalView.performClick();
        // The horizontal button requests landscape, and the first back press turns it back to
        // portrait instead of leaving.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, again.getRequestedOrientation());
        again.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, again.getRequestedOrientation());
        assertFalse(again.isFinishing());
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // Leaving a viewer opened from a shortcut starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workbookShowsItsSheetsWithTabsFindAcrossSheetsAndGoToPinsAShortcut() throws Exception {
        File xlsx = new File(Environment.getExternalStorageDirectory(), "Budget.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            // Two sheets, so only the first sheet's cells should be shown when the file opens.
            Sheet costs = book.createSheet("Costs");
            costs.createRow(0).createCell(0).setCellValue("Rent");
            costs.getRow(0).createCell(1).setCellValue(1200);
            book.createSheet("Staff").createRow(0).createCell(0).setCellValue("Alice Smith");
            book.write(out);
        }
        AppActivity activity = openFromList(xlsx, "xlsx").get();
        View sheets = activity.getControl().getView();
        assertTrue(shows(sheets, "Rent"));
        assertTrue(shows(sheets, "1200"));
        assertFalse(shows(sheets, "Alice Smith"));
        assertNotNull(find(activity.binding.frame, SSToolsbar.class));

        // The sheet tabs switch sheets; find goes back to the sheet of its match.
        SheetBar tabs = find(activity.binding.frame, SheetBar.class);
        // Tabs are found by their sheet names as shown labels.
        click(tabs, "Staff");
        assertTrue(shows(sheets, "Alice Smith"));
        activity.doActionEvent(536870912, null);
        // A lower-case query finds "Rent" on the other sheet, and the view switches back to that
        // sheet.
        activity.doActionEvent(788529152, "rent");
        assertTrue(shows(sheets, "Rent"));
        assertFalse(shows(sheets, "Alice Smith"));

        // No go-to-page for sheets: the menu hides it, and the bar's button pins a shortcut.
        activity.binding.notMenu.performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.go_to_page).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        // For a workbook the button that opens the page dialog for Word pins a shortcut instead.
        activity.binding.gotToBtn.performClick();
        assertEquals(activity.getString(R.string.shortcut_created), ShadowToast.getTextOfLatestToast());
        // Robolectric's ShortcutManager keeps the pinned shortcuts, and the first one is read back
        // with its intent.
        Intent shortcut = this.app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals("shortcut", shortcut.getStringExtra("from"));
        assertEquals(xlsx.getPath(), shortcut.getStringExtra("filePath"));

        // Thumbnails gives way to the file's details.
        activity.binding.thumbnailBtn.performClick();
        assertDrawn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The details dialog shows the name without its extension, "Budget" for Budget.xlsx.
        assertEquals("Budget", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());
        // Null means no activity was started, so the thumbnail grid was not opened for a workbook.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A Word file of two pages. */
    private static File letter() throws Exception {
        // The same path is used on each call, so a later call overwrites the earlier file.
        File file = new File(Environment.getExternalStorageDirectory(), "Letter.docx");
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            document.createParagraph().createRun().setText("Dear reader, the quarterly figures are in.");
            XWPFParagraph second = document.createParagraph();
            // The page break before the second paragraph is what makes the document two pages.
            second.setPageBreak(true);
            second.createRun().setText("Second page about apples.");
            document.write(out);
        }
        return file;
    }

    /** Opens the file as a file list does: its row becomes the selected file, then the intent. */
    private ActivityController<AppActivity> openFromList(File file, String type) throws Exception {
        // The name is the part before the last dot, "Letter" for Letter.docx; a name without a dot
        // makes lastIndexOf return -1 and substring throw.
        String name = file.getName().substring(0, file.getName().lastIndexOf('.'));
        // The selected file is set before the activity starts, as a list would set it when its row
        // is tapped.
        AppState.INSTANCE.setSelectedFile(new EFilesList(file.getPath(), name, "1 KB", "01/01/2025", type));
        return open(new Intent(this.app, AppActivity.class).putExtra("filePath", file.getPath())
                .putExtra("from", "fileList").putExtra("title", name));
    }

    private static ActivityController<AppActivity> open(Intent intent) throws Exception {
        // setup runs the activity through create, start, resume and becoming visible.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, intent).setup();
        // getFileReady turns true once the file has been read in the background, so every test
        // starts from a loaded document.
        waitFor(() -> controller.get().getFileReady());
        return controller;
    }

    private static void pressKey(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Both down and up are sent so the viewer sees a whole press; idling then applies the
        // posted page change.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until done holds, while background readers and the database work. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1500 rounds of a 10 ms sleep plus a looper pass, about 15 seconds of sleeping,
        // letting background threads post results that idle then runs.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        // The final check fails the test when the condition never held, instead of returning as if
        // it had.
        assertTrue(done.getAsBoolean());
    }

    /** The first view under root, in drawing order, that passes the test. */
    private static View first(View root, Predicate<View> test) {
        // A pre-order search: the root is tested before its children, children in index order, and
        // the first match found is returned.
        if (test.test(root)) {
            return root;
        }
        // The instanceof test sits in the loop condition, so a view without children falls
        // straight through to null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = first(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // isInstance also matches subclasses, and the cast cannot fail since only matches are
        // returned; null when no view of the type exists.
        return type.cast(first(root, type::isInstance));
    }

    private static View text(View root, String text) {
        // The whole text must equal the label exactly, case included.
        return first(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    private static boolean shows(View root, String text) {
        View view = text(root, text);
        // isShown also requires every ancestor to be visible, so text on a hidden bar or sheet
        // counts as not shown.
        return view != null && view.isShown();
    }

    private static void click(View bar, String label) {
        // A missing label makes text return null, so the click throws and fails the test at that
        // step.
        text(bar, label).performClick();
    }
}

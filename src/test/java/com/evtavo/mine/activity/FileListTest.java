/*
 * Tests the FileList screen end to end under Robolectric, from a storage scan through the list and
 * each row's actions. Files are written to external storage with chosen ages. `scan` grants
 * all-files access and starts MainActivity, which fills the static AppState lists the FileList
 * screens read. Rows are read by laying out the RecyclerView by hand, and row menus and option
 * sheets are driven through Robolectric's dialog and popup shadows. The tests check database
 * changes through the FileDao, and they poll with await because lists, filters and DAO writes
 * complete after the click that starts them. The setup and teardown hooks clear the statics
 * (database instance, scanned files, feature limits, billing manager) so each test starts as a new
 * user.
 */
package com.evtavo.mine.activity;

import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.office.TestFiles.assertDrawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import ads.appopen.BillingManager;
import app.files.FileDao;
import com.evtavo.office.officereader.AppActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Locale;
import app.rename.AppState;
import app.rename.AppUtilsKt;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.mine.database.DataBase;
import com.evtavo.office.DeviceMediaStore;
import com.evtavo.office.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileListTest {

    /** A file on external storage, its age in days setting its modified time. */
    public static File write(String name, int daysOld) throws Exception {
        // Relative names such as "Docs/alpha.pdf" land under the storage root, and the folder part
        // becomes a folder the scan groups files by.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writing the name itself gives every file some distinct, non-empty content.
            out.write(name.getBytes());
        }
        // 86_400_000 is the number of milliseconds in a day; the long literal keeps the product in
        // long arithmetic. For example, daysOld 3 sets the time 259,200,000 ms back. The tests
        // give newer files smaller ages, and the default list order shows them first.
        file.setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L);
        return file;
    }

    /** Clicks an alert dialog's button, whose click the dialog hands on through the main looper. */
    static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The button's click only posts the dialog's handler, so the looper is idled before the
        // test checks what the handler did.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** A new user with all-files access opens the app: Home scans the storage into the lists. */
    public static MainActivity scan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // DeviceMediaStore.install runs before MainActivity is built, and the storage root is
        // registered as an external directory so the scan has a volume to walk.
        DeviceMediaStore.install();
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        // Marking MANAGE_EXTERNAL_STORAGE as allowed for the app's own uid and package lets
        // MainActivity treat the user as having all-files access and scan storage.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The scan fills AppState.allFiles in the background, so the helper returns only once at
        // least one file has been found.
        await(() -> !AppState.allFiles.isEmpty());
        return main;
    }

    /**
     * The "type" extra picks the list. The tests use "PDF", "DOC", "TXT", "All", "recent",
     * "Created Pdf", and "<**>" followed by a folder name.
     */
    static FileList open(String type) {
        return Robolectric.buildActivity(FileList.class, new Intent(RuntimeEnvironment.getApplication(), FileList.class)
                .putExtra("type", type)).setup().get();
    }

    static List<String> rows(RecyclerView rv) {
        // With no window, the RecyclerView lays out nothing until it is measured and laid out. A
        // fixed 720x4000 box gives room for the few rows these tests create, and only laid-out
        // children are visited below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.name);
            if (name != null) names.add(name.getText().toString()); // an ad row has no name
        }
        return names;
    }

    /** A new user: no database open from an earlier test, no scanned files. */
    @Before
    public void reset() {
        // An instance left open by an earlier test is closed before the reference is dropped, so
        // getInstance opens a new one.
        if (DataBase.instance != null) DataBase.instance.close();
        DataBase.instance = null;
        AppState.allFiles.clear();
    }

    /** The open limit and the subscriber a test set up don't outlive it (the app's statics stay across tests). */
    @After
    public void forgetLimitAndSubscriber() {
        AppState.featureLimits.clear();
        BillingManager.instance = null;
    }

    @Test
    public void listsTheFilesOfATypeAndSearchesThemByNamePrefix() throws Exception {
        write("Docs/alpha.pdf", 1);
        write("Docs/Albatross.pdf", 2);
        write("Docs/beta.pdf", 3);
        write("notes.txt", 4);
        scan();

        FileList list = open("PDF");
        assertEquals("PDF Files", list.binding.actionBar.title.getText().toString());
        // The default order follows file age, newest first: alpha (1 day), Albatross (2), beta
        // (3). notes.txt is left out as it is not a PDF.
        assertEquals(List.of("alpha", "Albatross", "beta"), rows(list.binding.rv));

        list.binding.actionBar.searchIcon.performClick();
        assertEquals(View.VISIBLE, list.binding.actionBar.searchBar.getVisibility());
        // "AL" keeps the two names starting with "al" in either case and drops beta. The filter
        // applies asynchronously, so the test waits on filteredList before reading rows.
        list.binding.actionBar.search.setText("AL");
        await(() -> list.adapter.filteredList.size() == 2);
        assertEquals(List.of("alpha", "Albatross"), rows(list.binding.rv));
        list.binding.actionBar.search.setText("zz");
        await(() -> list.adapter.filteredList.isEmpty());
        // When the filter leaves nothing, the noFav text shows "No files found".
        assertEquals("No files found", list.binding.noFav.getText().toString());
        assertEquals(View.VISIBLE, list.binding.noFav.getVisibility());
        // Clearing the query brings back all three files.
        list.binding.actionBar.search.setText("");
        await(() -> list.adapter.filteredList.size() == 3);
        assertEquals(3, rows(list.binding.rv).size());

        // back closes the search bar first, then the screen
        list.onBackPressed();
        assertEquals(View.GONE, list.binding.actionBar.searchBar.getVisibility());
        assertTrue(!list.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());

        // a type with no files closes at once; the text list has its own title
        assertTrue(open("DOC").isFinishing());
        FileList txt = open("TXT");
        assertEquals(List.of("notes"), rows(txt.binding.rv));
        FileList all = open("All");
        // The "All" list opens with its search bar already shown and lists all four files,
        // notes.txt included. Unlike the PDF list, a single back press finishes it.
        assertEquals(View.VISIBLE, all.binding.actionBar.searchBar.getVisibility());
        assertEquals(4, rows(all.binding.rv).size());
        all.onBackPressed();
        assertTrue(all.isFinishing());

        // no PDFs made here yet: the screen says so and goes on to pick images for one
        FileList created = open("Created Pdf");
        assertEquals("No files found", created.binding.noFav.getText().toString());
        assertEquals(View.VISIBLE, created.binding.addPdf.getVisibility());
        Application app = RuntimeEnvironment.getApplication();
        // Opening the empty "Created Pdf" list starts GalleryPicker at once, and the addPdf button
        // starts it again.
        assertEquals(GalleryPicker.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        created.binding.addPdf.performClick();
        assertEquals(GalleryPicker.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFolderListKeepsItsFilesWhenTheScreenTurns() throws Exception {
        write("Docs/alpha.pdf", 1);
        scan();
        // The "<**>Docs" type names the folder held in AppState.selectedFolder, so the folder
        // group that the scan built is selected before the screen opens.
        AppState.selectedFolder = AppState.folderGroups.stream().filter(group -> group.name.equals("Docs")).findFirst().get();
        ActivityController<FileList> controller = Robolectric.buildActivity(FileList.class,
                new Intent(RuntimeEnvironment.getApplication(), FileList.class).putExtra("type", "<**>Docs")).setup();
        // recreate destroys the activity and builds a new one from the same intent, as on a
        // rotation; the new one must still list the folder's file rather than finish.
        controller.recreate();
        assertFalse(controller.get().isFinishing());
        assertEquals(List.of("alpha"), rows(controller.get().binding.rv));
    }

    @Test
    public void theSortAndViewSheetIsSavedAndApplied() throws Exception {
        write("Docs/alpha.pdf", 1);
        write("Docs/Albatross.pdf", 2);
        write("Docs/beta.pdf", 3);
        scan();
        FileList list = open("PDF");
        assertEquals(List.of("alpha", "Albatross", "beta"), rows(list.binding.rv));

        // The crown icon opens the sort and view sheet. Grid, by name and ascending are chosen,
        // and apply closes the sheet.
        list.binding.actionBar.crown.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.grid_txt).performClick();
        sheet.findViewById(R.id.byName).performClick();
        sheet.findViewById(R.id.ascendingTv).performClick();
        sheet.findViewById(R.id.apply).performClick();
        assertTrue(!sheet.isShowing());
        // The choices are saved in the "Storage" preferences: viewAs "grid", sortBy "name", and
        // orderBy false for the ascending choice.
        SharedPreferences prefs = list.getSharedPreferences("Storage", Context.MODE_PRIVATE);
        assertEquals("grid", prefs.getString("viewAs", null));
        assertEquals("name", prefs.getString("sortBy", null));
        assertEquals(false, prefs.getBoolean("orderBy", true));

        // Home scans again in the new order and the list shows it as a grid
        await(() -> list.binding.rv.getLayoutManager() instanceof GridLayoutManager && !AppState.pdfFiles.isEmpty());
        assertTrue(list.binding.rv.getLayoutManager() instanceof GridLayoutManager);
        // By name ascending, "Albatross" sorts before "alpha" (its 'b' follows the shared "al"),
        // and beta comes last.
        assertEquals(List.of("Albatross", "alpha", "beta"), rows(list.binding.rv));
    }

    /**
     * The DAO comes from the application context, so the database opened here is the one the
     * screens write to after reset.
     */
    static FileDao dao() {
        return DataBase.getInstance(RuntimeEnvironment.getApplication()).getFileDao();
    }

    /** A row as the viewers store a file opened from a list. */
    static EFilesList stored(File file, boolean favourite, boolean recent) {
        // The title is the name up to its last dot and the extension is the rest. Every name
        // passed here has an extension; without a dot, lastIndexOf returns -1 and substring(0, -1)
        // throws.
        String name = file.getName();
        // The size and date are fixed strings. The two flags say whether the row counts as a
        // favourite and as recent.
        EFilesList row = new EFilesList(file.getPath(), name.substring(0, name.lastIndexOf('.')), "1 kB", "01/01/2024",
                name.substring(name.lastIndexOf('.') + 1), favourite, recent, 0);
        dao().insertFile(row);
        return row;
    }

    @Test
    public void clearRecentAsksFirstThenClearsTheRecentFiles() throws Exception {
        FileList none = open("recent");
        // With nothing stored, the recent list finishes after its query, so the test waits for
        // that before checking the "No files found" toast.
        await(none::isFinishing);
        assertTrue(ShadowToast.showedToast("No files found"));
        stored(write("a.pdf", 1), false, true);
        stored(write("b.docx", 1), true, true);
        FileList list = open("recent");
        await(() -> rows(list.binding.rv).size() == 2);
        // b.docx, stored second, lists before a.pdf. The recent list mixes types.
        assertEquals(List.of("b", "a"), rows(list.binding.rv));
        assertEquals(View.VISIBLE, list.binding.actionBar.recent.getVisibility());

        list.binding.actionBar.recent.performClick();
        // Cancelling the confirmation leaves a.pdf's recent flag at 1 and the screen open.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, dao().getRecentFlag(new File(Environment.getExternalStorageDirectory(), "a.pdf").getPath()));
        assertTrue(!list.isFinishing());

        list.binding.actionBar.recent.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        // Confirming clears the recent flags in the background. b.docx keeps its favourite flag,
        // and the screen toasts and finishes.
        await(() -> dao().getRecentFlag(new File(Environment.getExternalStorageDirectory(), "a.pdf").getPath()) == 0);
        assertEquals(0, dao().getRecentFlag(new File(Environment.getExternalStorageDirectory(), "a.pdf").getPath()));
        assertEquals(1, dao().getFavouriteFlag(new File(Environment.getExternalStorageDirectory(), "b.docx").getPath()));
        assertTrue(ShadowToast.showedToast("Recent files cleared"));
        assertTrue(list.isFinishing());
    }

    public static View row(RecyclerView rv, int position) {
        // Laying the rows out first gives the position a view holder; for a position that was not
        // laid out, findViewHolderForAdapterPosition returns null.
        rows(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void opensAFileAndSendsNonSubscribersPastTheDailyLimitToSubscription() throws Exception {
        File alpha = write("Docs/alpha.pdf", 1);
        write("Docs/beta.pdf", 2);
        write("Docs/gamma.docx", 3);
        MainActivity main = scan();
        BillingManager.instance = new BillingManager();
        Application app = RuntimeEnvironment.getApplication();
        // The day's free opens are the count that Remote Config serves as sub_files_counter.
        AppUtilsKt.fetchRemoteConfig(app, loaded -> loaded);
        // Idling the main looper lets the config callback store featureLimits. The .get() on the
        // stream throws if no "sub_files_counter" entry was loaded.
        shadowOf(Looper.getMainLooper()).idle();
        int limit = AppState.featureLimits.stream().filter(item -> "sub_files_counter".equals(item.name)).findFirst().get().getLimit();
        SharedPreferences prefs = app.getSharedPreferences("Storage", Context.MODE_PRIVATE);

        // drawer "PDF to Image": a PDF row opens the page picker, outside the limit
        main.binding.pdfToImage.performClick();
        ActivityController<FileList> pick = Robolectric.buildActivity(FileList.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals("Select a file", pick.get().binding.actionBar.title.getText().toString());
        row(pick.get().binding.rv, 1).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfToImageActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("beta", ((EFilesList) picker.getSerializableExtra("currentFile")).title);
        // The picker list is driven to destroy, so only the PDF list opened next is live.
        pick.pause().stop().destroy();

        FileList list = open("PDF");
        row(list.binding.rv, 0).performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(alpha.getPath(), viewer.getStringExtra("path"));
        // The first open of a listed PDF sets the "sub_files_counter" preference to 1 and marks
        // the file recent.
        assertEquals(1, prefs.getInt("sub_files_counter", -1));
        await(() -> dao().getRecentFlag(alpha.getPath()) == 1);
        assertEquals(1, dao().getRecentFlag(alpha.getPath()));

        // the day's other free opens; the next one is over the limit; the rest of that day opens
        for (int i = 2; i <= limit; i++) {
            row(list.binding.rv, 0).performClick();
            assertEquals(PdfViewer.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(limit, prefs.getInt("sub_files_counter", -1));
        // The open after the limit starts Subscription with "from" set to the counter's key
        // instead of the viewer. It also resets the counter to 0 and saves today's date, in
        // dd/MM/yyyy, as fileSubscriptionDate.
        row(list.binding.rv, 1).performClick();
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(Subscription.class.getName(), offer.getComponent().getClassName());
        assertEquals("sub_files_counter", offer.getStringExtra("from"));
        assertEquals(0, prefs.getInt("sub_files_counter", -1));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()), prefs.getString("fileSubscriptionDate", null));
        row(list.binding.rv, 1).performClick();
        assertEquals(PdfViewer.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a subscriber opens any file; a document goes to the Office viewer
        prefs.edit().putString("fileSubscriptionDate", "").apply();
        BillingManager.instance.subscribed = true;
        FileList docs = open("DOC");
        row(docs.binding.rv, 0).performClick();
        Intent office = shadowOf(app).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), office.getComponent().getClassName());
        assertEquals("gamma", office.getStringExtra("title"));
        // The subscriber's open leaves the counter at 0.
        assertEquals(0, prefs.getInt("sub_files_counter", -1));
    }

    /** Picks an item of a row's menu. */
    public static void menu(RecyclerView rv, int position, int item) {
        // The row's own menu view opens the popup. The listener the screen set is then called with
        // the item found by id; findItem returns null for an id not in the menu.
        row(rv, position).findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    /** The options sheet of a row, from its menu's "Details". */
    static Dialog sheet(FileList list, int position) throws Exception {
        menu(list.binding.rv, position, R.id.detail);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The looper is idled so work posted while the sheet opens runs before the test reads its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void renameRefusesAnEmptyOrTakenNameAndKeepsTheFolderAndExtension() throws Exception {
        File alpha = write("Docs/alpha.pdf", 1);
        write("Docs/beta.pdf", 2);
        stored(alpha, true, true);
        scan();
        FileList list = open("PDF");
        Dialog sheet = sheet(list, 0);
        sheet.findViewById(R.id.rename).performClick();
        // Choosing rename closes the options sheet and opens a rename dialog filled with the
        // title, without ".pdf".
        assertTrue(!sheet.isShowing());
        Dialog rename = ShadowDialog.getLatestDialog();
        assertDrawn(rename.getWindow().getDecorView());
        EditText name = rename.findViewById(R.id.name);
        assertEquals("alpha", name.getText().toString());

        name.setText("");
        // An empty name is refused with a toast and the dialog stays open.
        rename.findViewById(R.id.rename).performClick();
        assertTrue(ShadowToast.showedToast("Enter a file name first"));
        assertTrue(rename.isShowing());

        name.setText("beta");
        // "beta" names the other PDF in the same folder, so the rename is refused, the dialog
        // closes and alpha.pdf stays.
        rename.findViewById(R.id.rename).performClick();
        assertTrue(ShadowToast.showedToast("A file with this name already exists"));
        assertTrue(alpha.exists() && !rename.isShowing());

        // a new name: same folder, same extension; the record and the list follow
        sheet(list, 0).findViewById(R.id.rename).performClick();
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.name)).setText("gamma");
        rename.findViewById(R.id.rename).performClick();
        assertTrue(!rename.isShowing());
        // The new name keeps alpha's folder and its ".pdf" extension.
        File gamma = new File(alpha.getParentFile(), "gamma.pdf");
        assertTrue(gamma.exists() && !alpha.exists());
        // The file move, the record update and the list refresh land asynchronously, so the test
        // waits for both the record and the row.
        await(() -> dao().findFileByPath(gamma.getPath()) != null && rows(list.binding.rv).contains("gamma"));
        assertEquals("gamma", dao().findFileByPath(gamma.getPath()).title);
        // The moved record keeps the favourite flag alpha was stored with, and no record is left
        // under the old path.
        assertEquals(1, dao().getFavouriteFlag(gamma.getPath()));
        assertEquals(null, dao().findFileByPath(alpha.getPath()));
        // gamma keeps the first place alpha held.
        assertEquals(List.of("gamma", "beta"), rows(list.binding.rv));

        // the row menu's rename does the same
        menu(list.binding.rv, 0, R.id.rename);
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.name)).setText("delta");
        rename.findViewById(R.id.rename).performClick();
        // The row menu's rename moves gamma.pdf to delta.pdf in the same folder, and both the list
        // and the record follow.
        File delta = new File(alpha.getParentFile(), "delta.pdf");
        await(() -> dao().findFileByPath(delta.getPath()) != null && rows(list.binding.rv).contains("delta"));
        assertTrue(delta.exists() && !gamma.exists());
        assertEquals(List.of("delta", "beta"), rows(list.binding.rv));
    }

    @Test
    public void theSheetShowsDetailsSharesThroughTheProviderAndPinsAShortcut() throws Exception {
        File alpha = write("Docs/alpha.pdf", 1);
        File gamma = write("Docs/gamma.docx", 2);
        scan();
        Application app = RuntimeEnvironment.getApplication();
        FileList list = open("PDF");
        Dialog sheet = sheet(list, 0);
        assertEquals("alpha", text(sheet, R.id.name));
        // On a type list the sheet's remove row reads "Delete File"; on the recent list it reads
        // "Remove from recent".
        assertEquals("Delete File", text(sheet, R.id.del_txt));
        sheet.findViewById(R.id.details).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertDrawn(details.getWindow().getDecorView());
        assertEquals("alpha", text(details, R.id.name));
        assertEquals("pdf", text(details, R.id.type));
        // The size shown is the string the scan stored for the first PDF.
        assertEquals(AppState.pdfFiles.get(0).size, text(details, R.id.size));
        // The date is the file's last-modified time, formatted as dd/MM/yyyy in English. The
        // location is the full path.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date(alpha.lastModified())), text(details, R.id.date));
        assertEquals(alpha.getPath(), text(details, R.id.location));

        sheet(list, 0).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        assertEquals("alpha.pdf", uri.getLastPathSegment());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        menu(list.binding.rv, 0, R.id.option_share);
        Intent menuShare = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Share from the row menu gives the same stream URI as share from the sheet.
        assertEquals(uri, menuShare.getParcelableExtra(Intent.EXTRA_STREAM));

        // home-screen shortcuts: a PDF opens in the PDF viewer, a document in the Office viewer
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // With pin requests marked as supported, each shortcut lands in getPinnedShortcuts under
        // the file's path as its id, which is how they are looked up below.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        sheet(list, 0).findViewById(R.id.shortcut).performClick();
        assertTrue(ShadowToast.showedToast("Shortcut created"));
        FileList docs = open("DOC");
        sheet(docs, 0).findViewById(R.id.shortcut).performClick();
        Map<String, ShortcutInfo> pinned = new HashMap<>();
        for (ShortcutInfo info : shortcuts.getPinnedShortcuts()) pinned.put(info.getId(), info);
        // A PDF shortcut opens PdfViewer with "path" and "from" = "shortcut", and its short label
        // is the title.
        Intent pdf = pinned.get(alpha.getPath()).getIntent();
        assertEquals(PdfViewer.class.getName(), pdf.getComponent().getClassName());
        assertEquals(alpha.getPath(), pdf.getStringExtra("path"));
        assertEquals("shortcut", pdf.getStringExtra("from"));
        assertEquals("alpha", pinned.get(alpha.getPath()).getShortLabel().toString());
        // A document shortcut opens the Office viewer with ACTION_MAIN, "filePath" and "title".
        Intent doc = pinned.get(gamma.getPath()).getIntent();
        assertEquals(AppActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals(gamma.getPath(), doc.getStringExtra("filePath"));
        assertEquals("gamma", doc.getStringExtra("title"));
        assertEquals(Intent.ACTION_MAIN, doc.getAction());

        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false);
        sheet(list, 0).findViewById(R.id.shortcut).performClick();
        // When pin requests are not supported, the shortcut action only shows this toast.
        assertEquals("The launcher does not support shortcuts", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteGoesOnAndOffAndRemoveTakesAFileOffTheRecentList() throws Exception {
        File alpha = write("Docs/alpha.pdf", 1);
        File beta = write("Docs/beta.pdf", 2);
        stored(beta, false, true);
        MainActivity main = scan();
        FileList list = open("PDF");
        Dialog sheet = sheet(list, 0);
        // alpha has no stored record, so the sheet offers to add it to favourites. The flag and
        // the toast arrive asynchronously.
        assertEquals("Add to favourite", text(sheet, R.id.bookmark_txt));
        sheet.findViewById(R.id.bookmark).performClick();
        await(() -> dao().getFavouriteFlag(alpha.getPath()) == 1 && ShadowToast.showedToast("Added to favourites"));
        assertEquals(1, dao().getFavouriteFlag(alpha.getPath()));
        assertTrue(ShadowToast.showedToast("Added to favourites"));

        main.binding.favouriteFiles.performClick();
        // The Home "favourite files" entry starts a FileList titled "Favourite Files"; it is built
        // from the intent that Home started.
        FileList favourites = Robolectric.buildActivity(FileList.class, shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("Favourite Files", favourites.binding.actionBar.title.getText().toString());
        await(() -> rows(favourites.binding.rv).size() == 1);
        assertEquals(List.of("alpha"), rows(favourites.binding.rv));
        sheet = sheet(favourites, 0);
        assertEquals("Remove from favourite", text(sheet, R.id.bookmark_txt));
        // The favourites sheet hides the remove row.
        assertEquals(View.GONE, sheet.findViewById(R.id.remove).getVisibility());
        sheet.findViewById(R.id.bookmark).performClick();
        await(() -> favourites.binding.noFav.getVisibility() == View.VISIBLE);
        assertEquals(0, dao().getFavouriteFlag(alpha.getPath()));
        // Removing the only favourite empties the list: noFav shows "No favourite files found" and
        // the search icon is hidden.
        assertEquals("No favourite files found", favourites.binding.noFav.getText().toString());
        assertEquals(View.GONE, favourites.binding.actionBar.searchIcon.getVisibility());

        // on the recent list the sheet's remove row takes the file off the list, keeping the file
        stored(alpha, false, true);
        FileList recent = open("recent");
        await(() -> rows(recent.binding.rv).size() == 2);
        sheet = sheet(recent, 1);
        assertEquals("Remove from recent", text(sheet, R.id.del_txt));
        sheet.findViewById(R.id.remove).performClick();
        // On the recent list, remove only clears beta's recent flag: the row goes, a toast shows,
        // and the file stays on storage.
        await(() -> dao().getRecentFlag(beta.getPath()) == 0 && rows(recent.binding.rv).size() == 1);
        assertEquals(0, dao().getRecentFlag(beta.getPath()));
        assertTrue(ShadowToast.showedToast("Removed from recent"));
        assertEquals(List.of("alpha"), rows(recent.binding.rv));
        assertTrue(beta.exists());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRecord() throws Exception {
        File alpha = write("Docs/alpha.pdf", 1);
        File beta = write("Docs/beta.pdf", 2);
        stored(alpha, true, true);
        stored(beta, false, true);
        scan();
        FileList list = open("PDF");
        // a viewer opened from the list and left again leaves the list's refresh in place
        BillingManager.instance = new BillingManager();
        row(list.binding.rv, 1).performClick();
        Robolectric.buildActivity(PdfViewer.class, shadowOf(list).getNextStartedActivity()).setup().pause().stop().destroy();
        sheet(list, 0).findViewById(R.id.remove).performClick();
        // Cancelling the confirmation leaves alpha.pdf on storage.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(alpha.exists());

        sheet(list, 0).findViewById(R.id.remove).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(!alpha.exists());
        assertTrue(ShadowToast.showedToast("File deleted"));
        // After confirming, the file is gone at once, while the record's removal and the list
        // refresh are awaited.
        await(() -> dao().findFileByPath(alpha.getPath()) == null && rows(list.binding.rv).size() == 1);
        assertEquals(null, dao().findFileByPath(alpha.getPath()));
        assertEquals(List.of("beta"), rows(list.binding.rv));

        // a file already gone from storage: no toast, and its record stays
        assertTrue(beta.delete());
        // Toasts are reset so the count below starts at zero.
        ShadowToast.reset();
        sheet(list, 0).findViewById(R.id.remove).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        // With beta.pdf already deleted from storage, confirming shows no toast and beta's record
        // stays in the DAO.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("beta", dao().findFileByPath(beta.getPath()).title);
    }
}

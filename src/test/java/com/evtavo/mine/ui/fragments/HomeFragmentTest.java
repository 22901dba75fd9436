/*
 * Robolectric tests of the Home tab. Each test puts files on storage, starts the main screen
 * through MainScreen's helpers, then reads Home's binding and adapter and the intents its clicks
 * start. The first test follows one scan through counters, list order, folder groups, tiles and
 * rows. The others cover the sort sheet, the up arrow and the path without all-files access. Each
 * next() call is read as the intent of the next activity started, and await polls until a
 * condition holds.
 */
package com.evtavo.mine.ui.fragments;

import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.mine.activity.MainScreen.ALL_FILES;
import static com.evtavo.mine.activity.MainScreen.home;
import static com.evtavo.mine.activity.MainScreen.next;
import static com.evtavo.mine.activity.MainScreen.put;
import static com.evtavo.mine.activity.MainScreen.settle;
import static com.evtavo.mine.activity.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.models.FolderGroup;
import app.rename.AppState;
import com.evtavo.mine.activity.AllowPermissionScreen;
import com.evtavo.mine.activity.BrowseFiles;
import com.evtavo.mine.activity.FileList;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.activity.PdfViewer;
import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.R;
import com.evtavo.office.databinding.FragmentHomeBinding;
import com.evtavo.office.officereader.AppActivity;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Documents of several types (and an image, which the app doesn't list), each a minute newer than the last. */
    private static void documents(String... paths) throws Exception {
        // A fixed base keeps the order the same on every run. The += runs before each set, so the
        // first path gets the base plus one minute, 1_700_000_060_000, and each later path one
        // more minute: the last path given is the newest.
        long time = 1_700_000_000_000L;
        for (String path : paths) {
            File file = put(path);
            file.setLastModified(time += 60_000);
        }
    }

    /**
     * Titles in the adapter's filteredList order, which the tests compare with expected name
     * lists.
     */
    private static List<String> listed(HomeFragment home) {
        List<String> names = new ArrayList<>();
        for (EFilesList file : home.fileAdapter.filteredList) names.add(file.title);
        return names;
    }

    @Test
    public void scanCountsListsAndGroupsTheDocumentsByType() throws Exception {
        // Counts follow from the extensions: pdf has a and made (2), doc has b.docx and c.doc (2),
        // xls has d.xlsx (1), ppt has none (0), txt has f.txt (1). photo.png counts nowhere.
        documents("Docs/a.pdf", "Docs/b.docx", "Docs/c.doc", "Work/d.xlsx", "f.txt", "photo.png",
                "DocReader PDF Files/made.pdf");
        // Passing true lets Home scan at once; with false, the permission test gets a dialog
        // instead.
        MainActivity main = start(true, null);
        HomeFragment home = home(main);
        FragmentHomeBinding b = home.binding;
        // The counters read "N Files" even for one or zero.
        assertEquals("2 Files", b.pdfCounter.getText().toString());
        assertEquals("2 Files", b.docCounter.getText().toString());
        assertEquals("1 Files", b.xlsCounter.getText().toString());
        assertEquals("0 Files", b.pptCounter.getText().toString());
        assertEquals("1 Files", b.txtCounter.getText().toString());
        // newest first (sortBy "date", orderBy true by default); the image is not a document
        assertEquals(List.of("made", "f", "d", "c", "b", "a"), listed(home));
        assertEquals(View.VISIBLE, b.allRv.getVisibility());
        assertEquals(View.GONE, b.pb.getVisibility());
        // folder groups by their own folder's name; the app's saved PDFs are kept apart too
        List<String> folders = new ArrayList<>();
        // Each group becomes "name:count", so Docs with a, b and c gives "Docs:3". containsAll
        // leaves room for groups not named here.
        for (FolderGroup group : AppState.folderGroups) folders.add(group.name + ":" + group.files.size());
        assertTrue(folders.containsAll(List.of("Docs:3", "Work:1", "DocReader PDF Files:1")));
        // made.pdf is the only file in the app's saved-PDF folder, so it is item 0 of the saved
        // files.
        assertEquals("made", AppState.INSTANCE.getSavedFiles().get(0).title);

        // a tile opens its type's list; a type with no documents offers the picker instead
        b.pdf.performClick();
        assertEquals("PDF", next().getStringExtra("type"));
        b.word.performClick();
        assertEquals("DOC", next().getStringExtra("type"));
        b.xls.performClick();
        // xls has a document, so its tile goes to FileList rather than to the picker.
        Intent list = next();
        assertEquals(FileList.class.getName(), list.getComponent().getClassName());
        assertEquals("XLS", list.getStringExtra("type"));
        // the list screen shows the tile's documents and stays open
        FileList xls = Robolectric.buildActivity(FileList.class, list).setup().get();
        settle();
        assertFalse(xls.isFinishing());
        // Only d.xlsx is an xls file, so the list holds d alone.
        assertEquals("d", xls.adapter.filteredList.get(0).title);
        assertEquals(1, xls.adapter.filteredList.size());
        // ppt counted zero, so this tile opens BrowseFiles named "PPT Files" instead of a list.
        b.ppt.performClick();
        Intent browse = next();
        assertEquals(BrowseFiles.class.getName(), browse.getComponent().getClassName());
        assertEquals("PPT Files", browse.getStringExtra("name"));

        // a row opens the document in its viewer and records it as opened
        RecyclerView rv = b.allRv;
        // A RecyclerView makes child rows only after measure and layout; 1080 by 4000 pixels gives
        // room for all six rows, so row a exists to be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = null;
        // Children without an R.id.name view give null and are skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.name);
            if (name != null && name.getText().toString().equals("a")) row = rv.getChildAt(i);
        }
        row.performClick();
        Intent viewer = next();
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
        String path = viewer.getStringExtra("path");
        assertTrue(path.endsWith("Docs/a.pdf"));
        // The click does not wait for the record, so await polls until the DAO finds the path
        // before the recent flag is read.
        await(() -> DataBase.getInstance(main).getFileDao().getFileByPath(path) != null);
        assertTrue(DataBase.getInstance(main).getFileDao().getFileByPath(path).recent);
        // Called directly with b's index in listed: 4 in made, f, d, c, b, a. b.docx opens in
        // AppActivity rather than the PDF viewer, with its title as an extra.
        home.fileAdapter.openFileOrSubscribe(listed(home).indexOf("b"));
        viewer = next();
        assertEquals(AppActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("b", viewer.getStringExtra("title"));
    }

    @Test
    public void sortSheetReordersTheList() throws Exception {
        // Chosen so each sort gives a different order: by name a, b, c, d; by type c (pdf), a
        // (docx), d (xlsx), b (txt).
        documents("b.txt", "c.pdf", "a.docx", "d.xlsx");
        MainActivity main = start(true, null);
        HomeFragment home = home(main);
        home.binding.sortView.performClick();
        settle();
        // The sheet is a DialogFragment found by its tag; its Dialog holds the option views.
        Dialog sheet = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FileSortDialog")).getDialog();
        // Choices take effect on apply, so both name and ascending are picked before it.
        sheet.findViewById(R.id.byName).performClick();
        sheet.findViewById(R.id.ascendingTv).performClick();
        sheet.findViewById(R.id.apply).performClick();
        settle();
        assertEquals(List.of("a", "b", "c", "d"), listed(home));

        home.binding.sortView.performClick();
        settle();
        sheet = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FileSortDialog")).getDialog();
        // Only the criterion is picked this time; the direction is left as it was.
        sheet.findViewById(R.id.byType).performClick();
        sheet.findViewById(R.id.apply).performClick();
        settle();
        // by type: pdf, doc, ppt, xls, txt
        assertEquals(List.of("c", "a", "d", "b"), listed(home));
    }

    @Test
    public void upArrowShowsOnScrollAndReturnsToTheTop() throws Exception {
        // Forty rows, far more than a 1000-pixel list shows, so a scroll can move past row 10.
        for (int i = 0; i < 40; i++) put("notes" + i + ".txt");
        HomeFragment home = home(start(true, null));
        RecyclerView rv = home.binding.allRv;
        // Laid out so scrollBy can move the list; 3000 pixels down puts the first visible row past
        // 10, which brings up the arrow.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1000);
        rv.scrollBy(0, 3000);
        LinearLayoutManager layout = (LinearLayoutManager) rv.getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 10);
        assertEquals(View.VISIBLE, home.binding.upArrow.getVisibility());
        home.binding.upArrow.performClick();
        // Twenty idle steps of 100 ms run two seconds of main-looper time, so the scroll back to
        // the top can run its course.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the top row (past the list's empty ad row) is back in view
        assertTrue(layout.findFirstVisibleItemPosition() <= 1);
    }

    @Test
    public void withoutPermissionTheHomeTabAsksForIt() throws Exception {
        documents("a.pdf");
        // Starting with false leaves Home without all-files access, so it shows the permission
        // dialog and the empty layout instead of scanning.
        MainActivity main = start(false, null);
        HomeFragment home = home(main);
        FragmentHomeBinding b = home.binding;
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permission Required", shadowOf(dialog).getTitle().toString());
        assertEquals(View.GONE, b.allRv.getVisibility());
        assertEquals(View.VISIBLE, b.noRecentLayout.getVisibility());
        assertEquals(main.getString(R.string.files_are_not_found_n_because_permission_is_not_granted), b.noRecent.getText().toString());

        // The positive button opens this app's all-files access page in system settings, named by
        // a package: URI.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent settings = next();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals(Uri.parse("package:" + main.getPackageName()), settings.getData());

        // Without access a tile opens AllowPermissionScreen, named after the tile, instead of a
        // list.
        b.pdf.performClick();
        Intent screen = next();
        assertEquals(AllowPermissionScreen.class.getName(), screen.getComponent().getClassName());
        assertEquals("PDF Files", screen.getStringExtra("name"));

        // the button asks again for all-files access, through the same dialog, and keeps the
        // permission layout
        b.allowPermissionBtn.performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // A new dialog, not the first one shown again.
        assertTrue(again != dialog && again.isShowing());
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next().getAction());
        assertEquals(View.VISIBLE, b.noRecentLayout.getVisibility());

        // back from the settings screen with access granted there, Home scans
        shadowOf(main.getApplication()).grantPermissions(ALL_FILES);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // The scan ends asynchronously, so await polls until the counter shows a.pdf.
        await(() -> b.pdfCounter.getText().toString().equals("1 Files"));
        assertEquals(View.VISIBLE, b.allRv.getVisibility());
        assertEquals(View.GONE, b.noRecentLayout.getVisibility());
    }
}

/*
 * Drives FileActionsViewModel from a Robolectric activity and checks what it leaves in the FileDao
 * store, in the recent list it hands back and in the options sheet it shows. Rows.forgetInstance
 * runs before and after each test. The helpers pass work through one route: open records a file
 * the way a Home tap does and waits for the stored row, and sheet opens the options dialog. The
 * tests then click that dialog's rows and poll the store, the observed lists and the latest toast,
 * because the view model's writes finish after its calls return.
 */
package app.files3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.files.FileDao;

import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.Rows;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import viewmodel.FileViewModel;

/**
 * The Home and Recent tabs' view model: a row tap records the file, the Recent tab lists the
 * latest five, and the options sheet marks, unmarks and removes.
 */
@RunWith(RobolectricTestRunner.class)
public class FileActionsViewModelTest {
    private AppCompatActivity activity;
    private FileActionsViewModel viewModel;
    private FileDao dao;

    @Before
    public void setUp() {
        Rows.forgetInstance();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewModel = new ViewModelProvider(activity).get(FileActionsViewModel.class);
        dao = DataBase.getInstance(activity).getFileDao();
    }

    @After
    public void tearDown() {
        Rows.forgetInstance();
    }

    /** A row tap on the Home tab, waited for until the row is stored anew. */
    private void open(EFilesList file) {
        // Read before the insert so the wait below can tell a freshly stored row from one an
        // earlier open left behind.
        EFilesList before = dao.findFileByPath(file.path);
        viewModel.insertFile(activity, file);
        Rows.await(() -> {
            EFilesList row = dao.findFileByPath(file.path);
            // A file that is already stored counts as reopened only once its row comes back with a
            // different fileId. The reopen step in the recent test depends on this.
            return row != null && row.recent && (before == null || !before.fileId.equals(row.fileId));
        });
    }

    private Dialog sheet(EFilesList file, String from) {
        viewModel.showFileOptions(activity, file, from);
        // The dialog that showFileOptions has just shown, since it is the latest one Robolectric
        // tracked.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static List<String> paths(List<? extends EFilesList> files) {
        List<String> paths = new ArrayList<>();
        for (EFilesList file : files) {
            // Strips the six-character folder prefix, so "/docs/6.pdf" becomes "6.pdf" and the
            // lists compare as bare names.
            paths.add(file.path.substring(6));
        }
        return paths;
    }

    @Test
    public void aFileMarkedFavouriteIsListedAsFavouriteAndUnmarkedIsGone() {
        open(Rows.file("a.pdf"));
        AtomicReference<List<EFilesList>> favourites = new AtomicReference<>();
        // observeForever keeps the reference updated on every emission without tying it to the
        // activity's lifecycle.
        new FileViewModel(activity.getApplication()).observeFavouriteFiles(activity, live -> {
            live.observeForever(favourites::set);
            return null;
        });
        // The first emission is empty because opening a file only marks it recent.
        Rows.await(() -> favourites.get() != null && favourites.get().isEmpty());

        // The Home list's row is the scanned file, which knows nothing of the stored flags.
        Dialog sheet = sheet(Rows.file("a.pdf"), "all");
        assertEquals(activity.getString(R.string.add_to_favourite), text(sheet, R.id.bookmark_txt));
        sheet.findViewById(R.id.bookmark).performClick();
        // Clicking the favourite row closes the sheet at once, before the store is written.
        assertFalse(sheet.isShowing());
        Rows.await(() -> favourites.get().size() == 1
                && activity.getString(R.string.added_to_fav).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("/docs/a.pdf", favourites.get().get(0).path);
        // Marking a file favourite keeps its recent flag.
        assertTrue(favourites.get().get(0).recent);

        sheet = sheet(Rows.file("a.pdf"), "all");
        assertEquals(activity.getString(R.string.remove_from_favourite), text(sheet, R.id.bookmark_txt));
        sheet.findViewById(R.id.bookmark).performClick();
        Rows.await(() -> favourites.get().isEmpty()
                && activity.getString(R.string.removed_favourite).equals(ShadowToast.getTextOfLatestToast()));
        // Unmarking keeps the row, and it is still recent.
        assertTrue(dao.findFileByPath("/docs/a.pdf").recent);
    }

    @Test
    public void openedFilesAreListedNewestFirstFiveAtMostAndOneIsRemovedAlone() {
        AtomicReference<List<? extends EFilesList>> recent = new AtomicReference<>();
        viewModel.observeLatestRecentFiles(activity, activity, list -> {
            recent.set(list);
            return Unit.INSTANCE;
        });
        // Six opens against a list that shows at most five.
        for (String name : new String[] {"1.pdf", "2.docx", "3.xlsx", "4.pptx", "5.txt", "6.pdf"}) {
            open(Rows.file(name));
        }
        // Newest first: 6.pdf leads, and 1.pdf, the oldest of the six, falls off.
        Rows.await(() -> recent.get() != null
                && paths(recent.get()).equals(Arrays.asList("6.pdf", "5.txt", "4.pptx", "3.xlsx", "2.docx")));

        // Reopened, the oldest comes first, keeping the page the PDF viewer stored and its mark.
        dao.updateLastPage(7, "/docs/1.pdf");
        dao.updateFlags("/docs/1.pdf", true, true);
        open(Rows.file("1.pdf"));
        // Reopening moves 1.pdf to the front and pushes 2.docx out of the five.
        Rows.await(() -> paths(recent.get()).equals(Arrays.asList("1.pdf", "6.pdf", "5.txt", "4.pptx", "3.xlsx")));
        assertEquals(7, recent.get().get(0).lastPage);
        assertTrue(recent.get().get(0).favourite);

        // Removed from the Recent tab's sheet: a plain entry loses its row, a favourite keeps it.
        Dialog sheet = sheet(recent.get().get(1), "recent");
        assertEquals(activity.getString(R.string.remove_recent), text(sheet, R.id.del_txt));
        sheet.findViewById(R.id.remove).performClick();
        // Index 0 is 1.pdf whether or not the list has refreshed after the first removal, because
        // 1.pdf is first both before and after.
        sheet(recent.get().get(0), "recent").findViewById(R.id.remove).performClick();
        // 2.docx comes back into view because it is still stored as recent and two entries have
        // left.
        Rows.await(() -> paths(recent.get()).equals(Arrays.asList("5.txt", "4.pptx", "3.xlsx", "2.docx")));
        // 6.pdf was only recent, so its row is deleted.
        assertNull(dao.findFileByPath("/docs/6.pdf"));
        assertEquals(1, dao.getFavouriteFlag("/docs/1.pdf"));
    }
}

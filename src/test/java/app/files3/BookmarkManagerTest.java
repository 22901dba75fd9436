package app.files3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.files.FileDao;

import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.Rows;
import com.evtavo.mine.database.entity.EFilesList;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The viewers' and settings' view model: the viewers' bookmark button and recent record, the
 * page last read, and Settings' "clear recent".
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkManagerTest {
    private AppCompatActivity activity;
    private BookmarkManager manager;
    private FileDao dao;

    @Before
    public void setUp() {
        Rows.forgetInstance();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager = new ViewModelProvider(activity).get(BookmarkManager.class);
        dao = DataBase.getInstance(activity).getFileDao();
    }

    @After
    public void tearDown() {
        Rows.forgetInstance();
    }

    @Test
    public void viewerMarksAndRecentsSurviveClearingRecentAndTheLastPageComesBack() {
        // The Office viewer records what it opens; the PDF viewer's bookmark button marks a file.
        manager.addRecent(activity, Rows.file("a.docx"));
        EFilesList pdf = Rows.file("b.pdf");
        BookmarkManager.addBookmark(activity, pdf);
        Rows.await(() -> dao.getRecentFlag("/docs/a.docx") == 1 && dao.getFavouriteFlag("/docs/b.pdf") == 1);
        assertTrue(pdf.favourite);
        assertEquals(0, dao.getRecentFlag("/docs/b.pdf"));

        // Settings' "clear recent" empties the recent list and leaves the favourites.
        manager.clearRecents(activity);
        Rows.await(() -> dao.getRecentFlag("/docs/a.docx") == 0);
        assertEquals(1, dao.getFavouriteFlag("/docs/b.pdf"));

        // Opened again, a cleared file is recent once more and no favourite.
        manager.addRecent(activity, Rows.file("a.docx"));
        Rows.await(() -> dao.getRecentFlag("/docs/a.docx") == 1);
        assertEquals(0, dao.getFavouriteFlag("/docs/a.docx"));

        // The page the PDF viewer stores on leaving is what it reads on the next open.
        dao.updateLastPage(12, "/docs/b.pdf");
        AtomicReference<EFilesList> info = new AtomicReference<>();
        manager.loadFileInfo(activity, "/docs/b.pdf", row -> {
            info.set(row);
            return null;
        });
        Rows.await(() -> info.get() != null);
        assertEquals(12, info.get().lastPage);

        BookmarkManager.removeBookmark(activity, pdf);
        Rows.await(() -> dao.getFavouriteFlag("/docs/b.pdf") == 0);
        assertFalse(pdf.favourite);
    }

    @Test
    public void aDocumentHandedInThatCannotBeReadIsNotCalledBack() {
        Uri gone = Uri.fromFile(new File(activity.getFilesDir(), "gone.pdf"));
        manager.getFileFromUri(gone, activity, row -> {
            throw new AssertionError("called back with " + row.path);
        });
    }
}

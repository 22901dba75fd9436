/*
 * Builds DialogClickListener2 by hand, just as the list screen would, and calls onClick on it. The
 * store and the latest toast are then polled until the click's asynchronous write shows up. The
 * last constructor argument picks the branch. Branch 1 takes a Ref.IntRef that holds the current
 * mark, 0 for unmarked and 1 for marked, while branch 2 takes the list's tag "rvRec". Each test
 * resets the shared Rows state before and after it runs.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.files.FileDao;
import app.rename.AppState;

import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.Rows;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import viewmodel.FileViewModel;

/**
 * The file list screen's options sheet: its favourite row (branch 1) and, on the recent list, its
 * remove row (branch 2), as FileList.fileDots wires them.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogClickListener2Test {
    private AppCompatActivity activity;
    private FileDao dao;

    @Before
    public void setUp() {
        Rows.forgetInstance();
        AppState.listFileFilterListener = null; // no list screen that an earlier test left open
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dao = DataBase.getInstance(activity).getFileDao();
    }

    @After
    public void tearDown() {
        Rows.forgetInstance();
    }

    @Test
    public void aRecentFileMarkedFavouriteStaysRecentAndRemovedFromRecentStaysFavourite() {
        EFilesList file = Rows.file("a.pdf");
        // Stored as recent beforehand so the test can show that marking leaves that flag alone.
        file.recent = true;
        dao.insertFile(file);
        FileViewModel viewModel = new FileViewModel(activity.getApplication());

        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.show();
        ImageView icon = new ImageView(activity);
        // A fresh IntRef holds 0, so the click takes the "add to favourites" path.
        new DialogClickListener2(new Ref.IntRef(), viewModel, activity, file, icon, sheet, 1).onClick(icon);
        // Like the sheet's own row, the click dismisses the sheet it was given.
        assertFalse(sheet.isShowing());
        Rows.await(() -> dao.getFavouriteFlag("/docs/a.pdf") == 1
                && activity.getString(R.string.added_to_fav).equals(ShadowToast.getTextOfLatestToast()));
        // Marking a file favourite keeps its recent flag.
        assertEquals(1, dao.getRecentFlag("/docs/a.pdf"));

        sheet = new BottomSheetDialog(activity);
        TextView label = new TextView(activity);
        // Branch 2 with the "rvRec" tag removes the file from the recent list.
        new DialogClickListener2("rvRec", viewModel, activity, file, label, sheet, 2).onClick(label);
        Rows.await(() -> dao.getRecentFlag("/docs/a.pdf") == 0
                && activity.getString(R.string.removed_recent).equals(ShadowToast.getTextOfLatestToast()));
        // Removing from recents keeps the favourite flag.
        assertEquals(1, dao.getFavouriteFlag("/docs/a.pdf"));
    }

    @Test
    public void aFileInNeitherListLosesItsRow() {
        FileViewModel viewModel = new FileViewModel(activity.getApplication());
        EFilesList favourite = Rows.file("a.pdf");
        favourite.favourite = true;
        dao.insertFile(favourite);
        Ref.IntRef marked = new Ref.IntRef();
        // Set to 1 so the click treats the file as already marked and unmarks it.
        marked.element = 1;
        ImageView icon = new ImageView(activity);
        new DialogClickListener2(marked, viewModel, activity, favourite, icon, new BottomSheetDialog(activity), 1).onClick(icon);
        Rows.await(() -> activity.getString(R.string.removed_favourite).equals(ShadowToast.getTextOfLatestToast()));
        // The file was only a favourite, so unmarking deletes its row rather than clearing a flag.
        assertNull(dao.findFileByPath("/docs/a.pdf"));

        EFilesList recent = Rows.file("b.pdf");
        recent.recent = true;
        dao.insertFile(recent);
        TextView label = new TextView(activity);
        new DialogClickListener2("rvRec", viewModel, activity, recent, label, new BottomSheetDialog(activity), 2).onClick(label);
        Rows.await(() -> activity.getString(R.string.removed_recent).equals(ShadowToast.getTextOfLatestToast()));
        // The file was only recent, so its removal deletes the row as well.
        assertNull(dao.findFileByPath("/docs/b.pdf"));
    }
}

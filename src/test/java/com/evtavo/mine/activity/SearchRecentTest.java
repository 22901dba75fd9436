/*
 * Checks the recent-files search screen with rows made through FileListTest's helpers. With no
 * recent rows the empty hint shows and the list is hidden. With rows, the screen lists only the
 * recent ones, in name order that ignores case, and typed text filters them by a name prefix that
 * also ignores case. A tapped result opens PdfViewer with "search" as its origin, the row menu
 * opens the file's sheet, and a destroyed screen must not receive later lists.
 */
package com.evtavo.mine.activity;

import static com.evtavo.mine.activity.FileListTest.menu;
import static com.evtavo.mine.activity.FileListTest.row;
import static com.evtavo.mine.activity.FileListTest.rows;
import static com.evtavo.mine.activity.FileListTest.stored;
import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.mine.activity.FileListTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.evtavo.office.R;
import org.robolectric.shadows.ShadowDialog;
import ads.appopen.BillingManager;
import app.filelist.FileAdapter;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchRecentTest {

    @Test
    public void searchesTheRecentFilesByNamePrefix() throws Exception {
        // Starts from FileListTest's reset state, which its helpers expect.
        new FileListTest().reset();
        SearchRecent empty = Robolectric.buildActivity(SearchRecent.class).setup().get();
        await(() -> empty.binding.searchDoc.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.rv.getVisibility());

        File report = write("Docs/report.pdf", 1);
        stored(report, false, true);
        stored(write("Docs/Recipes.docx", 2), false, true);
        stored(write("Docs/notes.txt", 3), false, true);
        // readme.txt is stored with the flags the other way round and stays out of the list, even
        // though its name starts with "re".
        stored(write("Docs/readme.txt", 4), true, false);
        ActivityController<SearchRecent> screen = Robolectric.buildActivity(SearchRecent.class).setup();
        SearchRecent search = screen.get();
        await(() -> search.adapter != null);
        assertEquals(View.VISIBLE, search.binding.rv.getVisibility());
        // The order ignores case: notes, Recipes, report.
        assertEquals(List.of("notes", "Recipes", "report"), rows(search.binding.rv));

        search.binding.search.setText("re");
        // "re" keeps Recipes and report, and leaves out notes.
        await(() -> search.adapter.filteredList.size() == 2);
        assertEquals(List.of("Recipes", "report"), rows(search.binding.rv));
        search.binding.search.setText("");
        await(() -> search.adapter.filteredList.size() == 3);
        assertEquals(3, rows(search.binding.rv).size());

        // a found file opens in its viewer
        BillingManager.instance = new BillingManager();
        search.binding.search.setText("rep");
        await(() -> search.adapter.filteredList.size() == 1);
        // Only report.pdf matches "rep", so it is row 0.
        row(search.binding.rv, 0).performClick();
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(report.getPath(), viewer.getStringExtra("path"));
        assertEquals("search", viewer.getStringExtra("from"));

        // its menu opens the file's options sheet
        menu(search.binding.rv, 0, R.id.detail);
        assertEquals("report", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());

        // a closed search screen gets no more lists
        screen.pause().stop().destroy();
        // The adapter is kept from before the screen was destroyed. A new screen then sees four
        // rows, while the closed screen still holds this same adapter.
        FileAdapter closed = search.adapter;
        stored(write("Docs/later.pdf", 5), false, true);
        SearchRecent again = Robolectric.buildActivity(SearchRecent.class).setup().get();
        await(() -> again.adapter != null && again.adapter.filteredList.size() == 4);
        assertSame(closed, search.adapter);
    }
}

/*
 * Checks the folder screen built from scanned files: its rows, its search filter, opening one
 * folder's file list, and how a deletion there changes that folder's count. It reuses
 * FileListTest's helpers to reset state, write files, scan and read rows, and Rows.await to poll
 * until list updates that arrive later have landed. Each screen is built from the real intent the
 * previous screen started: the scan screen's folder button leads to the folder screen, and a
 * folder row leads to the file list.
 */
package com.evtavo.mine.activity;

import static com.evtavo.mine.activity.FileListTest.click;
import static com.evtavo.mine.activity.FileListTest.rows;
import static com.evtavo.mine.activity.FileListTest.scan;
import static com.evtavo.mine.activity.FileListTest.sheet;
import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.mine.activity.FileListTest.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.rename.AppState;
import com.evtavo.office.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderFileTest {

    /**
     * Builds one "name size" label per attached row, such as "Docs 2 Files". rows(rv) is called
     * first and its result dropped, so only its effect on the list is used. Only attached children
     * are read, so rows outside the layout are not counted.
     */
    static List<String> folders(RecyclerView rv) {
        rows(rv);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            labels.add(((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.size)).getText());
        }
        return labels;
    }

    @Test
    public void listsTheScannedFoldersSearchesThemAndOpensEachOnesFiles() throws Exception {
        new FileListTest().reset();
        write("Docs/a.pdf", 1);
        write("Docs/b.docx", 2);
        write("Downloads/c.txt", 3);
        write("Work/d.pdf", 4);
        write("Work/song.mp3", 5);
        scan().binding.folder.performClick();
        Intent folders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FolderFile screen = Robolectric.buildActivity(FolderFile.class, folders).setup().get();
        assertEquals("Folders", screen.binding.actionBar.title.getText().toString());
        // Compared as sets, so folder order is not part of the check.
        assertEquals(Set.of("Docs 2 Files", "Downloads 1 Files", "Work 1 Files"), new TreeSet<>(folders(screen.binding.rv)));

        screen.binding.actionBar.searchIcon.performClick();
        screen.binding.actionBar.search.setText("do");
        // The filter updates later, so the test polls for the new row count. "do" is expected to
        // match both "Docs" and "Downloads" but not "Work", so the match ignores case.
        await(() -> folders(screen.binding.rv).size() == 2);
        assertEquals(Set.of("Docs 2 Files", "Downloads 1 Files"), new TreeSet<>(folders(screen.binding.rv)));
        screen.binding.actionBar.search.setText("");
        await(() -> folders(screen.binding.rv).size() == 3);
        screen.binding.actionBar.search.setText("Docs");
        // After filtering on "Docs", one row remains, so child 0 below is that folder.
        await(() -> folders(screen.binding.rv).size() == 1);

        screen.binding.rv.getChildAt(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FileList.class.getName(), open.getComponent().getClassName());
        // The folder's name travels in the "type" extra after a fixed prefix, and the list uses
        // that name as its title.
        assertEquals("<**>Docs", open.getStringExtra("type"));
        FileList list = Robolectric.buildActivity(FileList.class, open).setup().get();
        assertEquals("Docs", list.binding.actionBar.title.getText().toString());
        assertEquals(Set.of("a", "b"), new TreeSet<>(rows(list.binding.rv)));

        // a file deleted from the folder's list leaves it, and the folder's count follows
        int b = rows(list.binding.rv).indexOf("b");
        sheet(list, b).findViewById(R.id.remove).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        await(() -> rows(list.binding.rv).size() == 1);
        assertEquals(List.of("a"), rows(list.binding.rv));
        // Clearing the search brings all three folders back, and Docs is now expected to show 1
        // file instead of 2 because of the deletion.
        screen.binding.actionBar.search.setText("");
        await(() -> folders(screen.binding.rv).size() == 3);
        assertEquals(Set.of("Docs 1 Files", "Downloads 1 Files", "Work 1 Files"), new TreeSet<>(folders(screen.binding.rv)));
    }
}

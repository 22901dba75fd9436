/*
 * Tests FileAdapter through the home screen's list: where ad rows sit among file rows, that a grid
 * adapter has none, that going offline drops them at the next refresh, and that a row's menu opens
 * the options sheet and shares. Files are written with FileListTest.write, found with scan(), and
 * read back through the HomeFragment that the navigation host shows. rows() turns the list into
 * labels, so each layout is checked as one list.
 */
package app.filelist;

import static com.evtavo.mine.activity.FileListTest.menu;
import static com.evtavo.mine.activity.FileListTest.scan;
import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.mine.activity.FileListTest.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.files2.FileListenerAdapter;
import app.rename.AppState;
import com.evtavo.mine.activity.FileListTest;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.ui.fragments.HomeFragment;
import com.evtavo.office.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FileAdapterTest {

    /** The rows' view types (0 for an ad) and, for a file row, its name. */
    static List<String> rows(RecyclerView rv) {
        // A height of 8000 lays out every row, so findViewHolderForAdapterPosition finds a holder
        // for each position instead of null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 8000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView name = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name);
            // View type 0 is an ad row; any other row is labelled with its file name.
            rows.add(rv.getAdapter().getItemViewType(i) == 0 ? "ad" : name.getText().toString());
        }
        return rows;
    }

    @Test
    public void theHomeListSetsAnAdRowBeforeEveryFiveFilesOnlyOnlineAndNeverInAGrid() throws Exception {
        // Clears the files and state left by earlier tests before new ones are written.
        new FileListTest().reset();
        for (int i = 1; i <= 6; i++) write("Docs/f" + i + ".pdf", i);
        MainActivity main = scan();
        HomeFragment home = (HomeFragment) main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> home.binding.allRv.getAdapter() != null);
        // Six files give eight rows: an ad at position 0 and another after f5, at position 6.
        assertEquals(List.of("ad", "f1", "f2", "f3", "f4", "f5", "ad", "f6"), rows(home.binding.allRv));

        // In grid mode the six files give six rows and row 0 is a file, so no ad row is added.
        FileAdapter grid = new FileAdapter(main, "main", AppState.allFiles, "grid", new FileListenerAdapter(0, home), null, true, 5);
        assertEquals(6, grid.getItemCount());
        assertEquals(1, grid.getItemViewType(0));

        // offline, the rows change with the next refresh of the list
        shadowOf(main.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        // Going offline does not change the adapter by itself: it still counts 8 until
        // refreshList() rebuilds the rows as 6 files.
        assertEquals(8, home.fileAdapter.getItemCount());
        home.fileAdapter.refreshList();
        assertEquals(6, home.fileAdapter.getItemCount());
        assertEquals(1, home.fileAdapter.getItemViewType(0));
    }

    @Test
    public void aHomeRowsMenuOpensTheOptionsSheetAndShares() throws Exception {
        new FileListTest().reset();
        write("Docs/f1.pdf", 1);
        MainActivity main = scan();
        HomeFragment home = (HomeFragment) main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> home.binding.allRv.getAdapter() != null);
        // Position 1 is f1, because position 0 holds the ad row.
        menu(home.binding.allRv, 1, R.id.detail);
        assertEquals("f1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());
        menu(home.binding.allRv, 1, R.id.option_share);
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does; its
        // stream URI ends in the file name.
        Intent send = shadowOf(main.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("f1.pdf", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}

/*
 * Robolectric tests of the Recent tab, which lists documents the DAO marks as recent. Rows are
 * either written straight into the database or recorded by opening a document on Home. The tab is
 * then picked on the bottom bar, and its adapter, empty-state text and permission button are read.
 * Its list fills after the tab is shown, so the tests await the adapter before reading it.
 */
package com.evtavo.mine.ui.fragments;

import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.mine.activity.MainScreen.next;
import static com.evtavo.mine.activity.MainScreen.put;
import static com.evtavo.mine.activity.MainScreen.settle;
import static com.evtavo.mine.activity.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import app.files.FileDao;
import com.evtavo.mine.activity.FileList;
import com.evtavo.mine.activity.MainActivity;
import com.evtavo.mine.database.DataBase;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.R;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RecentFragmentTest {

    /** Six documents opened in turn (the last one opened is stored last), then the Recent tab. */
    private static RecentFragment recentTab(MainActivity main) {
        // Rows go straight into the DAO, file1 first and file6 last; the tab is expected to show
        // the last stored first.
        FileDao dao = DataBase.getInstance(main).getFileDao();
        for (int i = 1; i <= 6; i++) {
            dao.insertFile(new EFilesList("/docs/file" + i + ".pdf", "file" + i, "1 kB", "01/01/2024", "pdf", false, true, 0));
        }
        return (RecentFragment) tab(main, R.id.recent);
    }

    /** The tab of the given id, picked on the bottom bar. */
    private static Object tab(MainActivity main, int id) {
        // Selected as a tap would, then settled, so the tab is in place before the fragment is
        // looked up.
        main.binding.main.bottomNavigationView.setSelectedItemId(id);
        settle();
        // The nav host's primary navigation fragment is the one shown for the selected tab;
        // callers cast it to that tab's class.
        return main.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> shown(RecentFragment recent) {
        List<String> names = new ArrayList<>();
        // Until the tab sets fileAdapter nothing is listed, so an empty list comes back instead of
        // a failure.
        if (recent.fileAdapter != null) for (EFilesList file : recent.fileAdapter.filteredList) names.add(file.title);
        return names;
    }

    @Test
    public void showsTheLatestFiveOpenedAndViewMoreOpensAllRecent() {
        MainActivity main = start(true, null);
        RecentFragment recent = recentTab(main);
        await(() -> recent.fileAdapter != null);
        // Six rows stored, five shown: newest first, with file1, the earliest stored, left out.
        assertEquals(List.of("file6", "file5", "file4", "file3", "file2"), shown(recent));
        assertEquals(View.GONE, recent.binding.noRecent.getVisibility());
        assertEquals(View.GONE, recent.binding.allowPermissionBtn.getVisibility());

        // View more opens FileList with type "recent", for the list beyond these five.
        recent.binding.viewMoreTxt.performClick();
        android.content.Intent more = next();
        assertEquals(FileList.class.getName(), more.getComponent().getClassName());
        assertEquals("recent", more.getStringExtra("type"));

        // once nothing is recent, the tab says so
        DataBase.getInstance(main).getFileDao().resetRecent();
        await(() -> recent.binding.noRecent.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, recent.binding.noRecent.getVisibility());
    }

    @Test
    public void aTabLeftIsNotCalledWhenADocumentIsOpenedLater() throws Exception {
        put("a.pdf");
        MainActivity main = start(true, null);
        // a.pdf lies on disk but was never opened, so the tab starts out empty.
        assertEquals(View.VISIBLE, ((RecentFragment) tab(main, R.id.recent)).binding.noRecent.getVisibility());

        // back on Home, a document opened is recorded as recent: the tab left is not called, the
        // tab opened again shows it
        ((HomeFragment) tab(main, R.id.home)).fileAdapter.openFileOrSubscribe(0);
        // The flag is looked up by the path under external storage where a.pdf was put; 1 means
        // recorded as recent.
        await(() -> DataBase.getInstance(main).getFileDao().getRecentFlag(new File(Environment.getExternalStorageDirectory(), "a.pdf").getPath()) == 1);
        RecentFragment recent = (RecentFragment) tab(main, R.id.recent);
        await(() -> recent.fileAdapter != null);
        assertEquals(List.of("a"), shown(recent));
    }

    @Test
    public void withoutPermissionTheButtonAsksForItThenLoads() {
        // Without access the tab offers its button and lists nothing, though six rows are stored.
        MainActivity main = start(false, null);
        RecentFragment recent = recentTab(main);
        assertEquals(View.VISIBLE, recent.binding.allowPermissionBtn.getVisibility());
        assertEquals(List.of(), shown(recent));

        recent.binding.allowPermissionBtn.performClick();
        // The request the button made is captured; its first permission is READ_MEDIA_IMAGES.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", request.requestedPermissions[0]);
        // The grant is fed back by hand as 0, PackageManager.PERMISSION_GRANTED, after which the
        // tab loads the stored rows.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        await(() -> recent.fileAdapter != null);
        assertEquals("file6", shown(recent).get(0));
    }
}

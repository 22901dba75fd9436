/*
 * Walks the storage-access flow through the static MainScreen helpers: put adds a document to
 * storage, start opens the main activity, next gives the activity's next started intent and home
 * gives its Home tab. Each test builds its own controllers. The access grant is checked again each
 * time a screen is resumed.
 */
package com.evtavo.mine.activity;

import static com.evtavo.mine.activity.MainScreen.ALL_FILES;
import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.mine.activity.MainScreen.home;
import static com.evtavo.mine.activity.MainScreen.next;
import static com.evtavo.mine.activity.MainScreen.put;
import static com.evtavo.mine.activity.MainScreen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import com.evtavo.mine.ui.fragments.HomeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AllowPermissionScreenTest {

    @Test
    public void asksForAllFilesAccessAndOnceGrantedHomeListsTheDocuments() throws Exception {
        put("Docs/a.pdf");
        MainActivity main = start(false, null);
        // Without all-files access, tapping the PDF tile leads to the permission screen instead of
        // a list.
        home(main).binding.pdf.performClick();
        Intent intent = next();
        assertEquals(AllowPermissionScreen.class.getName(), intent.getComponent().getClassName());

        ActivityController<AllowPermissionScreen> controller = Robolectric.buildActivity(AllowPermissionScreen.class, intent).setup();
        AllowPermissionScreen screen = controller.get();
        // The title comes from the tile that was tapped.
        assertEquals("PDF Files", screen.binding.actionBar.title.getText().toString());
        screen.binding.allow.performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The package URI makes the settings page open on this app's own entry.
        assertEquals(Uri.fromParts("package", screen.getPackageName(), null), settings.getData());

        // back from the settings page without the grant: the screen stays
        controller.pause().resume();
        assertFalse(screen.isFinishing());
        // with it: the screen closes and the Home tab scans the storage
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL_FILES);
        controller.pause().resume();
        assertTrue(screen.isFinishing());
        // The main screen must be resumed too before its Home tab rescans with the new access.
        MainScreen.controller.pause().resume();
        HomeFragment home = home(main);
        // The progress bar hides once the scan is done.
        await(() -> home.binding.pb.getVisibility() == View.GONE);
        // Counts the one PDF that put stored at the start.
        assertEquals("1 Files", home.binding.pdfCounter.getText().toString());
        assertTrue(HomeFragment.storagePermissionGranted);
    }

    @Test
    public void backLeavesTheScreen() {
        AllowPermissionScreen screen = Robolectric.buildActivity(AllowPermissionScreen.class).setup().get();
        screen.binding.actionBar.back.performClick();
        assertTrue(screen.isFinishing());
    }
}

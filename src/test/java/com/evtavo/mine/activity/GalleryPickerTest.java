/*
 * Checks the image picker. Its menu lists "All" and then one entry per folder, images run newest
 * first, choosing a folder filters the grid, and the selected paths pass to the details screen in
 * gallery order. It also checks that back first leaves select mode and then closes the picker. The
 * shared AppState folder list and selection statics are reset first because the picker reads them,
 * and the test media store is installed so the images written here are found.
 */
package com.evtavo.mine.activity;

import static com.evtavo.office.TestFiles.assertDrawn;
import static com.evtavo.office.TestFiles.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.models.ImageItem;
import app.rename.AppState;
import com.android.internal.view.menu.MenuBuilder;
import com.evtavo.office.DeviceMediaStore;
import com.evtavo.office.R;
import com.evtavo.office.TestFiles;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Casts each element to ImageItem and keeps its path, in list order.
     */
    private static List<String> paths(ArrayList<?> images) {
        List<String> paths = new ArrayList<>();
        for (Object image : images) paths.add(((ImageItem) image).path);
        return paths;
    }

    @Test
    public void imagesAreGroupedByFolderAllFirstAndThePickedOnesGoOnInGalleryOrder() throws Exception {
        AppState.folders.clear();
        AppState.gallerySelectMode = false;
        AppState.gallerySelectedCount = 0;
        DeviceMediaStore.install();
        File beach = TestFiles.png("Pictures/Holiday/beach.png", 40, 30, Color.RED);
        File sea = TestFiles.png("Pictures/Holiday/sea.jpg", 40, 30, Color.GREEN);
        File cat = TestFiles.png("DCIM/Camera/cat.png", 40, 30, Color.BLUE);
        // The modification times fix the expected order. sea is newest at 3,000,000 ms, then cat,
        // then beach, which gives the newest-first list checked below.
        beach.setLastModified(1_000_000L);
        cat.setLastModified(2_000_000L);
        sea.setLastModified(3_000_000L);

        GalleryPicker picker = Robolectric.buildActivity(GalleryPicker.class).setup().get();
        // Loading finishes later, so the test polls until the popup menu exists and all three
        // images are loaded.
        waitUntil(() -> picker.popupMenu != null && picker.images.size() == 3);
        Menu menu = picker.popupMenu.getMenu();
        assertEquals(3, menu.size());
        assertEquals("All", menu.getItem(0).getTitle().toString());
        assertEquals("Holiday", menu.getItem(1).getTitle().toString());
        assertEquals("Camera", menu.getItem(2).getTitle().toString());
        assertEquals("All", picker.binding.spinnerItems.getText().toString());
        assertEquals(Arrays.asList(sea.getPath(), cat.getPath(), beach.getPath()), paths(picker.images));

        picker.binding.doneBtn.performClick();
        assertEquals(app.getString(R.string.no_image_select), ShadowToast.getTextOfLatestToast());

        picker.binding.spinnerItems.performClick();
        ((MenuBuilder) menu).performItemAction(menu.getItem(1), 0);
        assertEquals("Holiday", picker.binding.spinnerItems.getText().toString());
        // Holiday keeps sea before beach, so filtering keeps the newest-first order.
        assertEquals(Arrays.asList(sea.getPath(), beach.getPath()), paths(picker.images));

        RecyclerView grid = picker.binding.itemsRecyclerView;
        waitUntil(() -> grid.getChildCount() == 2);
        assertDrawn(grid);
        // beach (child 1) is selected by tapping its row, and sea (child 0) through its clickItem
        // view. Both count toward the "2" shown.
        grid.getChildAt(1).performClick();
        grid.getChildAt(0).findViewById(R.id.clickItem).performClick();
        assertEquals("2 " + app.getString(R.string.item_selected), picker.binding.selectedItems.getText().toString());
        picker.binding.doneBtn.performClick();
        Intent details = shadowOf(picker).getNextStartedActivity();
        assertEquals(GalleryPickerDetailsActivity.class.getName(), details.getComponent().getClassName());
        // beach was tapped first, yet the list passed on is sea, beach, which is gallery order
        // rather than tap order.
        assertEquals(Arrays.asList(sea.getPath(), beach.getPath()), details.getStringArrayListExtra("listImages"));

        // Back first leaves select mode, then leaves the picker.
        picker.binding.back.performClick();
        assertFalse(picker.isFinishing());
        assertEquals(View.GONE, picker.binding.selectedItems.getVisibility());
        picker.binding.back.performClick();
        assertTrue(picker.isFinishing());
    }
}

/*
 * A Robolectric test walks from an open three-page PDF in PdfViewer, through the menu's thumbnail
 * item, to the Thumbnails grid. It then checks that a tapped thumbnail returns its page to the
 * viewer through the static `AppState.selectedPage`. Rendering and loading happen off the test
 * thread, so each step waits with `waitUntil` before asserting. Back from the viewer reopens the
 * grid, and Back from the grid resets the picked page to -1.
 */
package com.evtavo.mine.activity;

import static com.evtavo.office.TestFiles.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.rename.AppState;
import com.evtavo.mine.database.DataBase;
import com.evtavo.office.R;
import com.evtavo.office.TestFiles;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void menuThumbnailsShowEachPageAndATapJumpsToIt() throws Exception {
        // Static state is reset so the viewer opens its database for this test's application and
        // no page starts out picked.
        DataBase.instance = null;
        AppState.selectedPage = -1;
        // The PDF gets one page per colour given, so the grid below should hold three items and
        // the second should be green.
        File pdf = TestFiles.pdf("Docs/atlas.pdf", null, Color.RED, Color.GREEN, Color.BLUE);
        Intent open = new Intent(app, PdfViewer.class).putExtra("path", pdf.getPath()).putExtra("from", "main");
        PdfViewer viewer = Robolectric.buildActivity(PdfViewer.class, open).setup().get();
        // The viewer loads the document asynchronously, so the menu is used only after loading
        // finishes.
        waitUntil(() -> viewer.isLoaded);

        viewer.binding.notMenu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.thumbnail).performClick();
        Intent shown = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Thumbnails.class.getName(), shown.getComponent().getClassName());
        // Robolectric does not launch started activities itself, so the grid is built from the
        // intent the viewer sent.
        Thumbnails thumbnails = Robolectric.buildActivity(Thumbnails.class, shown).setup().get();
        RecyclerView grid = thumbnails.binding.rv;
        // Thumbnails arrive asynchronously; the wait covers both the adapter count and the
        // laid-out children.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, grid.getChildCount());
        Bitmap second = ((BitmapDrawable) ((ImageView) grid.getChildAt(1).findViewById(R.id.thumbnail)).getDrawable()).getBitmap();
        // The second thumbnail's sampled pixel shows the second page's colour.
        assertEquals(Color.GREEN, second.getPixel(75, 75));

        // Tapping the third child picks index 2, which closes the grid and moves the viewer to
        // that page.
        grid.getChildAt(2).performClick();
        assertTrue(thumbnails.isFinishing());
        assertEquals(2, AppState.selectedPage);
        waitUntil(() -> viewer.binding.pdf.getCurrentPage() == 2);
        assertEquals(2, viewer.binding.pdf.getCurrentPage());

        // Back in the viewer returns to the thumbnails, whose back clears the picked page.
        viewer.onBackPressed();
        assertEquals(Thumbnails.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(Thumbnails.class).setup().get().onBackPressed();
        assertEquals(-1, AppState.selectedPage);
    }
}

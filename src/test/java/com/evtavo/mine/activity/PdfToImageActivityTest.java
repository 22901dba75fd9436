/*
 * Exercises the PDF-to-image screen with generated PDFs whose pages are each filled with one
 * colour. Each test opens the activity with an EFilesList extra, waits for the page bitmaps and
 * grid rows, picks pages, confirms, and checks the PNGs written to the image folder under external
 * storage. The save counter kept in the "Storage" preferences decides between saving and sending a
 * non-subscriber to Subscription. A password-protected file is refused at once. Before each test
 * the selection statics are reset and a fresh unpaid BillingManager is installed, since these
 * statics are shared across tests.
 */
package com.evtavo.mine.activity;

import static com.evtavo.office.TestFiles.assertDrawn;
import static com.evtavo.office.TestFiles.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.appopen.BillingManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import app.rename.AppState;
import com.evtavo.mine.database.entity.EFilesList;
import com.evtavo.office.R;
import com.evtavo.office.TestFiles;
import java.io.File;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfToImageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder the activity saves into; savedImages reads it back.
     */
    private final File imageFolder = new File(Environment.getExternalStorageDirectory(), "DocReader Image Files");

    @Before
    public void freshState() {
        AppState.pdfImageSelectionMode = false;
        AppState.pdfImageSelectedCount = 0;
        // A non-subscriber, as the app's start makes the billing instance.
        BillingManager.instance = new BillingManager();
    }

    private PdfToImageActivity open(File pdf) {
        EFilesList file = new EFilesList(pdf.getPath(), pdf.getName(), "1 kB", "01/01/2024", "pdf");
        Intent intent = new Intent(app, PdfToImageActivity.class).putExtra("currentFile", file);
        return Robolectric.buildActivity(PdfToImageActivity.class, intent).setup().get();
    }

    private File[] savedImages() {
        File[] files = imageFolder.listFiles();
        // listFiles gives null when the folder doesn't exist yet, as before any save, so that case
        // counts as zero images.
        return files == null ? new File[0] : files;
    }

    @Test
    public void pickedPagesAreSavedAsPngImagesOfThosePages() throws Exception {
        File pdf = TestFiles.pdf("Docs/brochure.pdf", null, Color.RED, Color.GREEN, Color.BLUE);
        PdfToImageActivity activity = open(pdf);
        RecyclerView grid = activity.binding.pdfToRv;
        // Pages render off the main thread, so the test polls until all three bitmaps exist and
        // the grid has a row for each.
        waitUntil(() -> activity.bitmaps.size() == 3 && grid.getChildCount() == 3);
        assertEquals(3, grid.getChildCount());
        assertDrawn(grid);

        activity.binding.tick.performClick();
        // Confirming with nothing picked only shows a warning toast.
        assertEquals(app.getString(R.string.no_image_select), ShadowToast.getTextOfLatestToast());

        grid.getChildAt(0).performClick();
        // Both ways of picking are covered, the row itself and its clickItem view; pages 1 and 3
        // are picked, which leaves the green page out.
        grid.getChildAt(2).findViewById(R.id.clickItem).performClick();
        assertEquals("2 " + app.getString(R.string.item_selected), activity.binding.selectedItems.getText().toString());
        activity.binding.tick.performClick();
        assertDrawn(activity.getDownloadingDialog().getWindow().getDecorView());
        waitUntil(() -> activity.getSavingDialog() != null && activity.getSavingDialog().isShowing());
        // The counter rises by the two images saved, from 0 to 2.
        assertEquals(2, app.getSharedPreferences("Storage", 0).getInt("pdfToImage", 0));
        File[] saved = savedImages();
        assertEquals(2, saved.length);
        // The colour check below relies on name order matching page order: red for page 1, then
        // blue for page 3.
        Arrays.sort(saved);
        int[] pageColours = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            assertTrue(saved[i].getName().matches("Image_\\d+\\.png"));
            Bitmap image = BitmapFactory.decodeFile(saved[i].getPath());
            assertEquals(720, image.getWidth());
            assertEquals(1280, image.getHeight());
            // The centre of a 720 by 1280 image is at (360, 640), and that pixel carries the
            // page's fill colour.
            assertEquals(pageColours[i], image.getPixel(360, 640));
        }

        activity.getSavingDialog().findViewById(R.id.OkTv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nonSubscribersPastTheFreeSavesGoToSubscription() throws Exception {
        // With a stored count of 6 and an unpaid billing instance, the tick opens Subscription and
        // no image is written.
        app.getSharedPreferences("Storage", 0).edit().putInt("pdfToImage", 6).commit();
        File pdf = TestFiles.pdf("Docs/leaflet.pdf", null, Color.RED, Color.BLUE);
        PdfToImageActivity activity = open(pdf);
        RecyclerView grid = activity.binding.pdfToRv;
        waitUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        activity.binding.tick.performClick();
        assertEquals(Subscription.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, savedImages().length);
    }

    @Test
    public void passwordProtectedPdfIsRefused() throws Exception {
        File pdf = TestFiles.pdf("locked.pdf", "secret", Color.RED);
        PdfToImageActivity activity = open(pdf);
        assertEquals(app.getString(R.string.file_password_protect), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}

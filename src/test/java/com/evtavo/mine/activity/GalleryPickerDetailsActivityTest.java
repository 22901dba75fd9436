/*
 * Tests the screen that turns picked images into one PDF: deleting and reordering images, the
 * naming dialog and its checks, the saved file and its result screen, and the free-use limit.
 * Image paths go in through the "listImages" extra. The produced PDF is read back with PDFBox to
 * check its page count, each page's size and the colour at each page's centre. Before each test
 * the shared static selection state is reset and a new billing instance and the test media store
 * are installed, because the screen reads these statics.
 */
package com.evtavo.mine.activity;

import static com.evtavo.office.TestFiles.assertDrawn;
import static com.evtavo.office.TestFiles.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.appopen.BillingManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.models.ImageItem;
import app.rename.AppState;
import com.evtavo.office.DeviceMediaStore;
import com.evtavo.office.R;
import com.evtavo.office.TestFiles;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryPickerDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder the screen is expected to save into; "taken.pdf" is created here so that the
     * duplicate-name check can be triggered.
     */
    private final File pdfFolder = new File(Environment.getExternalStorageDirectory(), "DocReader PDF Files");

    @Before
    public void freshState() {
        AppState.galleryDetailsSelectionMode = false;
        AppState.galleryDetailsSelectedCount = 0;
        // A non-subscriber, as the app's start makes the billing instance.
        BillingManager.instance = new BillingManager();
        DeviceMediaStore.install();
    }

    /**
     * Passes the images' paths in argument order and runs the screen through its full setup, so
     * the grid's order starts as the argument order.
     */
    private GalleryPickerDetailsActivity open(File... images) {
        ArrayList<String> paths = new ArrayList<>();
        for (File image : images) paths.add(image.getPath());
        Intent intent = new Intent(app, GalleryPickerDetailsActivity.class).putStringArrayListExtra("listImages", paths);
        return Robolectric.buildActivity(GalleryPickerDetailsActivity.class, intent).setup().get();
    }

    /**
     * Presses on a row, holds it and moves it half a row past another, as a finger drags it (the
     * drag swaps once the row's edge crosses the other's).
     */
    private static void drag(RecyclerView grid, int from, int to) {
        View source = grid.getChildAt(from);
        View target = grid.getChildAt(to);
        // The press starts at the centre of the source row.
        float x = source.getX() + source.getWidth() / 2f;
        float y = source.getY() + source.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long click comes after the down event, as a real press-and-hold does, before any
        // moves arrive.
        source.performLongClick();
        for (int step = 1; step <= 4; step++) {
            // Each step moves 3/8 of the gap between the rows, so four steps reach 3/2 of it. With
            // a 100-pixel gap the moves land at 37.5, 75, 112.5 and 150 pixels, which ends half a
            // row past the target. The events are spaced 10 ms apart.
            float moveX = x + (target.getX() - source.getX()) * step * 3 / 8f;
            float moveY = y + (target.getY() - source.getY()) * step * 3 / 8f;
            grid.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, moveX, moveY, 0));
        }
        // The release lands just inside the target's top-left corner, 50 ms after the press.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, target.getX() + 1, target.getY() + 1, 0));
    }

    @Test
    public void imagesBecomeOnePdfPageEachInTheChosenOrder() throws Exception {
        // Each image has a different size, so each PDF page's size shows which image it came from.
        File red = TestFiles.png("Pictures/red.png", 40, 60, Color.RED);
        File green = TestFiles.png("Pictures/green.png", 50, 70, Color.GREEN);
        File blue = TestFiles.png("Pictures/blue.png", 60, 80, Color.BLUE);
        TestFiles.pdf("DocReader PDF Files/taken.pdf", null, Color.WHITE);
        GalleryPickerDetailsActivity activity = open(red, green, blue);
        RecyclerView grid = activity.binding.imgToPdfRv;
        waitUntil(() -> grid.getChildCount() == 3);
        assertDrawn(grid);

        // With nothing selected, delete only shows a toast.
        activity.binding.delete.performClick();
        assertEquals(app.getString(R.string.no_item_select_delete), ShadowToast.getTextOfLatestToast());
        // Child 1 is green in the red, green, blue order, so deleting it leaves red and blue.
        grid.getChildAt(1).performClick();
        activity.binding.delete.performClick();
        waitUntil(() -> grid.getChildCount() == 2);
        // Dragging blue (now child 1) onto child 0 should give the order blue, red. The reorder
        // may land later, so the test polls for it.
        drag(grid, 1, 0);
        waitUntil(() -> activity.getImageItems().get(0).path.equals(blue.getPath()));
        ArrayList<String> order = new ArrayList<>();
        for (ImageItem item : activity.getImageItems()) order.add(item.path);
        assertEquals(Arrays.asList(blue.getPath(), red.getPath()), order);

        activity.binding.doneBtn.performClick();
        // Pressing done updates the "imageToPdf" counter in the "Storage" preferences, which the
        // free-use test below also seeds.
        assertEquals(2, app.getSharedPreferences("Storage", 0).getInt("imageToPdf", 0));
        Dialog naming = ShadowDialog.getLatestDialog();
        assertDrawn(naming.getWindow().getDecorView());
        EditText name = naming.findViewById(R.id.name);
        assertTrue(name.getText().toString().startsWith("Image_"));
        // An empty name and the name of an existing file each show a toast and leave the dialog
        // open.
        name.setText("");
        naming.findViewById(R.id.ok).performClick();
        assertEquals(app.getString(R.string.enter_file_name_first), ShadowToast.getTextOfLatestToast());
        assertTrue(naming.isShowing());
        name.setText("taken");
        naming.findViewById(R.id.ok).performClick();
        assertEquals(app.getString(R.string.pdf_already_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(naming.isShowing());

        name.setText("album");
        naming.findViewById(R.id.ok).performClick();
        File album = new File(pdfFolder, "album.pdf");
        // A one-element array lets the polling lambda keep the intent it popped, because the save
        // finishes later.
        Intent[] saved = new Intent[1];
        waitUntil(() -> (saved[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(FileSaved.class.getName(), saved[0].getComponent().getClassName());
        assertEquals(album.getPath(), saved[0].getStringExtra("savedFileUrl"));
        // The cover is the first image in the chosen order, so it is blue rather than red.
        assertEquals(blue.getPath(), saved[0].getStringExtra("coverPhotoUrl"));
        assertEquals(app.getString(R.string.success_created), ShadowToast.getTextOfLatestToast());
        assertTrue(AppState.pdfFiles.stream().anyMatch(f -> f.path.equals(album.getPath())));

        try (PDDocument made = Loader.loadPDF(album)) {
            assertEquals(2, made.getNumberOfPages());
            // Each row holds the expected width, height and centre colour in page order. Blue's
            // 60x80 page comes first and red's 40x60 second, so each page's size matches its
            // image's pixel size.
            int[][] pages = {{60, 80, Color.BLUE}, {40, 60, Color.RED}};
            for (int i = 0; i < 2; i++) {
                PDRectangle size = made.getPage(i).getMediaBox();
                assertEquals(pages[i][0], (int) size.getWidth());
                assertEquals(pages[i][1], (int) size.getHeight());
                BufferedImage drawn = new PDFRenderer(made).renderImage(i);
                // getRGB returns alpha as well, so equality with the opaque Color constant also
                // checks that the centre is fully opaque.
                assertEquals(pages[i][2], drawn.getRGB(drawn.getWidth() / 2, drawn.getHeight() / 2));
            }
        }
    }

    @Test
    public void nonSubscribersPastTheFreeConversionsGoToSubscription() throws Exception {
        // Seeds the counter as past the free conversions. For a non-subscriber, done then opens
        // Subscription.
        app.getSharedPreferences("Storage", 0).edit().putInt("imageToPdf", 6).commit();
        GalleryPickerDetailsActivity activity = open(TestFiles.png("Pictures/one.png", 20, 20, Color.RED));
        activity.binding.doneBtn.performClick();
        assertEquals(Subscription.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No naming dialog was shown, so the limit is checked before the dialog would open.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}

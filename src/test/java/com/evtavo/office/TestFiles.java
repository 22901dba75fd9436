package com.evtavo.office;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Assert;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

/**
 * Files the tests make on Robolectric's external storage, a bounded wait for background work, and a
 * check that what a screen shows has room to draw.
 */
public final class TestFiles {
    private TestFiles() {
    }

    /**
     * A PDF of 200x300-point pages, page i filled with colours[i]; with a password, it opens only
     * with it.
     */
    public static File pdf(String path, String password, int... colours) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int colour : colours) {
                PDPage page = new PDPage(new PDRectangle(200, 300));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.setNonStrokingColor(new java.awt.Color(colour));
                    content.addRect(0, 0, 200, 300);
                    content.fill();
                }
            }
            if (password != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", password, new AccessPermission());
                document.protect(policy);
            }
            document.save(file);
        }
        return file;
    }

    /** A PNG of width x height pixels in one colour. */
    public static File png(String path, int width, int height, int colour) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper, letting background threads work, until done holds (at most ~10 s). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays out what is pending, then fails if a shown view under root has no room inside its padding
     * (a text view with neither text nor hint shows nothing, and is let be).
     */
    public static void assertDrawn(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        assertRoom(root);
    }

    private static void assertRoom(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() == 0 && ((TextView) view).getHint() == null) return;
        Assert.assertTrue(view + " has no room to draw",
                view.getWidth() > view.getPaddingLeft() + view.getPaddingRight()
                        && view.getHeight() > view.getPaddingTop() + view.getPaddingBottom());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertRoom(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Tests the FileSaved screen, which gets a saved PDF's path as "savedFileUrl" and a cover image as
 * "coverPhotoUrl". TestFiles writes real PDF and PNG files, which is why the class runs in native
 * graphics mode. One test walks the screen's actions in order: share, a refused rename, an
 * accepted rename, and open. The open must use the renamed path and record the file in the
 * database. A second test only checks that back leaves the screen, with the saved path set to a
 * file that does not exist.
 */
package com.evtavo.mine.activity;

import static com.evtavo.office.TestFiles.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import com.evtavo.mine.database.DataBase;
import com.evtavo.office.R;
import com.evtavo.office.TestFiles;
import java.io.File;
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
public class FileSavedTest {
    /**
     * Every activity, intent and DAO lookup in both tests uses this one application context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void savedPdfIsSharedRenamedAndOpenedInTheViewer() throws Exception {
        // Clears any database instance left by an earlier test in the same JVM, so the record
        // checked at the end comes from this run.
        DataBase.instance = null;
        File pdf = TestFiles.pdf("DocReader PDF Files/album.pdf", null, Color.RED);
        // other.pdf sits in the same folder as album.pdf, so renaming album to "other" collides
        // with it.
        TestFiles.pdf("DocReader PDF Files/other.pdf", null, Color.BLUE);
        File cover = TestFiles.png("Pictures/cover.png", 20, 20, Color.GREEN);
        Intent intent = new Intent(app, FileSaved.class)
                .putExtra("savedFileUrl", pdf.getPath()).putExtra("coverPhotoUrl", cover.getPath());
        FileSaved screen = Robolectric.buildActivity(FileSaved.class, intent).setup().get();

        // Share: a chooser over a SEND of the file through the app's provider.
        screen.binding.shareBtn.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is a chooser; the SEND itself is its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());

        // Rename: an existing name is refused; a new one moves the file and the screen follows it.
        screen.binding.editTv.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.name);
        assertEquals("album", name.getText().toString());
        name.setText("other");
        rename.findViewById(R.id.rename).performClick();
        // A taken name is refused with the file_already_exits string, and album.pdf is left in
        // place.
        assertEquals(app.getString(R.string.file_already_exits), ShadowToast.getTextOfLatestToast());
        assertTrue(pdf.exists());
        screen.binding.editTv.performClick();
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.name)).setText("holiday");
        rename.findViewById(R.id.rename).performClick();
        File renamed = new File(pdf.getParentFile(), "holiday.pdf");
        // The accepted rename finishes after the click, so the test waits until getFilePath
        // reports holiday.pdf in the same folder before checking storage.
        waitUntil(() -> screen.getFilePath().equals(renamed.getPath()));
        assertEquals(renamed.getPath(), screen.getFilePath());
        assertTrue(renamed.exists());
        assertFalse(pdf.exists());

        // Open: the renamed file is recorded and shown in the viewer, and this screen closes.
        screen.binding.openBtn.performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(renamed.getPath(), viewer.getStringExtra("path"));
        assertTrue(screen.isFinishing());
        // The record appears some time after the screen closes, so the test waits for it. Its name
        // is the title without ".pdf".
        waitUntil(() -> DataBase.getInstance(app).getFileDao().findFileByPath(renamed.getPath()) != null);
        assertEquals("holiday", DataBase.getInstance(app).getFileDao().findFileByPath(renamed.getPath()).getName());
    }

    @Test
    public void backLeavesTheScreen() {
        // Leaving the screen needs no real file; a path that does not exist is enough to build it
        // and press back.
        Intent intent = new Intent(app, FileSaved.class).putExtra("savedFileUrl", "/none.pdf");
        FileSaved screen = Robolectric.buildActivity(FileSaved.class, intent).setup().get();
        screen.binding.back.performClick();
        assertTrue(screen.isFinishing());
    }
}

package com.evtavo.mine.activity;

import static com.evtavo.mine.database.Rows.await;
import static com.evtavo.mine.activity.MainScreen.next;
import static com.evtavo.mine.activity.MainScreen.put;
import static com.evtavo.mine.activity.MainScreen.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.DocumentsContract;
import com.evtavo.mine.database.DataBase;
import com.evtavo.office.DeviceMediaStore;
import com.evtavo.office.officereader.AppActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowseFilesTest {

    /** Taps "browse", checks the picker asked for, and answers it. */
    private static void pick(BrowseFiles screen, int resultCode, Uri uri) {
        screen.binding.browse.performClick();
        // The captured request is needed twice: its EXTRA_INTENT holds the picker intent checked
        // below, and the result must be delivered against this same intent so the screen's result
        // handling sees its own request.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        next();
        // The started intent wraps the real GET_CONTENT request as its EXTRA_INTENT extra, so the
        // checks run on the inner intent.
        Intent pick = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/*", pick.getType());
        assertTrue(pick.hasCategory(Intent.CATEGORY_OPENABLE));
        shadowOf(screen).receiveResult(request.intent, resultCode, new Intent().setData(uri));
        settle();
    }

    @Test
    public void aPickedDocumentOpensInItsViewer() throws Exception {
        File slides = put("Docs/slides.pptx");
        DeviceMediaStore.install();
        // Statics outlive a test in the same JVM, so clearing the instance makes
        // DataBase.getInstance build a database for this run.
        DataBase.instance = null;
        // The "name" extra becomes the action bar title, as the next assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowseFiles.class).putExtra("name", "PPT Files");
        BrowseFiles screen = Robolectric.buildActivity(BrowseFiles.class, intent).setup().get();
        assertEquals("PPT Files", screen.binding.actionBar.title.getText().toString());

        // a document of the media provider ("document:<id>") is looked up in MediaStore
        Uri media = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "document:1");
        pick(screen, Activity.RESULT_CANCELED, media);
        // A cancelled result starts no activity, so next() yields null before the same URI is
        // answered with RESULT_OK.
        assertNull(next());
        pick(screen, Activity.RESULT_OK, media);
        Intent viewer = next();
        assertEquals(AppActivity.class.getName(), viewer.getComponent().getClassName());
        // The media id "document:1" resolves to the file written by put, so the viewer gets its
        // storage path; the title drops the ".pptx" extension.
        assertEquals(slides.getPath(), viewer.getStringExtra("filePath"));
        assertEquals("slides", viewer.getStringExtra("title"));
        // The opened file's row shows up in the DAO some time after the click, so the test waits
        // for it instead of checking once.
        await(() -> DataBase.getInstance(screen).getFileDao().getFileByPath(slides.getPath()) != null);

        // one of the storage provider ("primary:<path>"), a documents provider of the device, by its path on storage
        ResolveInfo storage = new ResolveInfo();
        storage.providerInfo = new ProviderInfo();
        storage.providerInfo.authority = "com.android.externalstorage.documents";
        // Registers a documents provider with the external storage authority under
        // PROVIDER_INTERFACE, so the package manager reports it as present on the device when the
        // screen resolves "primary:" ids to storage paths.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), storage);
        File pdf = put("Download/a.pdf");
        pick(screen, Activity.RESULT_OK,
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/a.pdf"));
        viewer = next();
        // A PDF goes to PdfViewer under the "path" extra, while the document above reached the
        // Office viewer under "filePath".
        assertEquals(PdfViewer.class.getName(), viewer.getComponent().getClassName());
        assertEquals(pdf.getPath(), viewer.getStringExtra("path"));

        screen.binding.actionBar.back.performClick();
        // The action bar's back button finishes the screen.
        assertTrue(screen.isFinishing());
    }
}

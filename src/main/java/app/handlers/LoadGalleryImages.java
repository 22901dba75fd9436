/*
 * Coroutine body that scans the device media store for JPEG and PNG files, newest first, and fills
 * the GalleryPicker's lists. Each existing file path goes into picker.selected and into the
 * picker.allItems entry matching its parent directory. The scan stops early once picker.fileLoader
 * is null or inactive. The results are published only if the job is still active when the scan
 * ends: an "All" entry is prepended, the folders are copied into AppState.folders, selectMode is
 * turned on and the callback gets true.
 */
package app.handlers;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.evtavo.mine.activity.GalleryPicker;

import app.gallery.FolderItem;
import app.rename.AppState;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadGalleryImages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryPicker picker;
    public final Function1<Object, Object> callback;

    public LoadGalleryImages(GalleryPicker picker, Function1<Object, Object> callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.picker = picker;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch builds a fresh instance carrying the same picker and callback; invoke then
        // runs its body with Unit.
        return new LoadGalleryImages(picker, callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadGalleryImages) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o2.h0_2.D(obj);
        GalleryPicker galleryPicker = picker;
        File cacheDir = galleryPicker.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        // Everything under the app's cache directory, and the directory itself, is deleted at the
        // start of each load.
        FilesKt.deleteRecursively(cacheDir);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Files.getContentUri("external") : MediaStore.Files.getContentUri("external");
        // Only the file-path column is read.
        String[] strArr = {"_data"};
        String str = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg");
        String str2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpeg");
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
        // The three placeholders take the platform's MIME types for jpg, jpeg and png. Rows come
        // back by modification time, most recent first, and both the "All" list and each folder
        // list keep that order.
        Cursor query = galleryPicker.getContentResolver().query(uri, strArr, "mime_type=? OR mime_type=? OR mime_type=?", new String[]{str, str2, mimeTypeFromExtension}, "date_modified desc");
        // Emptied before the scan because this list becomes the "All" entry's images at the end.
        galleryPicker.selected.clear();
        if (query != null) {
            try {
            rows:
            while (true) {
                kotlinx.coroutines.Job cancelToken = galleryPicker.fileLoader;
                // The cancellation check runs before each row. A null or inactive fileLoader ends
                // the loop with what was collected so far, and finally still closes the cursor.
                if ((cancelToken == null || !cancelToken.isActive()) || !query.moveToNext()) {
                    break;
                }
                String string = query.getString(query.getColumnIndex("_data"));
                // Rows whose path is missing on disk are skipped, so they appear in neither list.
                if (new File(string).exists()) {
                    galleryPicker.selected.add(new File(string).getAbsolutePath());
                    File file = new File(string);
                    File parentFile = file.getParentFile();
                    ArrayList<FolderItem> arrayList = galleryPicker.allItems;
                    Iterator it = arrayList.iterator();
                    // group each image under the folder it lives in, creating the folder entry on first sight
                    while (true) {
                        if (!it.hasNext()) {
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(file.getAbsolutePath());
                            String absolutePath = parentFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            String G = FilesKt.getNameWithoutExtension(parentFile);
                            arrayList.add(new FolderItem(absolutePath, G, arrayList2));
                            break;
                        } else {
                            FolderItem folderItem = (FolderItem) it.next();
                            if (Intrinsics.areEqual(folderItem.path, parentFile.getAbsolutePath())) {
                                String absolutePath2 = file.getAbsolutePath();
                                folderItem.images.add(absolutePath2);
                                continue rows;
                            }
                        }
                    }
                }
            }
            } finally {
                query.close();
            }
            kotlinx.coroutines.Job cancelToken2 = galleryPicker.fileLoader;
            // Checked again after the cursor closes, so a cancel landing during the last rows
            // still stops publishing.
            if (cancelToken2 != null && cancelToken2.isActive()) {
                ArrayList<FolderItem> arrayList = galleryPicker.allItems;
                // The "All" entry goes at index 0 with an empty path and the selected list as its
                // images.
                arrayList.add(0, new FolderItem("", "All", galleryPicker.selected));
                AppState.folders.addAll(arrayList);
                galleryPicker.selectMode = true;
                callback.invoke(true);
            }
            return kotlin.Unit.INSTANCE;
        }
        // A null cursor returns null instead of Unit and never calls the callback.
        return null;
    }
}

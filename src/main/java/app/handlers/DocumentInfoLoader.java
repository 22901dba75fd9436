/*
 * Coroutine body that turns a document Uri picked in the file browser into an EFilesList record
 * (path, title, formatted size and modified date) and hands it to a ValueHandler built for the
 * browser. It first splits the document id into a type and an id, picks the matching MediaStore
 * collection and queries it by _id. If any exception occurs, it falls back to resolving a file
 * path from the uri and reading the size and date from the file itself. When both routes fail, it
 * shows an error toast.
 */
package app.handlers;

import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.Toast;

import com.evtavo.mine.activity.BrowseFiles;
import com.evtavo.office.R;

import app.files3.FileActionsViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import db.FileNames;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import functions.BinaryAction;
import com.evtavo.mine.database.entity.EFilesList;
import util.CoroutineUtils;
import text.TextUtils2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DocumentInfoLoader extends SuspendLambda implements BinaryAction {
    public final BrowseFiles browser;

    public final Uri uri;

    /**
     * Arity 2 matches invoke(scope, completion).
     */
    public DocumentInfoLoader(BrowseFiles browser, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.browser = browser;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same browser and uri.
        return new DocumentInfoLoader(browser, uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance and runs its body directly, then returns Unit whatever
        // the body returned.
        DocumentInfoLoader documentInfoLoader = (DocumentInfoLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        documentInfoLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        CoroutineUtils.throwOnFailure(result);
        FileActionsViewModel viewModel = (FileActionsViewModel) (browser.viewModelLazy.getValue());
        // Every record built below, from either route, is passed to this handler.
        ValueHandler function1 = new ValueHandler(4, browser);
        viewModel.getClass();
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            // getDocumentId throws for a uri that is not a document uri, and that exception lands
            // in the fallback branch below.
            String str = DocumentsContract.getDocumentId(uri);
            Intrinsics.checkNotNull((Object)str);
            // Document ids have the form "<type>:<id>".
            Pattern compile = Pattern.compile(":");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            TextUtils2.checkLimit(0);
            Matcher matcher = compile.matcher((CharSequence) str);
            List list;
            // Splits on every colon and keeps empty pieces; for example "image:42" gives ["image",
            // "42"], and an id with no colon gives a single element.
            if (!matcher.find()) {
                list = CollectionsKt.listOf(str.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int i = 0;
                do {
                    arrayList.add(str.subSequence(i, matcher.start()).toString());
                    i = matcher.end();
                } while(matcher.find());
                // The text after the last colon becomes the final piece.
                arrayList.add(str.subSequence(i, str.length()).toString());
                list = arrayList;
            }
            String[] parts = (String[]) ((Collection)list).toArray(new String[0]);
            String type = parts[0];
            Uri collectionUri;
            // The hashCode switch, followed by an equals check, picks the audio, image or video
            // collection; any other type, including one whose hash matches but whose text differs,
            // uses the generic external Files collection.
            switch (type.hashCode()) {
                default:
                    collectionUri = MediaStore.Files.getContentUri("external");
                    Intrinsics.checkNotNullExpressionValue(collectionUri, "getContentUri(...)");
                    break;

                case 93166550: 
                    if (type.equals("audio")) {
                        collectionUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNull(collectionUri);
                    } else {
                        collectionUri = MediaStore.Files.getContentUri("external");
                        Intrinsics.checkNotNullExpressionValue(collectionUri, "getContentUri(...)");
                    }
                    break;

                case 100313435: 
                    if (type.equals("image")) {
                        collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNull(collectionUri);
                    } else {
                        collectionUri = MediaStore.Files.getContentUri("external");
                        Intrinsics.checkNotNullExpressionValue(collectionUri, "getContentUri(...)");
                    }
                    break;

                case 112202875: 
                    if (type.equals("video")) {
                        collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNull(collectionUri);
                    } else {
                        collectionUri = MediaStore.Files.getContentUri("external");
                        Intrinsics.checkNotNullExpressionValue(collectionUri, "getContentUri(...)");
                    }
                    break;
            }
            // An id with no colon leaves parts with one element, so this index throws and control
            // goes to the fallback.
            String[] selectionArgs = {parts[1]};
            // Requests only the path, title, size and modification time of the row whose _id
            // matches.
            Cursor query = browser.getContentResolver().query(collectionUri, new String[]{
                    "_data", "title", "_size", "date_modified"
            }, "_id=?", selectionArgs, null);
            // Dates are shown as day/month/year with English formatting.
            SimpleDateFormat simpledateformat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            // A null cursor produces neither a callback nor a toast.
            if (query != null) {
                try {
                // On an empty cursor moveToFirst returns false and the reads below throw, which
                // closes the cursor and sends control to the fallback.
                query.moveToFirst();
                int columIndex = query.getColumnIndex("_data");
                // Without a _data column, no record is produced.
                if (columIndex >= 0) {
                    String path = query.getString(columIndex);
                    int titleIndex = query.getColumnIndex("title");
                    int sizeIndex = query.getColumnIndex("_size");
                    int dateIndex = query.getColumnIndex("date_modified");
                    String title;
                    if (titleIndex >= 0) {
                        title = query.getString(titleIndex);
                    } else {
                        title = "";
                    }
                    if (sizeIndex >= 0) {
                        query.getLong(sizeIndex);
                    }
                    long modified;
                    if (dateIndex >= 0) {
                        modified = query.getLong(dateIndex);
                    } else {
                        // A missing date column falls back to 0, which is then formatted like any
                        // other timestamp.
                        modified = 0L;
                    }
                    File file = new File(path);
                    Intrinsics.checkNotNull((Object)path);
                    String fileSize = FileActionsViewModel.formatFileSize(file.length());
                    // date_modified is in seconds, so it is multiplied by 1000 for Date; for
                    // example 86400 becomes 86400000 ms.
                    function1.invoke(new EFilesList(path, title, fileSize, simpledateformat.format(new Date(modified * 1000L))));
                }
                } finally {
                    // The cursor is closed even when reading it throws.
                    query.close();
                }
            }

        }
        catch (Exception exception) {
            // Fall back to resolving the file path from the uri.
            try {
                // Resolves a filesystem path for the uri through a helper bound to the browser; a
                // null path ends the load with no record and no toast.
                String path = (new w2.k_2(browser)).q(browser, uri);
                if (path != null) {
                    File file = new File(path);
                    // The title here is the file's base name, because there is no MediaStore title
                    // on this route.
                    String title = FileNames.baseName(file);
                    SimpleDateFormat simpledateformat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    long l = file.length();
                    String fileSize = FileActionsViewModel.formatFileSize(l);
                    // File.lastModified is already in milliseconds, so unlike the cursor route no
                    // scaling is needed.
                    function1.invoke(new EFilesList(path, title, fileSize, simpledateformat1.format(new Date(file.lastModified()))));
                }
            }
            catch (Exception exception1) {
                // Reached only when the fallback route itself throws.
                Toast.makeText(browser, browser.getResources().getString(R.string.error_getting_file), Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}

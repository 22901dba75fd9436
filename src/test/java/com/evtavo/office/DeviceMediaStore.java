package com.evtavo.office;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media provider (authority "media"), which Robolectric lacks: it answers MediaStore
 * queries with the files that lie on external storage now, so that the app's scans find what a test
 * or a start has put there. Selections of the form "mime_type=? or mime_type=? ..." filter by MIME
 * type; a sort order "column [COLLATE NOCASE] ASC|DESC" is honoured, projected or not. install() also
 * gives the device a storage volume, so that Environment.isExternalStorageManager() (all-files
 * access, API 30+) answers from the MANAGE_EXTERNAL_STORAGE permission that a test grants or denies
 * with shadowOf(application) instead of failing on a device with no volume.
 */
public final class DeviceMediaStore extends ContentProvider {

    /** Registers the provider; call once per test (or start) before the app queries MediaStore. */
    public static void install() {
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("primary");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        List<String> mimes = selection != null && selection.toLowerCase(Locale.ROOT).contains("mime_type") && selectionArgs != null
                ? Arrays.asList(selectionArgs) : null;
        List<Object[]> rows = new ArrayList<>();
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_data", "_display_name", "title", "mime_type", "_size", "date_modified"};
        long id = 0;
        for (File file : files) {
            id++;
            String mime = mimeOf(file);
            if (mimes != null && !mimes.contains(mime)) continue;
            if (selection != null && selection.contains("_id=?") && selectionArgs != null
                    && !String.valueOf(id).equals(selectionArgs[0])) continue;
            // The last cell is the sort key, which need not be a projected column.
            Object[] row = new Object[columns.length + 1];
            for (int i = 0; i < columns.length; i++) row[i] = value(columns[i], file, mime, id);
            row[columns.length] = sortOrder == null || sortOrder.trim().isEmpty() ? null
                    : value(sortOrder.trim().split("\\s+")[0], file, mime, id);
            rows.add(row);
        }
        sort(rows, columns.length, sortOrder);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) cursor.addRow(Arrays.copyOf(row, columns.length));
        return cursor;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) collect(child, out);
            else out.add(child);
        }
    }

    private static String mimeOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }

    private static Object value(String column, File file, String mime, long id) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        switch (column) {
            case "_id": return id;
            case "_data": return file.getAbsolutePath();
            case "_display_name": return name;
            case "title": return dot < 0 ? name : name.substring(0, dot);
            case "mime_type": return mime;
            case "_size": return file.length();
            case "date_modified": return file.lastModified() / 1000;
            case "bucket_display_name": return file.getParentFile().getName();
            default: return null;
        }
    }

    private static void sort(List<Object[]> rows, int index, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) return;
        String[] words = sortOrder.trim().split("\\s+");
        boolean descending = words[words.length - 1].equalsIgnoreCase("desc");
        Comparator<Object[]> order = (a, b) -> {
            Object x = a[index];
            Object y = b[index];
            if (x instanceof Long && y instanceof Long) return Long.compare((Long) x, (Long) y);
            return String.valueOf(x).compareToIgnoreCase(String.valueOf(y));
        };
        rows.sort(descending ? order.reversed() : order);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

// Three things R8 merged under one name: Play Core's review manager (built around the review
// service, kept in b), Play Billing's ProductDetailsParams.Builder (b = product details,
// c = offer token) and the app's helper that finds the file path behind a document URI (q).
package w2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class k_2 {
    public Object b;
    public String c;

    public k_2() {
    }

    public k_2(i8.f_2 reviewService) {
        this.b = reviewService;
    }

    public k_2(Context context) {
    }

    /**
     * The absolute path of the file behind uri: a file URI's own path, the path that an
     * external-storage or media document id names, or the data column of a content URI. Null when
     * the URI names no file on this device.
     */
    public String q(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if ("file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String[] parts = documentId.split(":", 2);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:Download/a.pdf" is a path under the shared storage root.
                if (parts.length == 2 && "primary".equalsIgnoreCase(parts[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // Downloads may name the file directly as "raw:/storage/...".
                return parts.length == 2 && "raw".equals(parts[0]) ? parts[1] : null;
            }
            if ("com.android.providers.media.documents".equals(authority) && parts.length == 2) {
                Uri collection;
                if ("image".equals(parts[0])) {
                    collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(parts[0])) {
                    collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(parts[0])) {
                    collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    collection = MediaStore.Files.getContentUri("external");
                }
                return dataColumn(context, collection, "_id=?", new String[]{parts[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(scheme)) {
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String dataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        return null;
    }
}

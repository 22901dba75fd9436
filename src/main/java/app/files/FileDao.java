/*
 * Reads and writes rows of the EFilesList table through a Room database: lookups by Path, flag
 * checks, inserts, and shared prepared statements for deletes and updates, each run inside its own
 * transaction. The same seven Object fields take other roles under other constructors. build reads
 * them as the values of an installation token, and a_5 reads them as the inputs for creating a web
 * view and loading a page into it. The constructor that made an instance therefore decides which
 * methods can run: the Room methods cast database to RoomDatabase and the statement fields to
 * SharedSQLiteStatement. upsert combines lookup, delete and insert in one transaction.
 */
package app.files;

import android.content.Context;
import android.database.Cursor;
import android.webkit.WebView;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.ads.AdSlots;
import androidx.room.util.CursorUtil;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.rh0;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.v21;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.ads.yb;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.zt;

import adrequest.AdRequestInfo;

import adruntime.AdRuntime;

import adsize.ViewSizeSpec;

import com.evtavo.mine.database.entity.EFilesList;

import futures.FutureResult;

import java.util.ArrayList;
import java.util.HashMap;

import installations.InstallationToken;
import installations.RegistrationStatus;

import androidx.room.SharedSQLiteStatement;

import collection.LiteMap;

import text.Strings;

import helpers.FileInsertAdapter;
import helpers.ProductDetailsParamsBuilder;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FileDao implements v21, e40 {
    /**
     * The field names fit the role set by the RoomDatabase constructor. Under the seven-argument
     * constructor the fields hold whatever is passed, by position. Under the WebView constructor,
     * deleteAllStatement and updateFlagsStatement start as an empty ArrayList and an empty
     * HashMap.
     */
    public Object deleteByPathStatement;
    public Object updateLastPageStatement;
    public Object deleteAllStatement;
    public Object updateFlagsStatement;
    public Object database;
    public Object insertAdapter;
    public Object resetRecentStatement;

    /**
     * Mode 7 fills only deleteByPathStatement and updateLastPageStatement, each with a new
     * LiteMap. Any other mode returns at once and leaves every field null.
     */
    public FileDao(int mode) {
        if (mode != 7) {
            return;
        }
        deleteByPathStatement = new LiteMap();
        updateLastPageStatement = new LiteMap();
    }

    /**
     * Each field must hold the type it is cast to below, or the cast throws ClassCastException.
     * For example, database must be a Context and updateLastPageStatement must be the String URL
     * to load. The returned object wraps the web view created by zt.b.
     */
    @Override
    public final FutureResult a_5() throws yx {
        zt factory = AdRuntime.instance.webViewFactory;
        Context context = (Context) database;
        ViewSizeSpec sizeSpec = new ViewSizeSpec(0, 0, 0, 4);
        yb config = (yb) insertAdapter;
        rh0 tracker = (rh0) resetRecentStatement;
        ProductDetailsParamsBuilder builder = (ProductDetailsParamsBuilder) updateFlagsStatement;
        AdRequestInfo requestInfo = (AdRequestInfo) deleteAllStatement;
        rr0 listener = (rr0) deleteByPathStatement;
        cy webView = zt.b(context, builder, requestInfo, null, sizeSpec, config, new lf(), null, tracker, null, null, listener, "", false, false);
        gf future = new gf(webView);
        // The handler wrapping the returned future is attached before loadUrl starts the load.
        webView.O().x = new xx(future, 0);
        String url = (String) updateLastPageStatement;
        webView.a.loadUrl(url);
        return future;
    }

    // Builds the token result; fails listing every required value that is still missing.
    public final InstallationToken build() {
        // Each absent required value adds its name with a leading space, starting with
        // registrationStatus, which is read from insertAdapter. The four String values are not
        // checked and may be null.
        String missing;
        if ((RegistrationStatus) insertAdapter == null) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if ((Long) resetRecentStatement == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if ((Long) deleteByPathStatement == null) {
            missing = Strings.append(missing, " tokenCreationEpochInSecs");
        }
        // For example, with registrationStatus and tokenCreationEpochInSecs set but
        // resetRecentStatement null, the exception message reads "Missing required properties:
        // expiresInSecs".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The arguments follow the field order of the seven-argument constructor, so values passed
        // there reach InstallationToken in the same order.
        return new InstallationToken((String) database, (RegistrationStatus) insertAdapter, (String) deleteAllStatement, (String) updateFlagsStatement, (Long) resetRecentStatement, (Long) deleteByPathStatement, (String) updateLastPageStatement);
    }

    /**
     * Removes every row whose Path equals path, using the shared statement built from
     * FileStatements kind 3.
     */
    public final void deleteByPath(String path) {
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) deleteByPathStatement).acquire();
        // A null path binds SQL NULL, and Path=NULL is never true in SQL, so nothing is deleted.
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        // The outer finally returns the statement to its SharedSQLiteStatement even when
        // beginTransaction or execute throws. The inner finally ends the transaction, which rolls
        // back unless setTransactionSuccessful was reached.
        try {
            ((RoomDatabase) database).beginTransaction();
            try {
                statement.execute();
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) deleteByPathStatement).release(statement);
        }
    }

    /**
     * Returns the first row whose Path equals path, or null when no row matches or path is null.
     * The query and row mapping are the same as in findFileByPath.
     */
    public final EFilesList getFileByPath(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT  * FROM EFilesList where Path=? Limit 1", 1);
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        EFilesList item;
        try {
            Cursor cursor = AdSlots.query((RoomDatabase) database, query);
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a
                // column, so these nine names must match the EFilesList schema.
                int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Path");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
                int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Sized");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Date");
                int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Favourite");
                int recentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Recent");
                int lastPageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPage");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                boolean moveToFirst = cursor.moveToFirst();
                item = null;
                if (moveToFirst) {
                    String filePath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                    String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                    String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                    // The flags are stored as integers: 0 reads as false and any other value, such
                    // as 1, reads as true.
                    boolean favourite = cursor.getInt(favouriteIndex) != 0;
                    boolean recent = cursor.getInt(recentIndex) != 0;
                    int lastPage = cursor.getInt(lastPageIndex);
                    item = new EFilesList(filePath, title, size, date, extension, favourite, recent, lastPage);
                    // id is set after construction because the EFilesList constructor takes no id.
                    // A NULL id leaves fileId null.
                    item.fileId = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                }
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                // The cursor is closed and the query handed back to Room's pool even when mapping
                // throws. Both happen before the transaction ends in the outer finally.
                cursor.close();
                query.release();
            }
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
        return item;
    }

    /**
     * The WHERE clause keeps only favourite rows. The result is 1 when a row with this path has
     * Favourite 1, and 0 when none does, which includes a null path.
     */
    public final int getFavouriteFlag(String filePath) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT  Favourite  FROM EFilesList where Path=? and Favourite==1", 1);
        if (filePath == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, filePath);
        }
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        int result;
        try {
            Cursor cursor = AdSlots.query((RoomDatabase) database, query);
            try {
                boolean moveToFirst = cursor.moveToFirst();
                result = 0;
                // No row means the path is not stored as a favourite, so the preset 0 is returned.
                if (moveToFirst) {
                    result = cursor.getInt(0);
                }
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
        return result;
    }

    /**
     * COUNT always yields one row, so moveToFirst succeeds and the result is the number of rows
     * with this Path. For example, two stored rows for the path give 2, and an unknown or null
     * path gives 0.
     */
    public final int countByPath(String filePath) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT  COUNT(Path)  FROM EFilesList where Path=?", 1);
        if (filePath == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, filePath);
        }
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        int result;
        try {
            Cursor cursor = AdSlots.query((RoomDatabase) database, query);
            try {
                boolean moveToFirst = cursor.moveToFirst();
                result = 0;
                if (moveToFirst) {
                    result = cursor.getInt(0);
                }
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
        return result;
    }

    /**
     * This has the same shape as getFavouriteFlag, applied to the Recent column: it returns 1 if
     * the path is stored with Recent 1, and 0 otherwise.
     */
    public final int getRecentFlag(String filePath) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT Recent FROM EFilesList where Path=? and Recent==1", 1);
        if (filePath == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, filePath);
        }
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        int result;
        try {
            Cursor cursor = AdSlots.query((RoomDatabase) database, query);
            try {
                boolean moveToFirst = cursor.moveToFirst();
                result = 0;
                if (moveToFirst) {
                    result = cursor.getInt(0);
                }
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
        return result;
    }

    /**
     * This is the copy of the path lookup that findByPath, findFile and upsert go through. It
     * returns null when no row matches.
     */
    public final EFilesList findFileByPath(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT  * FROM EFilesList where Path=? Limit 1", 1);
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        EFilesList item;
        try {
            Cursor cursor = AdSlots.query((RoomDatabase) database, query);
            try {
                int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Path");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
                int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Sized");
                int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Date");
                int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Favourite");
                int recentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Recent");
                int lastPageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPage");
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                boolean moveToFirst = cursor.moveToFirst();
                item = null;
                if (moveToFirst) {
                    String filePath = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                    String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                    String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                    boolean favourite = cursor.getInt(favouriteIndex) != 0;
                    boolean recent = cursor.getInt(recentIndex) != 0;
                    int lastPage = cursor.getInt(lastPageIndex);
                    item = new EFilesList(filePath, title, size, date, extension, favourite, recent, lastPage);
                    item.fileId = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                }
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
        return item;
    }

    /**
     * Inserts through insertAdapter, which the Room constructor sets to a FileInsertAdapter. How a
     * row that already exists is treated is decided there.
     */
    public final void insertFile(EFilesList fileItem) {
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        ((RoomDatabase) database).beginTransaction();
        try {
            ((EntityInsertionAdapter) insertAdapter).insert(fileItem);
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) database).endTransaction();
        }
    }

    /**
     * With the Room constructor, resetRecentStatement is FileStatements kind 2, which sets Recent
     * to 0 on every row. Nothing is bound because that SQL has no placeholders.
     */
    public final void resetRecent() {
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) resetRecentStatement).acquire();
        try {
            ((RoomDatabase) database).beginTransaction();
            try {
                statement.execute();
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) resetRecentStatement).release(statement);
        }
    }

    /**
     * Fills the registrationStatus slot that build checks first, so a null status fails here
     * rather than later in build.
     */
    public final void setRegistrationStatus(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.insertAdapter = status;
    }

    /**
     * The bind indexes follow FileStatements kind 1 (Favourite=?, Recent=?, Path=?). For example,
     * updateFlags(p, true, false) binds 1, 0 and p, overwriting both flags on every row with that
     * path. A null path matches no row.
     */
    public final void updateFlags(String path, boolean fav, boolean recent) {
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) updateFlagsStatement).acquire();
        statement.bindLong(1, (long) (fav ? 1 : 0));
        statement.bindLong(2, (long) (recent ? 1 : 0));
        if (path == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, path);
        }
        try {
            ((RoomDatabase) database).beginTransaction();
            try {
                statement.execute();
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) updateFlagsStatement).release(statement);
        }
    }

    /**
     * value fills lastPage at index 1 and path fills the WHERE clause at index 2 of FileStatements
     * kind 4. For example, updateLastPage(12, p) stores 12 on all rows whose Path is p.
     */
    public final void updateLastPage(int value, String path) {
        ((RoomDatabase) database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) updateLastPageStatement).acquire();
        statement.bindLong(1, value);
        if (path == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, path);
        }
        try {
            ((RoomDatabase) database).beginTransaction();
            try {
                statement.execute();
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) updateLastPageStatement).release(statement);
        }
    }

    /**
     * The stored row of path, or null; the name the viewers use for findFileByPath.
     */
    public final EFilesList findByPath(String path) {
        return findFileByPath(path);
    }

    /**
     * The stored row of path, or null; the name the Office viewer uses for findFileByPath.
     */
    public final EFilesList findFile(String path) {
        return findFileByPath(path);
    }

    /**
     * Stores the page last read; the name the Office viewer uses for updateLastPage.
     */
    public final void updatePage(int page, String path) {
        updateLastPage(page, path);
    }

    /**
     * Records an opened file as recent. A stored row keeps its favourite flag and last page, and is
     * replaced by a new one, so the file comes first among the recent files.
     */
    public final void upsert(EFilesList item) {
        ((RoomDatabase) database).runInTransaction(() -> {
            // The lookup runs inside the transaction, so the favourite flag and last page copied
            // below come from the row about to be deleted.
            EFilesList stored = findFileByPath(item.path);
            if (stored != null) {
                item.favourite = stored.favourite;
                item.lastPage = stored.lastPage;
                // The begin and end calls inside deleteByPath and insertFile nest within this
                // transaction. An exception from insertFile therefore also undoes this delete.
                deleteByPath(item.path);
            }
            // The caller's item is changed in place. It leaves with recent set to true and, when a
            // row was stored, that row's favourite flag and last page.
            item.recent = true;
            // Cleared so the id of the deleted row is not written back with the insert.
            item.fileId = null;
            insertFile(item);
        });
    }

    /**
     * Stores each argument in the field of the same name. The order matches the InstallationToken
     * call in build, so a token instance created here passes its values straight through.
     */
    public FileDao(Object database, Object insertAdapter, Object deleteAllStatement, Object updateFlagsStatement, Object resetRecentStatement, Object deleteByPathStatement, Object updateLastPageStatement) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.deleteAllStatement = deleteAllStatement;
        this.updateFlagsStatement = updateFlagsStatement;
        this.resetRecentStatement = resetRecentStatement;
        this.deleteByPathStatement = deleteByPathStatement;
        this.updateLastPageStatement = updateLastPageStatement;
    }

    /**
     * The ArrayList and HashMap start empty. The other five fields keep the arguments as given,
     * with no null checks.
     */
    public FileDao(mi source, WebView webView, String key, String value, fu0 callback) {
        deleteAllStatement = new ArrayList<>();
        updateFlagsStatement = new HashMap<>();
        this.database = source;
        this.insertAdapter = webView;
        this.updateLastPageStatement = callback;
        this.deleteByPathStatement = key;
        this.resetRecentStatement = value;
    }

    /**
     * Sets up the Room role. FileStatements kinds 0 to 4 supply the delete-all, flag-update,
     * recent-reset, delete-by-path and last-page statements, in that field order. Each
     * SharedSQLiteStatement compiles its SQL from createQuery when it is acquired.
     */
    public FileDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        insertAdapter = new FileInsertAdapter(this, roomDatabase, 7);
        deleteAllStatement = new FileStatements(roomDatabase, 0);
        updateFlagsStatement = new FileStatements(roomDatabase, 1);
        resetRecentStatement = new FileStatements(roomDatabase, 2);
        deleteByPathStatement = new FileStatements(roomDatabase, 3);
        updateLastPageStatement = new FileStatements(roomDatabase, 4);
    }

    /**
     * All fields stay null. Callers fill them directly or through setRegistrationStatus before
     * calling build.
     */
    public FileDao() {}
}

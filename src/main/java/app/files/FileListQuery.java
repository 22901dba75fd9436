/*
 * Runs a Room query that returns whole EFilesList rows, maps every result row to an EFilesList,
 * and serves as a Callable. kind decides only whether the read is wrapped in a transaction: 0 and
 * 1 open one on fileDao.database, and any other value reads without one. The RoomSQLiteQuery is
 * kept for the object's lifetime, so call can run it more than once, and it goes back to Room only
 * in finalize.
 */
package app.files;

import android.database.Cursor;

import app.ads.AdSlots;
import androidx.room.util.CursorUtil;

import com.evtavo.mine.database.entity.EFilesList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FileListQuery implements Callable<List<EFilesList>> {
    /**
     * 0 and 1 read inside a transaction. Every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Must have been built with the RoomDatabase constructor, since its database field is cast to
     * RoomDatabase.
     */
    public final FileDao fileDao;
    /**
     * Must select all nine columns mapped below, for example with SELECT *, or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public final RoomSQLiteQuery roomSql;

    public FileListQuery(FileDao fileDao, RoomSQLiteQuery roomSql, int i) {
        this.kind = i;
        this.fileDao = fileDao;
        this.roomSql = roomSql;
    }

    /**
     * Returns a list sized to the cursor's row count. With no rows the loop is skipped and an
     * empty list, never null, is returned.
     */
    public final ArrayList runQuery() {
        switch (this.kind) {
            case 0: {
                RoomDatabase roomDatabase = (RoomDatabase) fileDao.database;
                // The transaction gives one consistent read of all rows. setTransactionSuccessful
                // is reached only after the last row is mapped, so an exception ends the
                // transaction unsuccessfully.
                roomDatabase.beginTransaction();
                try {
                    Cursor cursor = AdSlots.query(roomDatabase, roomSql);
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
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                            String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                            String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                            String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                            // The flags are stored as integers: 0 maps to false and any other
                            // value, such as 1, maps to true.
                            boolean favourite = cursor.getInt(favouriteIndex) != 0;
                            boolean recent = cursor.getInt(recentIndex) != 0;
                            int lastPage = cursor.getInt(lastPageIndex);
                            EFilesList item = new EFilesList(path, title, size, date, extension, favourite, recent, lastPage);
                            // id is set after construction because the EFilesList constructor
                            // takes no id. A NULL id gives a null fileId.
                            item.fileId = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                            arrayList.add(item);
                        }
                        ((RoomDatabase) fileDao.database).setTransactionSuccessful();
                        // The return sits inside both try blocks, so the cursor is closed and the
                        // transaction ended after the list is complete.
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ((RoomDatabase) fileDao.database).endTransaction();
                }
            }
            // Same steps as kind 0, including the transaction.
            case 1: {
                RoomDatabase roomDatabase = (RoomDatabase) fileDao.database;
                roomDatabase.beginTransaction();
                try {
                    Cursor cursor = AdSlots.query(roomDatabase, roomSql);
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
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                            String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                            String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                            String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                            boolean favourite = cursor.getInt(favouriteIndex) != 0;
                            boolean recent = cursor.getInt(recentIndex) != 0;
                            int lastPage = cursor.getInt(lastPageIndex);
                            EFilesList item = new EFilesList(path, title, size, date, extension, favourite, recent, lastPage);
                            item.fileId = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                            arrayList.add(item);
                        }
                        ((RoomDatabase) fileDao.database).setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ((RoomDatabase) fileDao.database).endTransaction();
                }
            }
            // No transaction is opened here. The cursor is still closed in finally, and an
            // exception simply propagates.
            default: {
                RoomDatabase roomDatabase = (RoomDatabase) fileDao.database;
                Cursor cursor = AdSlots.query(roomDatabase, roomSql);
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
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String size = cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                        boolean favourite = cursor.getInt(favouriteIndex) != 0;
                        boolean recent = cursor.getInt(recentIndex) != 0;
                        int lastPage = cursor.getInt(lastPageIndex);
                        EFilesList item = new EFilesList(path, title, size, date, extension, favourite, recent, lastPage);
                        item.fileId = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final List<EFilesList> call() {
        switch (this.kind) {
            case 0:
                return runQuery();
            case 1:
                return runQuery();
            default:
                return runQuery();
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.roomSql.release();
                return;
            case 1:
                this.roomSql.release();
                return;
            default:
                this.roomSql.release();
                return;
        }
    }
}

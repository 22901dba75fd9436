/*
 * Supplies the SQL for FileDao's shared statements, chosen by kind, which SharedSQLiteStatement
 * compiles once and reuses.
 */
package app.files;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class FileStatements extends SharedSQLiteStatement {
    public final int kind;

    public FileStatements(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM EFilesList";
            case 1:
                return "UPDATE EFilesList SET Favourite=?,Recent=? Where Path=?";
            case 2:
                return "Update   EFilesList set Recent=0";
            case 3:
                return "Delete From EFilesList where Path=?";
            default:
                return "Update   EFilesList set lastPage=? where Path=?";
        }
    }
}

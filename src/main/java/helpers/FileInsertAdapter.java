package helpers;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.files.FileDao;

import com.evtavo.mine.database.entity.EFilesList;

/**
 * Inserts one EFilesList row. A row without an id gets the next one, so a file inserted again
 * after its old row was deleted comes first in the lists ordered by id.
 */
public final class FileInsertAdapter extends EntityInsertionAdapter<EFilesList> {
    public final FileDao fileDao;
    /**
     * The adapter FileDao asks for; 7 is the EFilesList insert, the only one this app has.
     */
    public final int kind;

    public FileInsertAdapter(FileDao fileDao, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.fileDao = fileDao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `EFilesList` (`Path`,`Title`,`Sized`,`Date`,`extension`,`Favourite`,`Recent`,`lastPage`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EFilesList item) {
        bindText(statement, 1, item.path);
        bindText(statement, 2, item.title);
        bindText(statement, 3, item.size);
        bindText(statement, 4, item.date);
        bindText(statement, 5, item.extension);
        statement.bindLong(6, item.favourite ? 1 : 0);
        statement.bindLong(7, item.recent ? 1 : 0);
        statement.bindLong(8, item.lastPage);
        if (item.fileId == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, item.fileId);
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

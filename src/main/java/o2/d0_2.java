package o2;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.evtavo.mine.database.DataBase_Impl;

/**
 * The schema of database "AllDocReader" for RoomOpenHelper: table EFilesList, its columns in the
 * order FileDao and FileInsertAdapter read and bind them, path and extension never null. This is
 * the schema both hashes DataBase_Impl passes are made from; RoomOpenHelper keeps the identity hash
 * in room_master_table.
 */
public final class d0_2 extends RoomOpenHelper.Delegate {
    public final DataBase_Impl database;
    /**
     * The schema DataBase_Impl asks for; 1 is EFilesList, the only one this app has.
     */
    public final int kind;

    public d0_2(DataBase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `EFilesList` (`Path` TEXT NOT NULL, `Title` TEXT, `Sized` TEXT, `Date` TEXT, `extension` TEXT NOT NULL, `Favourite` INTEGER NOT NULL, `Recent` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `EFilesList`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.onDatabaseOpened(db);
    }
}

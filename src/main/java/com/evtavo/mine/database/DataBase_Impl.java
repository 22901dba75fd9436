/*
 * Concrete Room database behind DataBase: it builds the open helper, tracks changes to the single
 * table EFilesList, creates one shared FileDao on demand, and empties that table on request. Room
 * calls createOpenHelper and createInvalidationTracker while it builds the database. Later the
 * open-helper delegate calls onDatabaseOpened, which must run before observers can be told about
 * changes.
 */
package com.evtavo.mine.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.files.FileDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o2.d0_2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

public final class DataBase_Impl extends DataBase {
    /**
     * Volatile, so the unlocked read in getFileDao sees a DAO that another thread has fully built.
     */
    public volatile FileDao fileDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // Only EFilesList is tracked, with no shadow tables or views mapped onto it.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "EFilesList");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings fill RoomOpenHelper's identity-hash arguments, and this helper becomes
        // the callback in the SQLite configuration built below.
        final RoomOpenHelper db = new RoomOpenHelper(config, new d0_2(this, 2, 1), "fc7a7297ca43f30974526fb5c6a9874c", "5bb7fda79dc06b3fe8ad35749e7e9d76");
        Context context = config.context;
        SupportSQLiteOpenHelper.Configuration supportConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, db, false, false);
        return config.sqliteOpenHelperFactory.create(supportConfig);
    }; @Override
    public final List getAutoMigrations(Map map) {
        // No auto-migrations or auto-migration specs are declared.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // FileDao is registered with an empty list because it needs no type converters.
        typeConvertersMap.put(FileDao.class, Collections.<Class<?>>emptyList());
        return typeConvertersMap;
    }

    @Override
    public final FileDao getFileDao() {
        // Double-checked locking takes the lock only while the DAO is missing, and the second null
        // check stops two racing threads from each creating one.
        if (fileDao != null) {
            return fileDao;
        } else {
            synchronized(this) {
                if(fileDao == null) {
                    fileDao = new FileDao(this);
                }
                return fileDao;
            }
        }
    }

    /**
     * Empties table EFilesList, as Room's generated databases do.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `EFilesList`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run even if the delete failed, and VACUUM is skipped while
            // a transaction is still open because SQLite cannot vacuum inside one.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by the open-helper delegate when the file is open: keeps the handle and starts the
     * invalidation tracker, so that observed queries rerun after each change.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase database) {
        this.mDatabase = database;
        internalInitInvalidationTracker(database);
    }
}

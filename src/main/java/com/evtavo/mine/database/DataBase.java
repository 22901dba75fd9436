package com.evtavo.mine.database;

import android.content.Context;

import app.files.FileDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class DataBase extends RoomDatabase {
    /**
     * Starts as null; getInstance, and the callers that build the database themselves, assign it.
     */
    public static DataBase instance;
    public abstract FileDao getFileDao();

    /**
     * The shared database "AllDocReader", built on first use the way the callers that build it
     * themselves do: a schema change drops the stored rows, and queries may run on the main thread.
     */
    public static synchronized DataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, "AllDocReader")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public FileDao fileDao() {
        return getFileDao();
    }
}

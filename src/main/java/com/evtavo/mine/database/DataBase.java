package com.evtavo.mine.database;

import app.files.FileDao;

import x1.y_2;

public abstract class DataBase extends y_2 {
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public static DataBase instance;
    public abstract FileDao getFileDao();
}

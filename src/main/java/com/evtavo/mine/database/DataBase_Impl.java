package com.evtavo.mine.database;

import android.content.Context;

import b2.e_2;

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

import x1.b0_2;
import x1.b_2;
import x1.m_2;

public final class DataBase_Impl extends DataBase {
    /**
     * Volatile so a thread reading outside the lock sees a fully built FileDao.
     */
    public volatile FileDao fileDao;

    @Override
    public final m_2 d() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new m_2(this, shadowTablesMap, viewTables, "EFilesList");
    }

    @Override
    public final e_2 e(b_2 config) {
        // The two hash strings are passed through unchanged.
        final b0_2 db = new b0_2(config, new d0_2(this, 2, 1), "fc7a7297ca43f30974526fb5c6a9874c", "5bb7fda79dc06b3fe8ad35749e7e9d76");
        Context context = config.a;
        b2.c_2 supportConfig = new b2.c_2(context, config.b, db, false, false);
        return config.c.b(supportConfig);
    }; @Override
    public final List f(LinkedHashMap map) {
        // Always empty, whatever map is passed in.
        return new ArrayList<>();
    }

    @Override
    public final Set h() {
        // Always empty.
        return new HashSet<>();
    }

    @Override
    public final Map i() {
        final Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // FileDao is registered with an empty list, so no converter classes are attached to it.
        typeConvertersMap.put(FileDao.class, Collections.<Class<?>>emptyList());
        return typeConvertersMap;
    }

    @Override
    public final FileDao getFileDao() {
        if (fileDao != null) {
            return fileDao;
        } else {
            // The null check is repeated under the lock so two racing callers cannot each create a
            // FileDao.
            synchronized(this) {
                if(fileDao == null) {
                    fileDao = new FileDao(this);
                }
                return fileDao;
            }
        }
    }
}

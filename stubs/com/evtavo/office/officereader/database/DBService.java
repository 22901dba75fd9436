// Stand-in for the Office engine's file store (com.evtavo.office.officereader.database.DBService):
// the paths of opened and starred files, one set per table name, kept in SharedPreferences.
package com.evtavo.office.officereader.database;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DBService {
    private final SharedPreferences store;

    public DBService(Context context) {
        this.store = context.getSharedPreferences("office_engine_files", Context.MODE_PRIVATE);
    }

    public void insertRecentFiles(String table, String path) {
        change(table, path, true);
    }

    public void insertStarFiles(String table, String path) {
        change(table, path, true);
    }

    public void deleteItem(String table, String path) {
        change(table, path, false);
    }

    public boolean queryItem(String table, String path) {
        return this.store.getStringSet(table, Collections.emptySet()).contains(path);
    }

    /**
     * Nothing is held open.
     */
    public void dispose() {
    }

    private void change(String table, String path, boolean add) {
        if (path == null) {
            return;
        }
        Set<String> paths = new HashSet<>(this.store.getStringSet(table, Collections.emptySet()));
        if (add) {
            paths.add(path);
        } else {
            paths.remove(path);
        }
        this.store.edit().putStringSet(table, paths).apply();
    }
}

package c2;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.sqlite.db.SupportSQLiteDatabase with query and execSQL under their minified names b and f.
 */
public interface c_2 extends SupportSQLiteDatabase {
    default Cursor b(String sql) {
        return query(sql);
    }

    default void f(String sql) {
        execSQL(sql);
    }
}

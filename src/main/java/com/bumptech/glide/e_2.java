// Room's CursorUtil.getColumnIndexOrThrow under its R8 name (l).
package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class e_2 {
    private e_2() {
    }

    public static int l(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}

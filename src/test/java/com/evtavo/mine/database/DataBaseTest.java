package com.evtavo.mine.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;


import com.evtavo.mine.database.entity.EFilesList;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void forgetInstance() {
        Rows.forgetInstance();
    }

    /**
     * The database opens under the identity hash the code gives, with the one table whose create
     * statement is the schema that hash (and the legacy hash) were made from; a stored row comes
     * back, and again after the file is reopened, which Room only allows when the hash matches.
     */
    @Test
    public void opensWithTheGivenIdentityAndKeepsARowAcrossReopening() throws Exception {
        DataBase dataBase = DataBase.getInstance(context);
        assertEquals(dataBase, DataBase.getInstance(context));
        dataBase.getFileDao().insertFile(new EFilesList("/docs/a.pdf", "a", "1 kB", "01/01/2024", "pdf", true, false, 3));

        SupportSQLiteDatabase db = dataBase.getOpenHelper().getReadableDatabase();
        try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("fc7a7297ca43f30974526fb5c6a9874c", cursor.getString(0));
        }
        try (Cursor cursor = db.query("SELECT sql FROM sqlite_master WHERE name='EFilesList'")) {
            assertTrue(cursor.moveToFirst());
            String create = cursor.getString(0).replace("CREATE TABLE ", "CREATE TABLE IF NOT EXISTS ");
            byte[] digest = MessageDigest.getInstance("MD5").digest(create.getBytes(StandardCharsets.UTF_8));
            assertEquals("5bb7fda79dc06b3fe8ad35749e7e9d76", String.format("%032x", new BigInteger(1, digest)));
        }

        forgetInstance();
        EFilesList row = DataBase.getInstance(context).getFileDao().findFileByPath("/docs/a.pdf");
        assertEquals("a", row.title);
        assertTrue(row.favourite);
        assertFalse(row.recent);
        assertEquals(3, row.lastPage);
        assertEquals(Integer.valueOf(1), row.fileId);
    }
}

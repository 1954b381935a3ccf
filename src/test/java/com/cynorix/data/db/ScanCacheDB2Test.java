/*
 * Opens the Room database ScanCacheDB2 under a test file name and writes one row into
 * scan_data_residual through the raw SupportSQLiteDatabase. It then closes and reopens the
 * database and reads the row back by f_id. After that, clearAllTables must leave the table empty.
 * Main-thread queries are allowed so that every step runs on the test thread.
 */
package com.cynorix.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Room scan cache: its tables are created by the generated helper and keep what is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanCacheDB2Test {

    /**
     * Both opens use the same file name, so the second one sees what the first wrote.
     */
    private static ScanCacheDB2 open(Application app) {
        return Room.databaseBuilder(app, ScanCacheDB2.class, "scan_cache_test.db").allowMainThreadQueries().build();
    }

    @Test
    public void residualRowStoredIsReadBackAfterReopening() {
        Application app = RuntimeEnvironment.getApplication();
        ScanCacheDB2 db = open(app);
        SupportSQLiteDatabase w = db.getOpenHelper().getWritableDatabase();
        ContentValues v = new ContentValues();
        // Each listed column is set to 0, so the insert fills these numeric columns alongside the
        // text and size values set below.
        for (String c : new String[]{"is_file", "is_media_file", "is_deleted", "is_rubbish", "type", "display_type",
                "checked_size", "item_level", "is_installed", "check_by_default", "has_muti_path", "deep_cache_item_id",
                "clean_level", "time", "duration", "clean_pro", "has_sub_item"}) {
            v.put(c, 0);
        }
        v.put("f_id", "/sdcard/GoneApp/");
        v.put("f_parent_id", "");
        v.put("pkg_name", "com.gone.app");
        v.put("total_size", 2000L);
        v.put("source_name", "residual");
        // CONFLICT_REPLACE replaces a conflicting row instead of failing the insert.
        w.insert("scan_data_residual", SQLiteDatabase.CONFLICT_REPLACE, v);
        // Closing before reopening makes the read go through a new connection, so the row must
        // have been stored in the file.
        db.close();

        db = open(app);
        Cursor c = db.query("SELECT pkg_name, total_size FROM scan_data_residual WHERE f_id = ?", new Object[]{"/sdcard/GoneApp/"});
        assertTrue(c.moveToFirst());
        assertEquals("com.gone.app", c.getString(0));
        assertEquals(2000L, c.getLong(1));
        c.close();
        // clearAllTables deletes the rows of every table, so the count query that follows must
        // return 0.
        db.clearAllTables();
        c = db.query("SELECT count(*) FROM scan_data_residual", null);
        assertTrue(c.moveToFirst());
        assertEquals(0, c.getInt(0));
        c.close();
        db.close();
    }
}

package app.cache.storage.local.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;

import shared.io.util.common.IoUtils;
import kotlin.io.FilesKt;
import app.core.device.util.NibbleCodec;

import app.StringDecoder;

public class Action {

    //region "Properties of Action"
    public static final String TABLE_NAME = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }

    public static final String COLUMN_FLAGS = StringDecoder.decode("");
    public static final String COLUMN_KEY = StringDecoder.decode("");
    public static final String COLUMN_ID = StringDecoder.decode("");
    public static final String COLUMN_DATA = StringDecoder.decode("");
    public static final String COLUMN_PATH = StringDecoder.decode("");
    public static final String lastModifiedColumn = StringDecoder.decode("");
    public static final String COLUMN_SIZE = StringDecoder.decode("");
    public static final String COLUMN_TITLE = StringDecoder.decode("");
    public static final String COLUMN_WIDTH = StringDecoder.decode("");
    public static final String mimeColumn = StringDecoder.decode("");
    public static final String COLUMN_THUMBNAIL = StringDecoder.decode("");
    public static final String COLUMN_DESCRIPTION = StringDecoder.decode("");
    public static final String COLUMN_TIMESTAMP = StringDecoder.decode("");
    public static final String COLUMN_EXTRA = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
    }
    //endregion

    public static void createTable(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(""));
    }

    public static void execIfOpen(SQLiteDatabase db) {
        if (db != null && db.isOpen()) {
            db.execSQL(StringDecoder.decode(""));
        }
    }

    // Copies the rows of the legacy database into db, then deletes the legacy database files.
    public static void migrateLegacyDatabase(Context context, SQLiteDatabase db) {
        if (context != null && db != null && db.isOpen()) {
            byte[] key = new byte[]{};
            String encodedKey = NibbleCodec.decode(key);
            if (TextUtils.equals(StringDecoder.decode(""), encodedKey)) {
                return;
            }

            String oldDbPath = null;
            try {
                File oldDbFile = context.getDatabasePath(encodedKey);
                if (oldDbFile == null || !oldDbFile.exists()) {
                    return;
                }
                oldDbPath = oldDbFile.getAbsolutePath();
            } catch (Exception ignore) {
            }

            if (TextUtils.isEmpty(oldDbPath)) {
                return;
            }

            Cursor cursor = null;
            SQLiteDatabase oldDb = null;
            try {
                oldDb = SQLiteDatabase.openDatabase(oldDbPath, null, SQLiteDatabase.OPEN_READONLY, null);
                cursor = oldDb.query(TABLE_NAME, null, null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(COLUMN_KEY, cursor.getString(cursor.getColumnIndex(COLUMN_KEY)));
                        contentValues.put(COLUMN_ID, cursor.getString(cursor.getColumnIndex(COLUMN_ID)));
                        contentValues.put(COLUMN_FLAGS, cursor.getInt(cursor.getColumnIndex(COLUMN_FLAGS)));
                        contentValues.put(COLUMN_DATA, cursor.getString(cursor.getColumnIndex(COLUMN_DATA)));
                        contentValues.put(COLUMN_PATH, cursor.getString(cursor.getColumnIndex(COLUMN_PATH)));
                        contentValues.put(lastModifiedColumn, cursor.getString(cursor.getColumnIndex(lastModifiedColumn)));
                        contentValues.put(mimeColumn, cursor.getString(cursor.getColumnIndex(mimeColumn)));
                        contentValues.put(COLUMN_SIZE, cursor.getInt(cursor.getColumnIndex(COLUMN_SIZE)));
                        contentValues.put(COLUMN_WIDTH, cursor.getInt(cursor.getColumnIndex(COLUMN_WIDTH)));
                        contentValues.put(COLUMN_TITLE, cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
                        contentValues.put(COLUMN_DESCRIPTION, cursor.getString(cursor.getColumnIndex(COLUMN_DESCRIPTION)));
                        contentValues.put(COLUMN_TIMESTAMP, cursor.getLong(cursor.getColumnIndex(COLUMN_TIMESTAMP)));
                        contentValues.put(COLUMN_EXTRA, cursor.getString(cursor.getColumnIndex(COLUMN_EXTRA)));
                        contentValues.put(COLUMN_THUMBNAIL, cursor.getString(cursor.getColumnIndex(COLUMN_THUMBNAIL)));
                        db.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                    } while (cursor.moveToNext());
                }

                if (oldDb != null && oldDb.isOpen()) {
                    oldDb.close();
                }
                String[] legacyFiles = context.databaseList();
                for (String name : legacyFiles) {
                    if (name.startsWith(encodedKey)) {
                        FilesKt.deleteRecursively(context.getDatabasePath(name));
                    }
                }
            } catch (Exception ignore) {
            } finally {
                IoUtils.closeQuietly(cursor);
                if (oldDb != null && oldDb.isOpen()) {
                    oldDb.close();
                }
            }
        }
    }

}

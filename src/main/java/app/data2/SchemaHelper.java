package app.data2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.device.SdkBridge;

import java.util.List;

public final class SchemaHelper extends SQLiteOpenHelper {

    public final List<TableSchema> tables;

    public SchemaHelper(final List<? extends TableSchema> schemas, final String file) {
        // Schema version 3. Raising it runs every table's upgrade.
        super(SdkBridge.getContext2(), file ,null , 3);
        tables = (List<TableSchema>) schemas;
    }

    @Override
    public final void onCreate(final SQLiteDatabase database) {
        try {
            for (final TableSchema schema : tables) {
                // The first failing statement aborts creation. The exception propagates, so
                // SQLiteOpenHelper rolls back and does not record the version.
                database.execSQL(schema.createSql());
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (final TableSchema schema : tables) {
            // Each schema migrates itself. Exceptions propagate here, as in onCreate.
            schema.onUpgrade(db, oldVersion, newVersion);
        }
    }

    /**
     * Returns null instead of throwing when the database cannot be opened, so callers must check.
     */
    public final SQLiteDatabase getReadableDb() {
        try {
            return getReadableDatabase();
        }  catch (Exception e) {
            return null;
        }
    }

    public final SQLiteDatabase getWritableDb() {
        try {
            return getWritableDatabase();
        } catch (Exception e) {
            return null;
        }
    }
}

package app.cache.storage.local.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.StringDecoder;
import app.db.records.RecordStore;

public class DatabaseHelper extends SQLiteOpenHelper {

    public Context context;

    public DatabaseHelper(final Context context) {
        super(context, StringDecoder.decode(""), null, 5);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        Action.createTable(db);
        SelectableAdapter.createIndex(db);
        SelectableItem.ItemFactory.createTable(db);
        db.setTransactionSuccessful();
        db.endTransaction();
        Action.migrateLegacyDatabase(context, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            SelectableItem.ItemFactory.createTable(db);
        }
        if (oldVersion < 4) {
            Action.execIfOpen(db);
            Context appContext = context.getApplicationContext();
            RecordStore.clearRecords(appContext, null);
        }
    }
}

package app.data2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** A table's access object over one open database (the sync store's tables: CacheDao ...). */
public abstract class BaseDao {
    public final SQLiteDatabase db;

    public BaseDao(SQLiteDatabase db) {
        this.db = db;
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /** Ends the transaction begun on db; a failure to end it is not raised to the caller. */
    public void endTransaction() {
        try {
            db.endTransaction();
        } catch (Exception e) {
            // the transaction is already gone (database closed)
        }
    }
}

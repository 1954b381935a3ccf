/*
 * Opens an SQLite database at a file path and runs raw SQL on it, turning every failure into
 * silence. If opening fails, database stays null, so query returns null and close does nothing;
 * callers must check query's result for null.
 */
package app.scan.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class SqliteDbHelper {
    public SQLiteDatabase database;

    public SqliteDbHelper(Context ctx, String pathname) {
        Intrinsics.checkNotNullParameter(ctx, "mContext");
        try {
            Intrinsics.checkNotNull(pathname);
            // Exceptions from opening are caught here, so a bad path gives a helper whose database
            // is null rather than a thrown error.
            database = SQLiteDatabase.openDatabase(pathname, null, 268435473, null);
        } catch (Exception e) {
            // Abaikan error
        }
    }

    public final void close() {
        try {
            if (database != null) {
                SQLiteDatabase db = database;
                Intrinsics.checkNotNull(db);
                db.close();
            }
        } catch (Exception e) {
            // Abaikan error
        }
    }

    public final Cursor query(String sql, String[] args) {
        if (database != null) {
            try {
                Intrinsics.checkNotNull(database);
                // The returned Cursor belongs to the caller, who must close it; a failing query
                // returns null, as an unopened database does.
                return database.rawQuery(sql, args);
            } catch (Exception e) {

            }
        }
        return null;
    }
}

/*
 * Keeps an SQLiteDatabase for subclasses and offers cleanup helpers that swallow exceptions, one
 * for cursors and one for open transactions.
 */
package app.data2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import com.blankj.utilcode.util.CloseUtils;

/**
 * 数据库变更事务。
 */
public abstract class DatabaseSession {
    public final SQLiteDatabase database;

    public DatabaseSession(SQLiteDatabase database) {
        this.database = database;
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor == null) {
            return;
        }

        // Cursor is Closeable from Jelly Bean on, so CloseUtils can close it quietly; older
        // releases close it directly inside a catch-all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            CloseUtils.closeIOQuietly(cursor);
            return;
        }

        try {
            cursor.close();
        } catch (Exception ignored) {
        }
    }

    public final void closeTransaction() {
        try {
            // Unless setTransactionSuccessful was called earlier, endTransaction here rolls the
            // changes back.
            if (database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception ignored) {
        }
    }
}

/*
 * Reads and rewrites the rows of table "aa" through the database handle that BaseDao holds as db.
 * readAll turns every row into an ItemRecord built from the cursor. replaceAll deletes every row
 * and inserts one row per record, all in a single transaction. The column keys written here are
 * the ones ItemRecord's cursor constructor has to read back.
 */
package app.data2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class FileUtils extends BaseDao {

    /**
     * The handle is passed to BaseDao, which supplies the db field and the cursor and transaction
     * helpers used below.
     */
    public FileUtils(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Never returns null: a null cursor, an empty table or any exception gives back the records
     * collected so far, which may be none.
     */
    public final List<ItemRecord> readAll() {
        ArrayList<ItemRecord> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("aa", null, null, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return list;
            }
            do {
                list.add(new ItemRecord(cursor));
            } while (cursor.moveToNext());
            return list;
        } catch (Exception e) {
            return list;
        } finally {
            // Runs on every return path, including the early return and the case where query threw
            // before cursor was assigned.
            closeCursor(cursor);
        }
    }

    // Replaces the whole table contents inside a single transaction.
    public final void replaceAll(List<ItemRecord> list) {
        // A null list leaves the table untouched, while an empty list clears it, because the
        // delete still commits with no inserts.
        if (list == null) {
            return;
        }
        // The lock is shared by every instance, so two rewrites cannot interleave; readAll does
        // not take it.
        synchronized (FileUtils.class) {
            try {
                System.currentTimeMillis();
                db.beginTransaction();
                db.delete("aa", null, null);
                for (ItemRecord item : list) {
                    ContentValues values = new ContentValues();
                    values.put("p", item.pkg);
                    values.put("vn", item.versionName);
                    values.put("vc", Integer.valueOf(item.versionCode));
                    values.put("d_u", item.dataUrl);
                    values.put("d_m", item.dataMd5);
                    values.put("d_s", Integer.valueOf(item.dataSize));
                    values.put("m_d", item.metaDigest);
                    values.put("t1", item.title1);
                    values.put("t2", item.title2);
                    values.put("i_u", item.iconUrl);
                    values.put("b", item.badge);
                    values.put("a", item.action);
                    values.put("f", Integer.valueOf(item.flags));
                    values.put("ts", Long.valueOf(item.timestamp));
                    values.put("n_i_u", item.nextIconUrl);
                    values.put("n_t1", item.nextTitle1);
                    values.put("n_t2", item.nextTitle2);
                    values.put("a_l", item.actionLabel);
                    values.put("a_i", item.actionIcon);
                    values.put("s", item.source);
                    db.insert("aa", null, values);
                }
                // Reached only if nothing above threw; otherwise endTransaction rolls back the
                // delete and inserts. SQLiteDatabase.insert reports a failed row by returning -1
                // rather than throwing, so such a row does not stop the commit.
                db.setTransactionSuccessful();
            } catch (Exception unused) {
            } finally {
                // Runs on success and on failure, so the transaction begun above is always closed.
                super.endTransaction();
            }
        }
    }
}

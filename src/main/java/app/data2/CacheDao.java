/*
 * Keeps rows of table f, keyed by the f_n column, in step with FileRecord objects, using the
 * database passed to the BaseDao parent. The writers save, saveAll and increaseCounts each lock on
 * the CacheDao class object and run in one transaction, so on any instance in the process they run
 * one at a time. Readers turn cursor rows into FileRecord objects or names, and each cursor is
 * closed in a finally block through BaseDao.closeCursor. If a query throws, a list reader returns
 * what it has gathered instead of failing.
 */
package app.data2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CacheDao extends BaseDao {
    public CacheDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Reports whether any row has the record's file name; only _id is fetched because only the
     * presence of a first row matters. A failing query yields false, so save then inserts.
     */
    public final boolean exists(FileRecord fileRecord) {
        boolean found = false;
        Cursor cursor = null;
        try {
            cursor = db.query("f", new String[]{"_id"}, "f_n=?", new String[]{fileRecord.fileName}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                found = true;
            }
        } catch (Exception e) {
            return false;
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return found;
    }

    /**
     * Overwrites all values from toContentValues on every row whose f_n equals the record's name;
     * a name with no row changes nothing.
     */
    public final void update(FileRecord fileRecord) {
        db.update("f", fileRecord.toContentValues(), "f_n=?", new String[]{fileRecord.fileName});
    }

    /**
     * Upserts one record. The existence check and the write share one transaction under the class
     * lock, so no other save call in this process can slip in between them. A null record is
     * ignored. An exception is rethrown after the transaction ends without being marked
     * successful.
     */
    public final void save(FileRecord fileRecord) {
        if (fileRecord != null) {
            synchronized (CacheDao.class) {
                int i = 0;
                try {
                    db.beginTransaction();
                    if (exists(fileRecord)) {
                        i = 1;
                    }
                    if (i != 0) {
                        update(fileRecord);
                    } else {
                        db.insert("f", null, fileRecord.toContentValues());
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    throw e;
                } finally {
                    super.endTransaction();
                }
            }
        }
    }

    /**
     * Applies the same upsert as save to each record in one transaction. An exception from any
     * record is swallowed, success is not marked, and the method returns normally. A null or empty
     * list does nothing.
     */
    public final void saveAll(List<FileRecord> list) {
        if (!(list == null || list.isEmpty())) {
            synchronized (CacheDao.class) {
                try {
                    db.beginTransaction();
                    for (FileRecord fileRecord : list) {
                        if (exists(fileRecord)) {
                            update(fileRecord);
                        } else {
                            db.insert("f", null, fileRecord.toContentValues());
                        }
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                } finally {
                    super.endTransaction();
                }
            }
        }
    }

    public final List<String> getTopKeys() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Example: counts of 9, 4 and 0 return the names for 9 and then 4, since the zero row
            // is excluded. At most 10 names come back.
            cursor = db.query("f", new String[]{"f_n"}, "v_c>0", null, null, null, "v_c DESC", "10");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return arrayList;
    }

    public final List<FileRecord> getRsRecords() {
        ArrayList<FileRecord> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Matches rows whose name fits the LIKE pattern rs_d_%. getNonRsRecords uses the
            // opposite condition, so together the two cover every row whose name is not null.
            cursor = db.query("f", null, "f_n LIKE ?", new String[]{"rs_d_%"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(new FileRecord(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return arrayList;
    }

    public final List<FileRecord> getFileRecords() {
        ArrayList<FileRecord> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("f", null, "st!=?", new String[]{"64"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(new FileRecord(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return arrayList;
    }

    public final List<FileRecord> getNonRsRecords() {
        ArrayList<FileRecord> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("f", null, "f_n NOT LIKE ?", new String[]{"rs_d_%"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(new FileRecord(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
        } finally {
            BaseDao.closeCursor(cursor);
        }
        return arrayList;
    }

    /**
     * Adds each map value to the v_c of the row with that name. Example: a stored v_c of 4 and a
     * value of 3 write 7. Names with no row are skipped. A failure on one name is caught, so the
     * remaining names still run.
     */
    public final void increaseCounts(Map<String, Integer> map) {
        if (map != null && !map.isEmpty()) {
            synchronized (CacheDao.class) {
                try {
                    db.beginTransaction();
                    for (Map.Entry<String, Integer> entry : map.entrySet()) {
                        String key = entry.getKey();
                        // A null map value throws here, outside the inner try, so the outer catch
                        // stops the loop and success is never marked.
                        int intValue = entry.getValue().intValue();
                        Cursor cursor = null;
                        try {
                            cursor = db.query("f", new String[]{"v_c"}, "f_n=?", new String[]{key}, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                int current = cursor.getInt(0);
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("v_c", Integer.valueOf(current + intValue));
                                db.update("f", contentValues, "f_n=?", new String[]{key});
                            }
                        } catch (Exception e) {
                        } finally {
                            BaseDao.closeCursor(cursor);
                        }
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                } finally {
                    super.endTransaction();
                }
            }
        }
    }
}

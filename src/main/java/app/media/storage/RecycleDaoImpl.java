package app.media.storage;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecycleDaoImpl implements AppEnvironment {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<MediaItem> __insertionAdapterOfMediaItem;
    public final EntityDeletionOrUpdateAdapter<MediaItem> __deletionAdapterOfMediaItem;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

    public RecycleDaoImpl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfMediaItem = new EntityInsertionAdapter<MediaItem>(roomDatabase) {
            @Override //
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override //
            public void bind(SupportSQLiteStatement statement, MediaItem value) {
                if (value.path == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.path);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                if (value.folder == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.folder);
                }
                if (value.parent == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.parent);
                }
                if (value.mimeType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.mimeType);
                }
                statement.bindLong(6, value.dateAdded);
                statement.bindLong(7, value.size);
                if (value.thumbnail == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.thumbnail);
                }
                statement.bindLong(9, value.type);
                if (value.extra == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.extra);
                }
            }
        };
        this.__deletionAdapterOfMediaItem = new EntityDeletionOrUpdateAdapter<MediaItem>(roomDatabase) {
            @Override //
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override //
            public void bind(SupportSQLiteStatement statement, MediaItem value) {
                if (value.path == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.path);
                }
            }
        };
        this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(roomDatabase) {
            @Override //
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }

    @Override // app.core.core.media.storage.storage.core.AppEnvironment
    public void deleteByPath(String path) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByPath.acquire();
        if (path == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, path);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByPath.release(acquire);
        }
    }

    @Override // app.core.core.media.storage.storage.core.AppEnvironment
    public void insert(MediaItem... items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMediaItem.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.core.core.media.storage.storage.core.AppEnvironment
    public List<MediaItem> queryByPath(String path) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
        if (path == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, path);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MediaItem mediaItem = new MediaItem();
                mediaItem.path = query.getString(columnIndexOrThrow);
                mediaItem.name = query.getString(columnIndexOrThrow2);
                mediaItem.folder = query.getString(columnIndexOrThrow3);
                mediaItem.parent = query.getString(columnIndexOrThrow4);
                mediaItem.mimeType = query.getString(columnIndexOrThrow5);
                mediaItem.dateAdded = query.getLong(columnIndexOrThrow6);
                mediaItem.size = query.getLong(columnIndexOrThrow7);
                mediaItem.thumbnail = query.getString(columnIndexOrThrow8);
                mediaItem.type = query.getInt(columnIndexOrThrow9);
                mediaItem.extra = query.getString(columnIndexOrThrow10);
                arrayList.add(mediaItem);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.core.core.media.storage.storage.core.AppEnvironment
    public List<MediaItem> queryExpired(int pageSize, long timeMillis) {
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2);
        acquire.bindLong(1, timeMillis);
        acquire.bindLong(2, pageSize);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MediaItem mediaItem = new MediaItem();
                mediaItem.path = query.getString(columnIndexOrThrow);
                mediaItem.name = query.getString(columnIndexOrThrow2);
                mediaItem.folder = query.getString(columnIndexOrThrow3);
                mediaItem.parent = query.getString(columnIndexOrThrow4);
                mediaItem.mimeType = query.getString(columnIndexOrThrow5);
                mediaItem.dateAdded = query.getLong(columnIndexOrThrow6);
                mediaItem.size = query.getLong(columnIndexOrThrow7);
                mediaItem.thumbnail = query.getString(columnIndexOrThrow8);
                mediaItem.type = query.getInt(columnIndexOrThrow9);
                mediaItem.extra = query.getString(columnIndexOrThrow10);
                arrayList.add(mediaItem);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // app.core.core.media.storage.storage.core.AppEnvironment
    public void delete(MediaItem... items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfMediaItem.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}

package trade.cleanup.matrices.photocleaning.recycle.db.image;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.media.storage.AppEnvironment;
import app.media.storage.RecycleDaoImpl;
import app.StringDecoder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ImageRecycleDatabase_Impl extends ImageRecycleDatabase {
    public volatile AppEnvironment _recycleDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode(""));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsImageRecycle = new HashMap<String, TableInfo.Column>(10);
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0));
                _columnsImageRecycle.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImageRecycle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImageRecycle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImageRecycle = new TableInfo(StringDecoder.decode(""), _columnsImageRecycle, _foreignKeysImageRecycle, _indicesImageRecycle);
                final TableInfo _existingImageRecycle = TableInfo.read(_db, StringDecoder.decode(""));
                if (!_infoImageRecycle.equals(_existingImageRecycle)) {
                    throw new IllegalStateException(StringDecoder.decode("")
                            + _infoImageRecycle + StringDecoder.decode("") + _existingImageRecycle);
                }
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""));
    }

    @Override
    public AppEnvironment appEnvironment() {
        if (_recycleDao != null) {
            return _recycleDao;
        } else {
            synchronized (this) {
                if (_recycleDao == null) {
                    _recycleDao = new RecycleDaoImpl(this);
                }
                return _recycleDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final java.util.ArrayList<String> _tables = new java.util.ArrayList<String>();
        final android.database.Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name NOT IN (?, ?)",
                new Object[]{"table", "sqlite_%", "android_metadata", "room_master_table"});
        try {
            while (_cursor.moveToNext()) {
                _tables.add(_cursor.getString(0));
            }
        } finally {
            _cursor.close();
        }
        try {
            super.beginTransaction();
            for (String _table : _tables) {
                _db.delete("`" + _table.replace("`", "``") + "`", null, null);
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}

/*
 * Defines the SQLite schema for four scan cache tables and hooks it into Room's create, open,
 * migrate and validate lifecycle. All four tables share one 35-column layout keyed by the text
 * column f_id. createOpenHelper builds a RoomOpenHelper whose delegate creates or drops the
 * tables, records the schema hash, and on open stores the database and starts change tracking
 * before notifying registered callbacks. onValidateSchema compares each table's expected layout
 * with the one found on disk and stops at the first mismatch. createInvalidationTracker observes
 * the same four tables, and clearAllTables empties them in one transaction, then checkpoints and
 * vacuums the file.
 */
package com.cynorix.data.db;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import cachedb.dao.QueryUtils;

/**
 * Concrete database class for ScanCacheDB2. The four table names are repeated in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. Adding, renaming
 * or reshaping a table means changing every one of these places together, or validation or
 * clearing will no longer match the real file.
 */
public final class ScanCacheDB2_Impl extends ScanCacheDB2 {
  /**
   * Builds the helper chain in two layers. RoomOpenHelper wraps the schema delegate, and it is
   * then passed as the callback of a SupportSQLiteOpenHelper configuration. The factory taken from
   * config turns that configuration into the helper that actually opens the file.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version. When an existing file holds a different version, RoomOpenHelper
    // looks in config for migrations. If none applies and config allows destructive fallback, it
    // runs dropAllTables and then createAllTables. Otherwise the open fails.
    RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes the statement a no-op when the table is already there. Flags and
        // counters are INTEGER NOT NULL, so inserts must always supply them. Most TEXT columns may
        // be null; f_id, f_parent_id and source_name may not. f_id is the primary key, so a second
        // row with the same f_id conflicts. Column names, types and nullability must match the map
        // built in onValidateSchema, or the next open reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_common` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        // Same 35 columns and the same f_id key as scan_data_common. The tables are kept separate,
        // so one f_id can appear once in each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_dup` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        // Identical layout again. Any column change made to one table has to be repeated here and
        // in the matching validation map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_residual` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        // Fourth table with the shared layout. It is the last of the data tables that
        // onValidateSchema checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scan_data_rule` (`is_file` INTEGER NOT NULL, `is_media_file` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_rubbish` INTEGER NOT NULL, `f_id` TEXT NOT NULL, `f_parent_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `pkg_name` TEXT, `title` TEXT, `summary` TEXT, `total_size` INTEGER NOT NULL, `checked_size` INTEGER NOT NULL, `item_level` INTEGER NOT NULL, `is_installed` INTEGER NOT NULL, `check_by_default` INTEGER NOT NULL, `has_muti_path` INTEGER NOT NULL, `file_path` TEXT, `file_uri` TEXT, `dir_path` TEXT, `file_pathes` TEXT, `dir_pathes` TEXT, `file_uris` TEXT, `deep_cache_item_id` INTEGER NOT NULL, `clean_level` INTEGER NOT NULL, `path_rule` TEXT, `thumb_path` TEXT, `time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `version` TEXT, `source_name` TEXT NOT NULL, `desc` TEXT, `first_path` TEXT, `clean_pro` INTEGER NOT NULL, `has_sub_item` INTEGER NOT NULL, PRIMARY KEY(`f_id`))");
        // Holds the schema identity hash that RoomOpenHelper reads on each open to detect a schema
        // that differs from this code. It is created here because createAllTables runs for a fresh
        // or recreated database.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running this again overwrites
        // the hash instead of adding a row. The stored string must equal the first hash passed to
        // RoomOpenHelper below; if they differ, opening an existing file reports a schema
        // mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc362e6d40e1eed95b1832bb30c8145e')");
      }

      // Used on a destructive recreate. Only the four data tables are dropped; room_master_table
      // is kept and later overwritten by createAllTables. Callbacks hear onDestructiveMigration
      // only after all four drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `scan_data_common`");
        db.execSQL("DROP TABLE IF EXISTS `scan_data_dup`");
        db.execSQL("DROP TABLE IF EXISTS `scan_data_residual`");
        db.execSQL("DROP TABLE IF EXISTS `scan_data_rule`");
        // mCallbacks comes from the RoomDatabase base class and is null when no callback was
        // registered, so every notification loop is guarded. The size is read once before the loop
        // begins.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables has built a new database. It adds no schema work of its own and
      // only forwards onCreate to each registered callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // The order matters. mDatabase must be set before internalInitInvalidationTracker, which
      // prepares change tracking on this connection. Callbacks run last, so they already see a
      // database that is tracked and ready.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, Room's FTS sync triggers are removed so migration steps do not fire
      // them. No FTS table is declared in createAllTables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, so nothing such as triggers or views is rebuilt after a migration. The schema
      // declares none.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the expected layout of every table with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 35 equals the column count. For each column the arguments are name, SQL
        // type, whether it is NOT NULL, its position in the primary key (0 means not part of it),
        // and default value. Comparison uses these values, so a type or nullability change in the
        // CREATE statement must be mirrored here.
        final HashMap<String, TableInfo.Column> _columnsScanDataCommon = new HashMap<String, TableInfo.Column>(35);
        _columnsScanDataCommon.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
        // f_id is the only column with a nonzero key position (1). The expected primary key is
        // therefore the single column f_id, matching PRIMARY KEY(`f_id`).
        _columnsScanDataCommon.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
        _columnsScanDataCommon.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
        _columnsScanDataCommon.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        // notNull false matches the nullable TEXT column in the CREATE statement. Adding NOT NULL
        // there without changing this flag makes validation fail.
        _columnsScanDataCommon.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        // True here because source_name is declared TEXT NOT NULL. It is one of only three TEXT
        // columns that cannot be null, with f_id and f_parent_id.
        _columnsScanDataCommon.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
        _columnsScanDataCommon.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
        _columnsScanDataCommon.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
        _columnsScanDataCommon.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
        // Empty set: no foreign keys are declared. A foreign key added to the CREATE statement
        // must also be added here, since comparison includes them.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanDataCommon = new HashSet<TableInfo.ForeignKey>(0);
        // Empty set: no indices are expected. Creating an index on this table without listing it
        // here would make the comparison fail.
        final HashSet<TableInfo.Index> _indicesScanDataCommon = new HashSet<TableInfo.Index>(0);
        // Expected layout built from the maps above, compared against what TableInfo.read finds in
        // the open database.
        final TableInfo _infoScanDataCommon = new TableInfo("scan_data_common", _columnsScanDataCommon, _foreignKeysScanDataCommon, _indicesScanDataCommon);
        // Reads the table's actual columns, keys and indices from the open database. This is the
        // Found side of the comparison.
        final TableInfo _existingScanDataCommon = TableInfo.read(db, "scan_data_common");
        // Any difference in columns, nullability, key position, foreign keys or indices fails the
        // check. The method then returns at once, so later tables are not inspected.
        if (! _infoScanDataCommon.equals(_existingScanDataCommon)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts. RoomOpenHelper stops the open and reports this text, so it is the first clue
          // when a schema change was not mirrored on both sides.
          return new RoomOpenHelper.ValidationResult(false, "scan_data_common(com.cynorix.data.db.entity.CommonScanCacheDataEntity).\n"
                  + " Expected:\n" + _infoScanDataCommon + "\n"
                  + " Found:\n" + _existingScanDataCommon);
        }
        // A separate map is rebuilt for scan_data_dup with the same entries. Each table is
        // compared on its own, so a change applied to one table's map does not carry over to the
        // others.
        final HashMap<String, TableInfo.Column> _columnsScanDataDup = new HashMap<String, TableInfo.Column>(35);
        _columnsScanDataDup.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
        // As for scan_data_common, f_id alone has key position 1.
        _columnsScanDataDup.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
        _columnsScanDataDup.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
        _columnsScanDataDup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
        _columnsScanDataDup.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
        _columnsScanDataDup.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
        _columnsScanDataDup.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected for scan_data_dup.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanDataDup = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected for scan_data_dup.
        final HashSet<TableInfo.Index> _indicesScanDataDup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanDataDup = new TableInfo("scan_data_dup", _columnsScanDataDup, _foreignKeysScanDataDup, _indicesScanDataDup);
        // Reads the live layout of scan_data_dup from the database.
        final TableInfo _existingScanDataDup = TableInfo.read(db, "scan_data_dup");
        // Reached only if scan_data_common matched. A mismatch here returns at once and names the
        // dup table and its entity.
        if (! _infoScanDataDup.equals(_existingScanDataDup)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_data_dup(com.cynorix.data.db.entity.DupScanCacheDataEntity).\n"
                  + " Expected:\n" + _infoScanDataDup + "\n"
                  + " Found:\n" + _existingScanDataDup);
        }
        // Third map, for scan_data_residual. It has the same 35 entries as the two above.
        final HashMap<String, TableInfo.Column> _columnsScanDataResidual = new HashMap<String, TableInfo.Column>(35);
        _columnsScanDataResidual.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
        // f_id remains the single-column primary key in this table.
        _columnsScanDataResidual.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
        _columnsScanDataResidual.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
        _columnsScanDataResidual.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
        _columnsScanDataResidual.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
        _columnsScanDataResidual.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
        _columnsScanDataResidual.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanDataResidual = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanDataResidual = new HashSet<TableInfo.Index>(0);
        // The expected layout pairs the residual column map with empty key and index sets.
        final TableInfo _infoScanDataResidual = new TableInfo("scan_data_residual", _columnsScanDataResidual, _foreignKeysScanDataResidual, _indicesScanDataResidual);
        // Reads the live layout of scan_data_residual from the database.
        final TableInfo _existingScanDataResidual = TableInfo.read(db, "scan_data_residual");
        // Checked only after the first two tables passed. The message below names the residual
        // table.
        if (! _infoScanDataResidual.equals(_existingScanDataResidual)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_data_residual(com.cynorix.data.db.entity.ResidualScanCacheDataEntity).\n"
                  + " Expected:\n" + _infoScanDataResidual + "\n"
                  + " Found:\n" + _existingScanDataResidual);
        }
        // Last map, for scan_data_rule. It has the same entries as the other three.
        final HashMap<String, TableInfo.Column> _columnsScanDataRule = new HashMap<String, TableInfo.Column>(35);
        _columnsScanDataRule.put("is_file", new TableInfo.Column("is_file", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("is_media_file", new TableInfo.Column("is_media_file", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("is_rubbish", new TableInfo.Column("is_rubbish", "INTEGER", true, 0, null, 1));
        // f_id is again the only key column.
        _columnsScanDataRule.put("f_id", new TableInfo.Column("f_id", "TEXT", true, 1, null, 1));
        _columnsScanDataRule.put("f_parent_id", new TableInfo.Column("f_parent_id", "TEXT", true, 0, null, 1));
        _columnsScanDataRule.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("checked_size", new TableInfo.Column("checked_size", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("item_level", new TableInfo.Column("item_level", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("check_by_default", new TableInfo.Column("check_by_default", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("has_muti_path", new TableInfo.Column("has_muti_path", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("file_uri", new TableInfo.Column("file_uri", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("dir_path", new TableInfo.Column("dir_path", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("file_pathes", new TableInfo.Column("file_pathes", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("dir_pathes", new TableInfo.Column("dir_pathes", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("file_uris", new TableInfo.Column("file_uris", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("deep_cache_item_id", new TableInfo.Column("deep_cache_item_id", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("clean_level", new TableInfo.Column("clean_level", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("path_rule", new TableInfo.Column("path_rule", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("source_name", new TableInfo.Column("source_name", "TEXT", true, 0, null, 1));
        _columnsScanDataRule.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("first_path", new TableInfo.Column("first_path", "TEXT", false, 0, null, 1));
        _columnsScanDataRule.put("clean_pro", new TableInfo.Column("clean_pro", "INTEGER", true, 0, null, 1));
        _columnsScanDataRule.put("has_sub_item", new TableInfo.Column("has_sub_item", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanDataRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanDataRule = new HashSet<TableInfo.Index>(0);
        // Expected layout for the rule table, built the same way as the others.
        final TableInfo _infoScanDataRule = new TableInfo("scan_data_rule", _columnsScanDataRule, _foreignKeysScanDataRule, _indicesScanDataRule);
        final TableInfo _existingScanDataRule = TableInfo.read(db, "scan_data_rule");
        // Final table check. A failure here means the first three tables matched and only
        // scan_data_rule differs.
        if (! _infoScanDataRule.equals(_existingScanDataRule)) {
          return new RoomOpenHelper.ValidationResult(false, "scan_data_rule(com.cynorix.data.db.entity.RuleScanCacheDataEntity).\n"
                  + " Expected:\n" + _infoScanDataRule + "\n"
                  + " Found:\n" + _existingScanDataRule);
        }
        // Reached only when all four tables matched. A valid result carries a null message, and
        // the open continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc362e6d40e1eed95b1832bb30c8145e", "acd2cb9116c11bf37bd8143ab88acbaa");
    // The builder starts from the context in config, so the helper opens the file relative to that
    // context.
    final SupportSQLiteOpenHelper.Configuration.Builder _h = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // The file name comes straight from config. In Room a null name gives an in-memory database.
    _h.name(config.name);
    // Registering openHelper as the callback routes the SQLite layer's create, upgrade, downgrade
    // and open events into the delegate above.
    _h.callback(openHelper);
    final SupportSQLiteOpenHelper.Configuration _sqLiteHelperFactory = _h.build();
    // Which helper implementation opens the file depends on the factory placed in config, not on
    // this class.
    return config.sqliteOpenHelperFactory.create(_sqLiteHelperFactory);
  }

  /**
   * Lists the tables whose changes Room reports to observers and to observable queries. Observers
   * can register only for table names given here.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS table has shadow tables to map to its content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views that depend on tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scan_data_common","scan_data_dup","scan_data_residual","scan_data_rule");
  }

  /**
   * Removes every row from the four data tables but keeps the tables and room_master_table. The
   * schema and its hash therefore stay valid for the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure in any of them leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scan_data_common`");
      _db.execSQL("DELETE FROM `scan_data_dup`");
      _db.execSQL("DELETE FROM `scan_data_residual`");
      _db.execSQL("DELETE FROM `scan_data_rule`");
      // Reached only when all four deletes succeeded. If one throws, this is skipped and
      // endTransaction rolls the whole batch back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed on both success and failure before the
      // cleanup steps.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still has an outer transaction
      // open on this connection, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Reports QueryUtils as a type converter class with an empty list of required converters. Room
   * checks this map against the converters supplied when the database is built.
   */
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QueryUtils.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}

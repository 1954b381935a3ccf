/*
 * Serves a file index stored in three tables (file_indexer, dup_indexer, root_indexer) through a
 * ContentProvider. Writes are accepted only from callers whose uid equals appUid, which is
 * captured in onCreate. Queries on file_indexer are joined with root_indexer, so each row carries
 * its root's columns. The "merge" call folds the contents of dup_indexer into file_indexer and
 * then empties dup_indexer. All methods share one lazily opened writable database from
 * getDatabase.
 */
package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Process
import app.providers.ScanServices
import app.storage2.IndexDatabaseHelper

class FileIndexProvider : ContentProvider() {
    /**
     * The codes are 101 to 103. Query, delete, update and bulkInsert send any unmatched URI to
     * file_indexer, but insert accepts only code 103.
     */
    private val uriMatcher: UriMatcher by lazy {
        val type = UriMatcher.NO_MATCH
        val uriMatcher = UriMatcher(type)
        val config = ScanServices.getAuthorityProvider()
        val index_authorities = config.fileAuthority
        uriMatcher.addURI(index_authorities, "file_indexer", 101)
        uriMatcher.addURI(index_authorities, "dup_indexer", 102)
        uriMatcher.addURI(index_authorities, "root_indexer", 103)
        uriMatcher
    }
    private var cachedDatabase: SQLiteDatabase? = null

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun onCreate(): Boolean {
        // Writes compare each binder caller's uid against this value; until it is set, the field
        // holds -1.
        appUid = Process.myUid()
        return true
    }


    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        val type = uriMatcher.match(uri)
        var tableName: String?
        when (type) {
            // The join on file_indexer.rd = root_indexer._id adds root columns to each file row.
            // Column names shared by both tables may need a table prefix in projection or
            // selection.
            101 -> {
                tableName = "file_indexer"
                tableName += " left join root_indexer on file_indexer.rd=root_indexer._id"
            }
            102 -> {
                tableName = "dup_indexer"
            }
            103 -> {
                tableName = "root_indexer"
            }
            else -> {
                tableName = "file_indexer"
                tableName += " left join root_indexer on file_indexer.rd=root_indexer._id"
            }
        }
        try {
            val database = getDatabase()
            // A null database or any SQL error is caught, and the method returns null.
            return database!!.query(tableName, projection, selection, selectionArgs, null, null, sortOrder)
        } catch (ex: Exception) {
        }
        return null
    }

    @Synchronized
    fun getDatabase(): SQLiteDatabase? {
        // First, check for a cached database
        try {
            // An open failure is swallowed and leaves the cache null, so the next call tries
            // again.
            if (cachedDatabase == null) {
                cachedDatabase = IndexDatabaseHelper(context!!).writableDatabase
            }
        } catch (e: Exception) {
        }
        return cachedDatabase
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val callingUid = android.os.Binder.getCallingUid()
        //防止其他不可靠的应用调用
        if (callingUid != appUid) {
            return null
        }
        var rowId = -1L
        val db: SQLiteDatabase = getDatabase() ?: return null
        val table: String
        when (uriMatcher.match(uri)) {
            103 -> {
                table = "root_indexer"
                try {
                    rowId = db.insertOrThrow(table, null, values)
                } catch (ex: Exception) {
                }
                try {
                    // When the insert yields no row, the existing root row with the same rd is
                    // looked up and its _id returned instead. For example, if that root is already
                    // stored with _id 7, the result is uri/7 rather than null.
                    if (rowId <= 0) {
                        //查找是否存在，如果存在的话，返回当前的id
                        if (values!!.containsKey("rd")) {
                            var rootDir = values.getAsString("rd")
                            val cursor = db.query("root_indexer", arrayOf("_id"), "rd=?", arrayOf(rootDir), null, null, null)
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    rowId = cursor.getLong(0)
                                }
                                cursor.close()
                            }
                        }
                    }
                    if (rowId > 0) {
                        val todoUri: Uri = Uri.withAppendedPath(uri, rowId.toString())
                        return todoUri
                    }
                } catch (ex: Exception) {
                }
                return null
            }
            else -> {
                return null
            }
        }
    }


    /**
     * Set from Process.myUid() in onCreate; insert, delete, update and bulkInsert compare
     * Binder.getCallingUid() against it.
     */
    var appUid = -1

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val callingUid = android.os.Binder.getCallingUid()
        //防止其他不可靠的应用调用
        if (callingUid != appUid) {
            // Rejection, a missing database and a failed delete all return 0, which is the same as
            // "nothing deleted".
            return 0
        }
        val db: SQLiteDatabase = getDatabase() ?: return 0
        val table: String
        when (uriMatcher.match(uri)) {
            102 -> {
                table = "dup_indexer"
            }
            103 -> {
                table = "root_indexer"
            }
            else -> {
                table = "file_indexer"
            }
        }
        var rs = 0
        try {
            rs = db.delete(table, selection, selectionArgs)
        } catch (ex: Exception) {
        }
        return rs
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val callingUid = android.os.Binder.getCallingUid()
        //防止其他不可靠的应用调用
        if (callingUid != appUid) {
            // As in delete, a rejected call reports 0 rows changed.
            return 0
        }
        var rs = 0
        val table: String
        when (uriMatcher.match(uri)) {
            102 -> {
                table = "dup_indexer"
            }
            103 -> {
                table = "root_indexer"
            }
            else -> {
                table = "file_indexer"
            }
        }
        try {
            rs = getDatabase()!!.update(table, values, selection, selectionArgs)
        } catch (ex: Exception) {
        }
        return rs
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val db = getDatabase() ?: return null
        when (method) {
            "merge" -> {
                // The arg is the value written into ct for every file row that matches a dup row
                // on both path and rd.
                val current = arg!!.toLong()
                val subTableName = "dup_indexer left join file_indexer on " + "dup_indexer.path" + '=' + "file_indexer.path" + " and " + "dup_indexer.rd" + '=' + "file_indexer.rd"
                val subtableName2 = "file_indexer left join dup_indexer on " + "dup_indexer.path" + '=' + "file_indexer.path" + " and " + "dup_indexer.rd" + '=' + "file_indexer.rd"
                // The four statements run in order. With file rows A, B and dup rows B, C, C is
                // inserted first. Then B and C both match and get the new ct. Then A, which has no
                // dup match, is deleted, and dup_indexer is emptied.
                db.execSQL("insert into  file_indexer(path,uri_path,rd,is_file,type,st,ut,ct,level) " + "select dup_indexer.path,dup_indexer.uri_path,dup_indexer.rd,dup_indexer.is_file,dup_indexer.type,dup_indexer.st,dup_indexer.ut,dup_indexer.ct,dup_indexer.level from " + subTableName + " where file_indexer.path IS NULL")
                db.execSQL("update file_indexer set ct=" + current + " where file_indexer._id in (select file_indexer._id from " + subTableName + " where file_indexer.path IS NOT NULL)")
                db.execSQL("delete from file_indexer where file_indexer._id in (select file_indexer._id from " + subtableName2 + " where dup_indexer.path IS  NULL)")
                db.execSQL("delete from dup_indexer")
            }
        }
        return null
    }

    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        val callingUid = android.os.Binder.getCallingUid()
        // Permission check
        if (callingUid != appUid) {
            // A rejected caller gets -1 here, unlike delete and update, which return 0.
            return -1
        }
        val length = values.size
        if (length == 0) {
            return 0
        }
        val table = when (uriMatcher.match(uri)) {
            102 -> "dup_indexer"
            103 -> "root_indexer"
            else -> "file_indexer"
        }
        val db: SQLiteDatabase = getDatabase() ?: return -1
        // One transaction covers every row. The first failed insert rolls back all rows and the
        // method returns -1; otherwise it returns the number of values.
        db.beginTransaction()
        return try {
            var rowId: Long
            for (i in values.indices) {
                rowId = db.insertOrThrow(table, null, values[i])
                if (rowId <= 0) {
                    throw SQLException("Failed to insert row into $uri")
                }
            }
            db.setTransactionSuccessful()
            values.size
        } catch (ex: Exception) {
            -1
        } finally {
            db.endTransaction()
        }
    }
}

package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.text.TextUtils
import app.core.db.ResidualDbHelper
import app.providers.ScanServices

class ResidualProvider : ContentProvider() {

    private val uriMatcher: UriMatcher by lazy {
        val authority = ScanServices.getAuthorityProvider().residualAuthority
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(authority, "pathquery", 200)
            addURI(authority, "regpathquery", 201)
            addURI(authority, "suffixquery", 202)
            addURI(authority, "langname", 203)
            addURI(authority, "langalert", 204)
            addURI(authority, "path_query_tmp", 205)
        }
    }

    private var writableDb: SQLiteDatabase? = null

    override fun onCreate(): Boolean = true

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? {
        val db = getOrOpenDatabase()
        return try {
            val table = tableName(uri)
            db!!.query(table, projection, selection, selectionArgs, null, null, sortOrder)
        } catch (e: Exception) {
            null
        }
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val db = getOrOpenDatabase() ?: return null
        val table = tableName(uri)
        var id: Long = 0
        db.beginTransaction()
        try {
            id = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            return null
        } finally {
            db.endTransaction()
        }
        return ContentUris.withAppendedId(uri, id)
    }

    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        val db = getOrOpenDatabase() ?: return 0
        val match = uriMatcher.match(uri)
        val tableName = tableName(uri)
        if (TextUtils.isEmpty(tableName)) {
            return -1
        }
        if (values.isEmpty()) {
            return 0
        }
        return when (match) {
            200, 203, 205 -> {
                db.beginTransaction()
                try {
                    for (value in values) {
                        val id = db.insertWithOnConflict(tableName, null, value, SQLiteDatabase.CONFLICT_REPLACE)
                        if (id <= 0) {
                            throw SQLException("Failed to insert row into $uri")
                        }
                    }
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    return -1
                } finally {
                    db.endTransaction()
                }
                values.size
            }

            else -> -1
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val db = getOrOpenDatabase() ?: return 0
        val table = tableName(uri)
        var count = 0
        db.beginTransaction()
        try {
            count = db.delete(table, selection, selectionArgs)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return count
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int {
        val db = getOrOpenDatabase() ?: return 0
        val rows = tableName(uri)
        var count = 0
        db.beginTransaction()
        try {
            count = db.update(rows, values, selection, selectionArgs)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    fun tableName(uri: Uri): String = when (uriMatcher.match(uri)) {
        200 -> "pathquery"
        201 -> "regpathquery"
        202 -> "suffixquery"
        203 -> "langname"
        204 -> "langalert"
        205 -> "path_query_tmp"
        else -> throw IllegalArgumentException("Unknown URI $uri")
    }

    @Synchronized
    fun getOrOpenDatabase(): SQLiteDatabase? {
        try {
            if (writableDb == null) {
                writableDb = ResidualDbHelper(context).writableDatabase
            }
        } catch (e: Exception) {
        }
        return writableDb
    }
}

/*
 * Exposes three tables of a cache database (pathinfo, pkg, query_desc) through a ContentProvider.
 * Each operation matches the URI to a code, maps that code to a table name through tableNames, and
 * runs against one writable database opened lazily by getDatabase. On its first successful open,
 * getDatabase also empties the tables of an older cache database, guarded by a preference flag.
 * Failures are swallowed and reported as null or -1. The call entry point purges deep_cache rows
 * by a time window.
 */
package androidx.tabmanagers.cores

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.cache.db.CacheDbHelper
import app.cache.db.NewCacheDbHelper
import app.prefs2.PrefsStore
import app.providers.ScanServices
import java.util.concurrent.ConcurrentHashMap

class CacheRuleProvider : ContentProvider() {
    /**
     * Built on first use, so the authority is read from ScanServices only when a request arrives.
     * The codes 100, 102 and 103 must match both the keys of tableNames and the cases in uriFor.
     * An unmatched URI yields NO_MATCH (-1), which has no entry in tableNames, so the table lookup
     * gives null.
     */
    private val uriMatcher by lazy {
        val config = ScanServices.getAuthorityProvider()
        val cacheRuleAuthorities = config.cacheRuleAuthority
        UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(cacheRuleAuthorities, "pathinfo", 100)
            addURI(cacheRuleAuthorities, "pkg", 102)
            addURI(cacheRuleAuthorities, "query_desc", 103)
        }
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    /**
     * Stays open for the provider's lifetime and is only assigned inside the synchronized
     * getDatabase.
     */
    private var cachedDatabase: SQLiteDatabase? = null
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Every CRUD method resolves its table here from the match code; a missing key is treated as
     * an unknown URI.
     */
    private val tableNames by lazy {
        ConcurrentHashMap<Int, String>().apply {
            put(100, "pathinfo")
            put(102, "pkg")
            put(103, "query_desc")
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        try {
            val database = getDatabase()
            var table: String?
            val match = uriMatcher.match(uri)
            table = tableNames[match]
            // A null result comes from three cases: an unknown URI, no database, or a swallowed
            // exception. The caller cannot tell them apart.
            return if (!TextUtils.isEmpty(table) && database != null) {
                database.query(table, projection, selection, selectionArgs, null, null, sortOrder)
            } else {
                null
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Synchronized so that concurrent binder threads open the helper only once. If opening the new
     * helper throws, the still-null cache is returned and the old-database cleanup is skipped, so
     * the next call retries both.
     */
    @Synchronized
    fun getDatabase(): SQLiteDatabase? {
        if (cachedDatabase != null) {
            return cachedDatabase
        }
        try {
            cachedDatabase = NewCacheDbHelper(context!!).writableDatabase
        } catch (e: Exception) {
            return cachedDatabase
        }
        var oldDatabase: SQLiteDatabase? = null
        try {
            if (!PrefsStore.getBoolean("clean_old_db_tag", false)) {
                // The flag is written before the deletes, so the cleanup runs at most once even if
                // one of the deletes throws partway through.
                PrefsStore.putBoolean("clean_old_db_tag", true)
                oldDatabase = CacheDbHelper(context!!).writableDatabase
                oldDatabase.delete("pathinfo", null, null)
                oldDatabase.delete("query_abbrev", null, null)
                oldDatabase.delete("abbrev_temp", null, null)
                oldDatabase.delete("query_desc", null, null)
                oldDatabase.delete("pkg", null, null)
                oldDatabase.delete("deep_cache", null, null)
                oldDatabase.delete("deep_cache_paths", null, null)
            }
        } catch (e: Throwable) {
        } finally {
            try {
                // The old handle is closed whether or not the cleanup succeeded. The new database
                // is still returned in every case.
                oldDatabase?.close()
            } catch (ee: Throwable) {
            }
        }
        return cachedDatabase
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        try {
            val database = getDatabase()
            var rowId: Long = -1
            var table: String?
            val match = uriMatcher.match(uri)
            table = tableNames[match]
            return if (!TextUtils.isEmpty(table) && database != null) {
                try {
                    // A constraint or other error leaves rowId at -1, so the method returns null
                    // instead of throwing.
                    rowId = database.insertOrThrow(table, null, values)
                } catch (e: Exception) {
                }
                if (rowId > 0) {
                    Uri.withAppendedPath(uri, rowId.toString())
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
        }
        return null
    }


    /**
     * Returns -1 rather than 0 for an unknown URI or a failure, so callers can tell these apart
     * from "no rows matched".
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        try {
            var rs = 0
            val database = getDatabase()
            var table: String?
            val match = uriMatcher.match(uri)
            table = tableNames[match]
            return if (!TextUtils.isEmpty(table) && database != null) {
                rs = database.delete(table, selection, selectionArgs)
                rs
            } else {
                -1
            }
        } catch (e: Exception) {
        }
        return -1
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        try {
            var rs = 0
            val database = getDatabase()
            var table: String?
            val match = uriMatcher.match(uri)
            table = tableNames[match]
            return if (!TextUtils.isEmpty(table)) {
                // A null database raises inside the try and ends in -1 like any other failure.
                rs = database!!.update(table, values, selection, selectionArgs)
                rs
            } else {
                -1
            }
        } catch (e: Exception) {
        }
        return -1
    }

    override fun bulkInsert(uri: Uri, values: Array<out ContentValues>): Int {
        val match: String
        val db: SQLiteDatabase?
        val count: Int
        val insertedSuccessfully: Boolean

        db = getDatabase()
        // An unknown URI returns -1 before the empty check, so an empty array on a bad URI still
        // gives -1.
        match = tableNames[uriMatcher.match(uri)] ?: return -1
        if (values.isEmpty()) {
            return 0
        }
        // All rows go in one transaction. With three values where the second insert fails, nothing
        // is kept and -1 is returned.
        db!!.beginTransaction()
        count = values.size
        insertedSuccessfully = try {
            for (value in values) {
                val rowId = db.insert(match, null, value)
                // both -1 and 0 count as a failed insert
                if (rowId <= 0) {
                    throw SQLException("Failed to insert row into $uri")
                }
            }
            db.setTransactionSuccessful()
            true
        } catch (ex: Exception) {
            false
        } finally {
            db.endTransaction()
        }
        return if (insertedSuccessfully) count else -1
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        when (method) {
            "CLEANOBSELETEPATHDATA" -> {
                // The arg is a span in milliseconds added to the current time. With now = 1000 and
                // arg = 500, only deep_cache rows with 1000 < ct < 1500 survive.
                val expired = arg!!.toLong()
                val database = getDatabase()
                val ct = System.currentTimeMillis()
                val past = ct + expired
                database!!.beginTransaction()
                try {
                    // drop deep cache rows whose ct lies outside (now, now + arg), then their orphaned paths
                    database.execSQL("delete from deep_cache where ct<=" + ct + " or ct>=" + past)
                    // Runs after the first delete inside the same transaction, so path rows whose
                    // tid no longer exists in deep_cache are removed together with their parents.
                    database.execSQL("delete from deep_cache_paths where tid  not in " + "(select _id from deep_cache)")
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                } finally {
                    database.endTransaction()
                }
            }
        }
        // The superclass result is returned for every method name, including the one handled
        // above.
        return super.call(method, arg, extras)
    }

    companion object {
        fun uriFor(context: Context, info: Int): Uri? {
            val config = ScanServices.getAuthorityProvider()
            val cacheRuleAuthorities = config.cacheRuleAuthority
            return when (info) {
                100 -> {
                    Uri.withAppendedPath(Uri.parse("content://$cacheRuleAuthorities"), "pathinfo")
                }
                102 -> {
                    Uri.withAppendedPath(Uri.parse("content://$cacheRuleAuthorities"), "pkg")
                }
                103 -> {
                    Uri.withAppendedPath(
                        Uri.parse("content://$cacheRuleAuthorities"),
                        "query_desc"
                    )
                }
                else -> {
                    null
                }
            }
        }
    }
}

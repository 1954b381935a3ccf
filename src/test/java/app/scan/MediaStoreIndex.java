/*
 * Registers under the MediaStore authority a provider that rebuilds an in-memory SQLite table of
 * every file under external storage on each query and runs the query on it. install must run
 * before code queries that authority; files written after it are still seen, since nothing is kept
 * between queries. The URI path chooses a view filtered by mime type or by the Download folder,
 * and the Bundle form of query carries selection, arguments, sort order, grouping and paging, with
 * the five-argument form folded into it. Writes change nothing: insert returns null, delete and
 * update return 0.
 */
package app.scan;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.Locale;

/**
 * The system's media index for tests: Robolectric has no MediaStore provider, so this one answers
 * the "media" authority as the OS would, from the files that are on the emulated external storage
 * at the time of the query (path, size, mime type by extension, times).
 */
public class MediaStoreIndex extends ContentProvider {

    public static void install() {
        // Robolectric creates the provider and registers it for that authority, so content
        // resolver calls to it reach this class.
        Robolectric.setupContentProvider(MediaStoreIndex.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // Nothing to prepare, since the table is built inside each query.
        return true;
    }

    /**
     * Uses the text after the last dot, lower-cased, so "Report.PDF" gives application/pdf; a name
     * without a dot, or an unknown extension such as the gz of "a.tar.gz", gives
     * application/octet-stream.
     */
    private static String mimeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        String ext = lower.contains(".") ? lower.substring(lower.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "mp3": return "audio/mpeg";
            case "wav": return "audio/x-wav";
            case "mp4": return "video/mp4";
            case "mkv": return "video/x-matroska";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "apk": return "application/vnd.android.package-archive";
            case "pdf": return "application/pdf";
            case "txt": return "text/plain";
            default: return "application/octet-stream";
        }
    }

    /**
     * Walks the tree depth-first and adds one row per file; directories add no row, and a null
     * listFiles result ends that branch.
     */
    private static void index(SQLiteDatabase db, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                index(db, f);
                continue;
            }
            ContentValues row = new ContentValues();
            row.put("_data", f.getAbsolutePath());
            row.put("_display_name", f.getName());
            row.put("_size", f.length());
            row.put("mime_type", mimeOf(f.getName()));
            // lastModified is in milliseconds and the columns hold seconds, so 12999 ms becomes
            // 12; the added time reuses the same value.
            row.put("date_modified", f.lastModified() / 1000L);
            row.put("date_added", f.lastModified() / 1000L);
            // Every file gets duration 0, media included.
            row.put("duration", 0L);
            String mime = mimeOf(f.getName());
            // MediaStore.Files media_type: 1 image, 2 audio, 3 video, 0 anything else.
            row.put("media_type", mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0);
            db.insert("files", null, row);
        }
    }

    /**
     * Checks the path for audio, video, images, then downloads, and the first match wins; each
     * match yields a parenthesised subquery used as the table source, so a caller's selection
     * still applies on top, and any other path reads the whole table.
     */
    private static String tableFor(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (path.contains("/audio/")) return "(SELECT * FROM files WHERE mime_type LIKE 'audio/%')";
        if (path.contains("/video/")) return "(SELECT * FROM files WHERE mime_type LIKE 'video/%')";
        if (path.contains("/images/")) return "(SELECT * FROM files WHERE mime_type LIKE 'image/%')";
        if (path.contains("/downloads")) return "(SELECT * FROM files WHERE _data LIKE '%/Download/%')";
        return "files";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // A null bundle is treated as empty, so every argument below reads as absent.
        Bundle a = args == null ? new Bundle() : args;
        // create(null) opens a new in-memory database on every call, so rows never build up across
        // queries.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " _size INTEGER, mime_type TEXT, date_modified INTEGER, date_added INTEGER, duration INTEGER, media_type INTEGER)");
        index(db, Environment.getExternalStorageDirectory());
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(tableFor(uri));
        // Paging as the OS takes it: "android:query-arg-limit" rows from "android:query-arg-offset".
        String limit = a.containsKey("android:query-arg-limit")
                ? a.getInt("android:query-arg-offset", 0) + "," + a.getInt("android:query-arg-limit") : null;
        // Missing group-by and having keys read as null, which leaves those clauses out.
        return builder.query(db, projection,
                a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                a.getString("android:query-arg-sql-group-by"),
                a.getString("android:query-arg-sql-having"),
                a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The three arguments go into a bundle and the call is delegated with no paging and no
        // cancellation signal.
        Bundle args = new Bundle();
        args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return query(uri, projection, args, null);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

/*
 * Lays out the crash folders under files/crash: "pending", "records" and "native", each created on
 * demand by its getter. cleanOld deletes top-level entries older than MAX_AGE_MS, cleanOrphans
 * removes empty record directories, and delete removes a whole tree.
 */
package app.cache5;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Where crash records live: pending (not yet sent) and kept records, and the native report dir.
 */
public final class CacheDirs {

    /**
     * 7 days, which is 604,800,000 ms.
     */
    public static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7);

    public static File root(Context context) {
        return new File(context.getFilesDir(), "crash");
    }

    public static File getDir(Context context, boolean pending) {
        File dir = new File(root(context), pending ? "pending" : "records");
        dir.mkdirs();
        return dir;
    }

    public static File getReportDir(Context context) {
        File dir = new File(root(context), "native");
        dir.mkdirs();
        return dir;
    }

    /** Deletes records older than a week. */
    public static void cleanOld(Context context) {
        long now = System.currentTimeMillis();
        // Each getter also creates its folder, so listFiles returns null only on an I/O failure.
        for (File dir : new File[]{getDir(context, true), getDir(context, false), getReportDir(context)}) {
            File[] entries = dir.listFiles();
            if (entries == null) {
                continue;
            }
            for (File f : entries) {
                // Age is measured by the entry's own modification time; an entry at 8 days is
                // deleted and one at 6 days is kept.
                if (now - f.lastModified() > MAX_AGE_MS) {
                    delete(f);
                }
            }
        }
    }

    /** Deletes record directories left empty. */
    public static void cleanOrphans(Context context) {
        for (File dir : new File[]{getDir(context, true), getDir(context, false)}) {
            File[] entries = dir.listFiles();
            if (entries == null) {
                continue;
            }
            for (File f : entries) {
                String[] names = f.list();
                // list() is null for non-directories, so plain files are never removed here.
                if (f.isDirectory() && (names == null || names.length == 0)) {
                    f.delete();
                }
            }
        }
    }

    /**
     * Deletes children first, because File.delete fails on a directory that still has entries.
     */
    public static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}

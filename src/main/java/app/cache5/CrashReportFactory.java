/*
 * Creates the record of one crash in the records folder. It stores the exception class name and
 * the full stack trace text in the record's report.
 */
package app.cache5;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Makes the record of one crash: a fresh directory and the throwable's stack trace.
 */
public final class CrashReportFactory {

    public static ParcelableCache create(Context context, Throwable th) {
        // The crash_ prefix is what CrashFileManager treats as a record; the added nanoTime keeps
        // two crashes in the same millisecond apart.
        File dir = new File(CacheDirs.getDir(context, false), "crash_" + System.currentTimeMillis() + "_" + System.nanoTime());
        ParcelableCache cache = new ParcelableCache(dir, th.getClass());
        StringWriter trace = new StringWriter();
        th.printStackTrace(new PrintWriter(trace));
        cache.getReport().put("exception", th.getClass().getName());
        cache.getReport().put("stack", trace.toString());
        return cache;
    }
}

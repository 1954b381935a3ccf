/*
 * Starts the day's logging and an upload of older log files, both rooted at the same logs folder.
 * start first points LogWriter at the folder and today's file name. It then hands a LogUploader a
 * collector that posts each JSON log body to the backend.
 */
package app.log;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.net.Backend;
import app.oaid.core.sdk.collect.LogCollector;

/**
 * Points LogWriter at today's file (yyyyMMdd.log under files/logs) and uploads the newest
 * finished day's file to the backend's log path.
 */
public final class DailyLog {
    public static final String UPLOAD_PATH = "/log/upload";

    public static File dir(Context context) {
        return new File(context.getFilesDir(), "logs");
    }

    public static void start(Context context, String tag) {
        // Falls back to the passed context when getApplicationContext() returns null. The
        // collector below keeps this context for later posts.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Locale.US keeps the eight digits ASCII whatever the device locale, so the file name
        // always has the form yyyyMMdd.log.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
        LogWriter.init(dir(app).getAbsolutePath(), today, tag);
        new LogUploader(dir(app).getAbsolutePath(), new LogCollector() {
            @Override
            public boolean logCollect(String json) {
                // The collector reports true only when the backend answered 2xx; a network
                // IOException gives false.
                return Backend.post(app, UPLOAD_PATH, json.getBytes(StandardCharsets.UTF_8), "application/json");
            }
        }).upload();
    }
}

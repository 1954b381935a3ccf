package crashlib.core;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.ProcessUtils;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.cache5.CrashHandler;
import app.core2.Settings2;
import app.crash.core.handlers.IoUtils3;
import app.crash.handlers.ActivityTracker;
import app.crash.handlers.MemoryInfo;
import app.crash.handlers.StorageInfo;
import app.verifier.Checker;
import crash.CrashReporter2;

/**
 * Crash upload: each reported throwable becomes a text record (stack trace plus the app's report
 * text) that is posted to the crash server named by the system property "crash.server.url"; records
 * that could not be sent stay queued for the next flush.
 */
public final class CrashEngine {

    public static CrashReporter2 reporter;
    public static final Set<String> ignored = new HashSet<>();
    public static final List<String> pending = new ArrayList<>();

    public static void setup(CrashReporter2 reporter2) {
        reporter = reporter2;
    }

    /**
     * Sets up the engine and installs the uncaught-exception handler (app.cache5.CrashHandler, behind
     * the handler that uploads each crash first), with the record's steps: memory, storage, the
     * activity trail, the app's package, signature and timing details.
     */
    public static void setup(Application application, CrashReporter2 reporter2) {
        setup(reporter2);
        CrashHandler.initIfAllowed(new Settings(application));
    }

    /** The crash handler's settings: capture on, crash records go to the recovery service. */
    public static final class Settings implements Settings2 {
        private final Application application;
        private final List<crash.CrashHandler> items = new ArrayList<>();

        public Settings(Application application) {
            this.application = application;
            items.add(new MemoryInfo());
            items.add(new StorageInfo());
            items.add(new ActivityTracker(application));
            items.add(new IoUtils3(application, new IoUtils3.Action() {
                private final String uuid = UUID.randomUUID().toString();

                @Override public String getProcessName() { return ProcessUtils.getCurrentProcessName(); }
                @Override public String getMode() { return ProcessUtils.isMainProcess() ? "main" : "sub"; }
                @Override public String getUuid() { return uuid; }

                /** When this process started, in seconds since the epoch. */
                @Override
                public String getStartTime() {
                    long sinceStart = SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime();
                    return String.valueOf((System.currentTimeMillis() - sinceStart) / 1000);
                }
            }));
        }

        @Override public boolean isEnabled() { return true; }
        @Override public int getLimit() { return 10; }
        @Override public Checker getChecker() { return null; }
        @Override public List<crash.CrashHandler> getItems() { return items; }
        @Override public String getKey() { return null; }
        @Override public String getSuffix() { return ""; }
        @Override public boolean isDebug() { return false; }
        @Override public String getTag() { return "crash"; }
        @Override public String getName() { return application.getPackageName(); }
        @Override public Application getApplication() { return application; }
        @Override public boolean isActive() { return true; }
        @Override public String getPath() { return application.getFilesDir().getPath(); }
        @Override public String getSource() { return application.getPackageName(); }
        @Override public List<String> getReporterNames() { return new ArrayList<>(); }
        @Override public long getTimeout() { return 60000L; }
        @Override public boolean isHandlerEnabled() { return true; }
        @Override public String getFallbackKey() { return null; }
        @Override public boolean isAutoReport() { return true; }
        @Override public boolean isUploadEnabled() { return false; }

        @Override
        public int getVersionCode() {
            try {
                return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }
    }

    public static boolean isIgnored(String messageOrException) {
        synchronized (ignored) {
            for (String s : ignored) {
                if (messageOrException != null && messageOrException.contains(s)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void reportThrowable(Throwable t) {
        StringWriter trace = new StringWriter();
        t.printStackTrace(new PrintWriter(trace));
        String record = trace + (reporter != null ? reporter.getReport() : "");
        synchronized (pending) {
            pending.add(record);
        }
        // The crashing thread waits a little for the upload, as the process may end right after.
        Thread sender = new Thread(CrashEngine::flush, "crash-upload");
        sender.start();
        try {
            sender.join(3000);
        } catch (InterruptedException ignoredInterrupt) {
            Thread.currentThread().interrupt();
        }
    }

    /** Queues a finished crash record (as the user chose to send it) and sends what is queued. */
    public static void send(String record) {
        synchronized (pending) {
            pending.add(record);
        }
        flush();
    }

    public static void flush() {
        String server = System.getProperty("crash.server.url");
        if (server == null) {
            return;
        }
        synchronized (pending) {
            while (!pending.isEmpty()) {
                if (!post(server + "/crash", pending.get(0))) {
                    return;
                }
                pending.remove(0);
            }
        }
    }

    private static boolean post(String url, String record) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(2000);
            c.setReadTimeout(2000);
            c.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(record.getBytes(StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            c.disconnect();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            Log.w("CrashEngine", "upload failed", e);
            return false;
        }
    }
}

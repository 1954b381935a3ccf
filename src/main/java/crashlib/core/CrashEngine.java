package crashlib.core;

import android.util.Log;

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

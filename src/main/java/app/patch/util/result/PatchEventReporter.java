package app.patch.util.result;

import android.util.Log;

import com.tencent.tinker.entry.ApplicationLike;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hotfix events, posted to the patch server's /patch/report (unsent ones are kept and tried again
 * by execute); and native libraries loaded from the applied patch.
 */
public final class PatchEventReporter {
    public static final List<FormBody> unsent = new ArrayList<>();
    public static final ExecutorService sender = Executors.newSingleThreadExecutor();

    public static void report(String event, String key, String value) {
        FormBody body = new FormBody.Builder()
                .add("event", String.valueOf(event))
                .add("key", String.valueOf(key))
                .add("value", String.valueOf(value))
                .build();
        synchronized (unsent) {
            unsent.add(body);
        }
        sender.execute(PatchEventReporter::sendUnsent);
    }

    public static void reportProperties(String event, String properties) {
        report(event, "properties", properties);
    }

    public static void sendUnsent() {
        String base = PatchUtil.serverUrl();
        if (base == null) {
            return;
        }
        List<FormBody> batch;
        synchronized (unsent) {
            batch = new ArrayList<>(unsent);
        }
        OkHttpClient client = new OkHttpClient();
        for (FormBody body : batch) {
            Request request = new Request.Builder().url(base + "/patch/report").post(body).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    synchronized (unsent) {
                        unsent.remove(body);
                    }
                }
            } catch (Exception e) {
                Log.w("PatchEventReporter", "report not sent", e);
                return;
            }
        }
    }

    // Loads lib<name>.so from a folder of the applied patch; false when the patch has none.
    public static boolean report(ApplicationLike appLike, String relativePath, String libName) {
        File lib = new File(hotfix.sdk.patch.loader.context.AppContextProvider.getInstance(appLike.getApplication()).getPatchDirectory(),
                relativePath + "/lib" + libName + ".so");
        if (!lib.isFile()) {
            return false;
        }
        try {
            System.load(lib.getAbsolutePath());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}

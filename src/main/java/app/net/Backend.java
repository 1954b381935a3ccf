package app.net;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Where the app's backend lives. The real hosts are hidden; the base URL is a setting: the
 * "base_url" entry of the "backend" preferences, else the system property "app.backend.url".
 */
public final class Backend {
    public static final String PREFS = "backend";
    public static final String KEY_BASE_URL = "base_url";

    private static OkHttpClient client;

    public static String baseUrl(Context context) {
        String fallback = System.getProperty("app.backend.url", "http://127.0.0.1:8080");
        if (context == null) {
            return fallback;
        }
        return context.getSharedPreferences(PREFS, 0).getString(KEY_BASE_URL, fallback);
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Posts a body to a path of the backend; true when it answered 2xx. */
    public static boolean post(Context context, String path, byte[] body, String contentType) {
        Request request = new Request.Builder()
                .url(baseUrl(context) + path)
                .post(RequestBody.create(body, MediaType.parse(contentType)))
                .build();
        try (Response response = client().newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }
}

/*
 * Performs one blocking request per send call over its own HttpURLConnection and returns the
 * status code with the whole body, or null when an IOException occurs. getInstance hands out one
 * shared instance that stores nothing between calls.
 */
package app.crypto.util.keys.signature;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Small blocking HTTP client used by {@link JsonRequest}: method 1 posts the body, any other value gets. */
public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static final class Response {
        public final int code;
        public final byte[] body;

        public Response(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }
    }

    public Response send(String url, byte[] body, int method, Map<String, String> headers) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            // This is set before the caller's headers, so a Content-Type entry in headers
            // overrides it.
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            // Any other method value leaves the default GET in place and never writes body.
            if (method == 1) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = conn.getResponseCode();
            // Codes of 400 and above read the error stream, which can be null; in that case the
            // Response carries a null body.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            byte[] bytes = null;
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buf.write(chunk, 0, n);
                }
                in.close();
                bytes = buf.toByteArray();
            }
            return new Response(code, bytes);
        } catch (java.io.IOException e) {
            // Timeouts, unreachable hosts and stream errors all become null, so callers must check
            // the result before reading code.
            return null;
        } finally {
            // This runs on both the success and the failure path, so the connection is released
            // even after an error.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

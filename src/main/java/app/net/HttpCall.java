package app.net;

import android.content.Context;

import java.io.IOException;

import app.startup.ThreadPoolHelper;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One call to the app's backend (base URL: Backend): the request body posts its encoded bytes
 * to its path, and the parser turns the answer into a Result. A failed connection gives code -1
 * with the error; a non-2xx answer gives code -2 with the HTTP status.
 */
public class HttpCall<T> {

    /** What is posted: the path under the backend's base URL and the bytes of the body. */
    public interface Body {
        String getPath();

        byte[] encode() throws Exception;
    }

    /** Turns the backend's answer into a Result (code 0 when the backend accepted the call). */
    public interface Parser<T> {
        Result<T> parse(int status, String body) throws Exception;
    }

    public final Context context;
    public final Body body;
    public final Parser<T> parser;
    public final boolean secure;
    public final Object tag;
    public final String label;

    public HttpCall(Context context, Body body, Parser<T> parser) {
        this(context, body, parser, false, null, null);
    }

    public HttpCall(Context context, Body body, Parser<T> parser, boolean secure, Object tag, String label) {
        this.context = context;
        this.body = body;
        this.parser = parser;
        this.secure = secure;
        this.tag = tag;
        this.label = label;
    }

    public Result<T> execute() {
        try {
            // a path with its own host (a config task's address) is taken as it is
            String path = body.getPath();
            Request request = new Request.Builder()
                    .url(path.startsWith("http") ? path : Backend.baseUrl(context) + path)
                    .post(RequestBody.create(body.encode(), MediaType.parse("application/json; charset=utf-8")))
                    .build();
            try (Response response = Backend.client().newCall(request).execute()) {
                ResponseBody answer = response.body();
                String text = answer == null ? "" : answer.string();
                if (!response.isSuccessful()) {
                    return new Result<>(-2, response.code());
                }
                return parser.parse(response.code(), text);
            }
        } catch (IOException e) {
            return new Result<>(-1, 0, e);
        } catch (Exception e) {
            return new Result<>(-3, 0, e);
        }
    }

    public void enqueue(final Callback<T> callback) {
        ThreadPoolHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                Result<T> result = execute();
                if (result.error != null && result.code == -1) {
                    callback.onError(result.error instanceof Exception ? (Exception) result.error : new Exception(result.error));
                } else {
                    callback.onResult(result);
                }
            }
        });
    }
}

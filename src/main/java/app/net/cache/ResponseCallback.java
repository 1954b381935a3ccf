package app.net.cache;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp's callback for a BlobCodec request: the answer body is read on OkHttp's thread and the
 * request's own Callback is then run on the main thread (ResponseRunnable / ErrorRunnable).
 */
public class ResponseCallback implements Callback {
    public final BlobCodec blobCodec;
    public String result;

    public ResponseCallback(BlobCodec blobCodec) {
        this.blobCodec = blobCodec;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(new ErrorRunnable(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            result = body == null ? null : new String(body.bytes(), BlobCodec.getCharset(blobCodec));
        }
        new Handler(Looper.getMainLooper()).post(new ResponseRunnable(this));
    }
}

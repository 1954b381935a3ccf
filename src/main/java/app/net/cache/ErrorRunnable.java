package app.net.cache;

import app.net.request.callback.api.Callback;

import java.io.IOException;

public class ErrorRunnable implements Runnable {

    public final ResponseCallback outer;
    public final IOException exception;

    public ErrorRunnable(ResponseCallback outer, IOException exception) {
        this.outer = outer;
        this.exception = exception;
    }

    @Override
    public void run() {
        Callback callback = outer.blobCodec.holder.callback;
        if (callback != null) {
            callback.onError(-4113, exception.getMessage());
            outer.blobCodec.holder.callback.onFinish();
        }
    }
}

package app.net.cache;

import app.net.request.callback.api.Callback;

public class ResponseRunnable implements Runnable {

    public final ResponseCallback outer;

    public ResponseRunnable(ResponseCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ResourceHolder resourceHolder = outer.blobCodec.holder;
        Callback callback = resourceHolder.callback;
        if (callback != null) {
            try {
                callback.onSuccess(resourceHolder.parser == null ?
                        outer.result :
                        resourceHolder.parser.parse(false, outer.result));
            } catch (LoadException e) {
                outer.blobCodec.holder.callback.onError(e.getCode(), e.getMessage());
            }
            outer.blobCodec.holder.callback.onFinish();
        }
    }
}

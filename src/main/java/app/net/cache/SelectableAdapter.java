package app.net.cache;

import android.content.Context;

public class SelectableAdapter {

    public static <T> app.net.request.callback.api.Request create(Context context) {
        return new BlobCodec(context);
    }

}

package app.launch.util;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

public final class IndexedJsonFiller extends Lambda implements Function1 {
    public final int count;
    public final int index;
    public final String action;
    public final String channel;
    public final String source;
    public final long time;

    @Override
    public Object invoke(Object obj) {
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void fill(JSONObject json) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, StringDecoder.decode(""));
            json.put(StringDecoder.decode(""), this.time);
            json.put(StringDecoder.decode(""), this.source);
            json.put(StringDecoder.decode(""), this.channel);
            json.put(StringDecoder.decode(""), this.action);
            json.put(StringDecoder.decode(""), this.count);
            json.put(StringDecoder.decode(""), this.index);
            json.put(StringDecoder.decode(""), app.main.module.vip.remote.SelectableAdapter.accessGetAppId(app.main.module.vip.remote.SelectableAdapter.INSTANCE));
        } catch (Throwable thrown) {
            // JSONException is passed on unchecked
            throw sneakyThrow(thrown);
        }
    }

    public IndexedJsonFiller(long time, String source, String channel, String action, int count, int index) {
        super(1);
        this.time = time;
        this.source = source;
        this.channel = channel;
        this.action = action;
        this.count = count;
        this.index = index;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

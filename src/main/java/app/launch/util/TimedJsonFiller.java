package app.launch.util;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

public final class TimedJsonFiller extends Lambda implements Function1 {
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
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, StringDecoder.decode("Chg="));
            json.put(StringDecoder.decode("FwUIBB0BETId"), this.time);
            json.put(StringDecoder.decode("EAUCDw8BBS0I"), this.source);
            json.put(StringDecoder.decode("AhwVKAo="), this.channel);
            json.put(StringDecoder.decode("Bh0QCBoMPj4ABA=="), app.main.module.vip.remote.SelectableAdapter.accessGetAppId(app.main.module.vip.remote.SelectableAdapter.INSTANCE));
        } catch (Throwable thrown) {
            // JSONException is passed on unchecked
            throw sneakyThrow(thrown);
        }
    }

    public TimedJsonFiller(long time, String source, String channel) {
        super(1);
        this.time = time;
        this.source = source;
        this.channel = channel;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.launch.util;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

public final class TimedEventJsonFiller extends Lambda implements Function1 {
    public final JSONObject extra;
    public final String name;
    public final String channel;
    public final String source;

    @Override
    public Object invoke(Object obj) {
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    // Writes the captured values together with the current time into the given object.
    public final void fill(JSONObject json) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, StringDecoder.decode("Chg="));
            json.put(StringDecoder.decode("EAUCDw8BBS0I"), this.name);
            json.put(StringDecoder.decode("FwUIBB0BETId"), System.currentTimeMillis());
            json.put(StringDecoder.decode("AhwVKAo="), this.source);
            json.put(StringDecoder.decode("Fh8AEycR"), this.channel);
            json.put(StringDecoder.decode("AQ0WBDEcHjkC"), this.extra);
        } catch (Throwable thrown) {
            // JSONException is passed on unchecked
            throw sneakyThrow(thrown);
        }
    }

    public TimedEventJsonFiller(String name, String source, String channel, JSONObject extra) {
        super(1);
        this.name = name;
        this.source = source;
        this.channel = channel;
        this.extra = extra;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

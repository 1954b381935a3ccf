package app.launch.util;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

public final class EventExtrasJsonFiller extends Lambda implements Function1 {
    public final JSONObject extra;
    public final Map<String, String> params;
    public final String name;
    public final String source;
    public final String channel;
    public final String action;
    public final String label;

    @Override
    public Object invoke(Object obj) {
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    // Writes the captured values and the current time, then copies every extra parameter.
    public final void fill(JSONObject json) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, StringDecoder.decode("Chg="));
            json.put(StringDecoder.decode("AhwVKAo="), this.name);
            json.put(StringDecoder.decode("EAUCDw8BBS0I"), this.source);
            json.put(StringDecoder.decode("Fh8AEycR"), this.channel);
            json.put(StringDecoder.decode("AAQEDwAQHBYJ"), this.action);
            json.put(StringDecoder.decode("BAMKBR08FA=="), this.label);
            json.put(StringDecoder.decode("FwUIBB0BETId"), System.currentTimeMillis());
            json.put(StringDecoder.decode("AQ0WBD4UAj4A"), this.extra);
            for (Map.Entry<String, String> entry : this.params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (Throwable thrown) {
            // JSONException is passed on unchecked
            throw sneakyThrow(thrown);
        }
    }

    public EventExtrasJsonFiller(String name, String source, String channel, String action, String label, JSONObject extra, Map<String, String> params) {
        super(1);
        this.name = name;
        this.source = source;
        this.channel = channel;
        this.action = action;
        this.label = label;
        this.extra = extra;
        this.params = params;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

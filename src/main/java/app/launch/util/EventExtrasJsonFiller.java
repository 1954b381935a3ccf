package app.launch.util;

import java.util.Map;

import org.json.JSONObject;

import u926u947u93eu938u94bu932u915.u915u902u938u915u902u926u94bu942u938_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u917u915u902u938u902_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u94bu915u93f_2;

import app.crypto.util.text.StringDecoder;

public final class EventExtrasJsonFiller extends u917u915u902u938u902_2 implements u932u94bu915u93f_2 {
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
        return u915u902u938u915u902u926u94bu942u938_2.लकेगोोल;
    }

    // Writes the captured values and the current time, then copies every extra parameter.
    public final void fill(JSONObject json) {
        try {
            u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(json, StringDecoder.decode("Chg="));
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

package app.report;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.metrics.ReflectiveChannel;
import app.net.HttpCall;
import j.g.z.L;

/**
 * One batch of queued analytics entries as the upload posts it: the channel's name and origin,
 * the batch's kind and every entry (id, module name, data).
 */
public final class EventUploadRequest implements HttpCall.Body {
    public final List<L> batch;
    public final String path;
    public final String token;
    public final int kind;
    public final ReflectiveChannel channel;

    public EventUploadRequest(List<L> batch, String path, String token, int kind, ReflectiveChannel channel) {
        this.batch = batch;
        this.path = path;
        this.token = token;
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public String getPath() {
        return path;
    }

    /** The queue the batch came from; the upload result is recorded under it. */
    public String getCacheKey() {
        return path;
    }

    @Override
    public byte[] encode() throws Exception {
        JSONObject root = new JSONObject();
        root.put("k", kind);
        root.put("t", token);
        if (channel != null) {
            root.put("c", channel.getName());
            root.put("o", channel.getOrigin());
        }
        JSONArray items = new JSONArray();
        for (L entry : batch) {
            JSONObject item = new JSONObject();
            item.put("id", entry.getId());
            item.put("mn", entry.getMN());
            item.put("d", entry.getD());
            items.put(item);
        }
        root.put("e", items);
        return root.toString().getBytes(StandardCharsets.UTF_8);
    }
}

package app.startup;

import android.os.Bundle;

import org.json.JSONObject;

import app.metrics.ReflectiveChannel;
import j.g.z.L;

/**
 * The analytics hub: recorded events become queue entries (module = event stream name, data = the
 * event as JSON) and go to the upload queue; events sent "direct" go to the direct queue. Until a
 * queue is attached, events are dropped, as before the analytics layer has started.
 */
public final class Tracker {
    /** An upload queue that takes entries (app.batch.BatchProcessor). */
    public interface Queue {
        void add(L entry);
    }

    private static final Tracker INSTANCE = new Tracker();

    private volatile Queue queue;
    private volatile Queue directQueue;
    private volatile String source = "";
    private volatile String channelName = "";

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public static Tracker getStore() {
        return INSTANCE;
    }

    /** Attaches the upload queues; from then on events are queued and uploaded. */
    public void start(String channelName, Queue queue, Queue directQueue) {
        this.channelName = channelName == null ? "" : channelName;
        this.queue = queue;
        this.directQueue = directQueue;
    }

    public boolean isStarted() {
        return queue != null;
    }

    public ReflectiveChannel getChannel() {
        return new ReflectiveChannel(channelName, source);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void sendEvent(String name, int type, Bundle params, int priority, int count, long time,
                          boolean sampled, boolean critical, String module, String trace) {
        enqueue(queue, name, type, params, priority, count, time, sampled, critical, module, trace);
    }

    public void sendEventDirect(String name, int type, Bundle params, int priority, int count, long time,
                                boolean sampled, boolean critical, String module, String trace) {
        enqueue(directQueue, name, type, params, priority, count, time, sampled, critical, module, trace);
    }

    private static void enqueue(Queue target, String name, int type, Bundle params, int priority, int count,
                                long time, boolean sampled, boolean critical, String module, String trace) {
        if (target == null) {
            return;
        }
        try {
            JSONObject event = new JSONObject();
            event.put("en", type);
            event.put("et", time);
            event.put("lv", priority);
            event.put("n", count);
            event.put("s", sampled);
            event.put("c", critical);
            event.put("m", module);
            event.put("t", trace);
            JSONObject values = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    values.put(key, JSONObject.wrap(params.get(key)));
                }
            }
            event.put("ev", values);
            L entry = new L(name, event.toString());
            entry.setId(time);
            target.add(entry);
        } catch (org.json.JSONException e) {
            // an event that cannot be written as JSON is dropped
        }
    }
}

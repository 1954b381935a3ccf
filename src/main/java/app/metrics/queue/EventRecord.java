package app.metrics.queue;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.core.device.SdkBridge;
import app.cache.util.EventSender;

@SuppressLint("LongLogTag")
public class EventRecord {

    public String eventName;
    public int priority;
    public boolean sampled;
    public boolean critical;

    /**
     * Constructs a new EventRecord with metadata.
     *
     * @param name     Identifier for the event channel
     * @param priority Priority level
     * @param sampled  Flag passed on with each recorded event
     * @param critical Flag passed on with each recorded event
     */
    public EventRecord(String name, int priority, boolean sampled, boolean critical) {
        this.eventName = name;
        this.priority = priority;
        this.sampled = sampled;
        this.critical = critical;
    }

    /**
     * Records an event with an optional payload. When a context is available,
     * a copy of the payload is handed to EventSender together with the current time.
     *
     * @param event        Numeric event ID
     * @param payload      Optional bundle with structured values
     * @param level        Classification level
     * @param module       Module or component name
     * @param trace        Additional tag
     */
    public final void record(int event, Bundle payload, int level, String module, String trace) {
        if (SdkBridge.getContext2() != null) {
            Bundle copy = (payload != null) ? (Bundle) payload.clone() : null;
            long timestamp = System.currentTimeMillis();

            EventSender.send(
                    eventName,
                    event,
                    level,
                    module,
                    trace,
                    copy,
                    timestamp,
                    sampled,
                    critical,
                    priority
            );
        }
    }
}

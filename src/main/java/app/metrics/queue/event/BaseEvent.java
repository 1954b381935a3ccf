package app.metrics.queue.event;

import android.annotation.SuppressLint;

import app.metrics.queue.EventRecord;

@SuppressLint("LongLogTag")
public abstract class BaseEvent extends EventRecord {
    public BaseEvent(String name, int priority, boolean sampled, boolean critical) {
        super(name, priority, sampled, critical);
    }
}

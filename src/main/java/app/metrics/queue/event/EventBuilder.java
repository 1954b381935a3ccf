package app.metrics.queue.event;

import android.os.Bundle;

import app.core.config.AnalyticsHub;
import app.cache.util.TimestampCache;
import app.StringDecoder;

/**
 * Fluent builder for structuring event logs with metadata and timestamps.
 */
public final class EventBuilder extends BaseEvent {

    public int type = 0;
    public long timestamp = -1;

    /**
     * Constructs an EventBuilder with base event metadata.
     */
    public EventBuilder(String channelKey, int priority, boolean isUser, boolean locked) {
        super(channelKey, priority, isUser, locked);
    }

    /**
     * Raises the priority from NORMAL to URGENT.
     */
    public EventBuilder upgradePriority() {
        if (priority == AnalyticsHub.Priority.NORMAL.ordinal()) {
            priority = AnalyticsHub.Priority.URGENT.ordinal();
        }
        return this;
    }

    /**
     * Records a timestamp under the given tag.
     */
    public EventBuilder recordTimestamp(String tag) {
        TimestampCache.put(tag);
        return this;
    }

    /**
     * Adds the loaded timestamp to the bundle, if one is set.
     */
    public Bundle addTimestamp(Bundle data) {
        if (data == null) {
            data = new Bundle();
        }
        if (timestamp >= 0) {
            data.putLong(StringDecoder.decode(""), timestamp);
        }
        return data;
    }

    /**
     * Sends the event with attached metadata and bundle payload.
     */
    public EventBuilder send(int eventCode, Bundle data) {
        data = addTimestamp(data);
        record(
                eventCode,
                data,
                type,
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        return this;
    }

    /**
     * Loads a timestamp from the cache using the provided tag.
     */
    public EventBuilder loadTimestamp(String tag) {
        timestamp = TimestampCache.get(tag);
        return this;
    }
}

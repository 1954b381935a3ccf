package app.metrics.queue.event;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.config.AnalyticsHub;
import app.StringDecoder;
import app.startup.ThreadPoolHelper;
import app.startup.Tracker;

public class EventLogger extends BaseEvent {

    public EventLogger(String channelKey, int priority, boolean isUser, boolean locked) {
        super(channelKey, priority, isUser, locked);
    }

    /**
     * Creates a new EventLogger with NORMAL priority.
     *
     * @param channelKey Identifier for the event stream
     * @param isUser     Flag stored as the record's sampled flag
     * @param locked     Flag stored as the record's critical flag
     * @return Configured EventLogger instance
     * @throws IllegalArgumentException if channelKey is null or empty
     */
    public static EventLogger create(String channelKey, boolean isUser, boolean locked) {
        if (TextUtils.isEmpty(channelKey)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        return new EventLogger(
                channelKey,
                AnalyticsHub.Priority.NORMAL.ordinal(),
                isUser,
                locked
        );
    }


    public static EventLogger createNamed(String channelKey) {
        return create(channelKey, false, true);
    }

    public static EventLogger createDefault() {
        return create(StringDecoder.decode(""), false, true);
    }

    public EventLogger log(int eventCode, Bundle metadata) {
        record(
                eventCode,
                metadata,
                0, // Level
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        return this;
    }

    public EventLogger logEvent(int eventCode) {
        record(
                eventCode,
                null,
                0,
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        return this;
    }


    public void setSource(String source) {
        if (source != null
                && !"".equals(source)
                && !StringDecoder.decode("").equals(source)
                && !StringDecoder.decode("").equals(source)) {
            ThreadPoolHelper.executor.execute(new Runnable() {
                @Override
                public void run() {
                    Tracker.getInstance().setSource(source);
                }
            });
        }
    }

    public EventBuilder createBuilder() {
        return new EventBuilder(eventName, priority, sampled, critical);
    }
}

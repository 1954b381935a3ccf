package app.apk;

import android.os.Bundle;

import app.metrics.queue.event.EventBuilder;
import app.metrics.queue.event.EventLogger;

/** Sends an install-prompt event through the app's event queue (its own channel); urgent ones go out first. */
public final class EventReporter {
    private static final EventLogger LOGGER = EventLogger.createNamed("install_prompt");

    public static void report(int eventId, Bundle bundle, boolean urgent) {
        EventBuilder builder = LOGGER.createBuilder();
        if (urgent) {
            builder.upgradePriority();
        }
        builder.send(eventId, bundle);
    }
}

package app.bundle.model;

import android.os.Bundle;

import app.StringDecoder;
import app.metrics.queue.event.EventLogger;

/**
 * Action that logs a bundle of data.
 */
public abstract class SelectableItem implements Action {
    public static final EventLogger logger;
    public final Bundle bundle;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        logger = EventLogger.createNamed(StringDecoder.decode(""));
    }

    public SelectableItem(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Get the key of this bundle.
     */
    public abstract String getKey();

    /**
     * Get kind of this bundle.
     */
    public abstract int getTypeId();

    @Override
    public final void execute() {
        getKey();
        int typeId = getTypeId();
        logger.log(typeId, bundle);
    }
}

package app.core.config;

import android.app.Application;

import app.batch.BatchProcessorSeven;
import app.batch.BatchProcessorSix;
import app.startup.Tracker;

/** The analytics layer's set-up: the application and the build description its reports carry. */
public final class AnalyticsHub {
    /** Upload priority of an event stream: URGENT events are sent without waiting for a batch. */
    public enum Priority {
        NORMAL,
        URGENT
    }

    private static Application application;
    private static BaseChannelConfig config;

    public static synchronized void init(Application app, Class<? extends BaseChannelConfig> configClass) {
        application = app;
        try {
            config = configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(configClass.getName(), e);
        }
        // events recorded from now on are queued and uploaded in batches
        Tracker.getInstance().start(config.getName(), BatchProcessorSix.create(), BatchProcessorSeven.create());
    }

    public static synchronized BaseChannelConfig getConfig() {
        return config;
    }

    public static synchronized Application getApplication() {
        return application;
    }
}

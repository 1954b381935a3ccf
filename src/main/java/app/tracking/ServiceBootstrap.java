package app.tracking;

import android.app.Application;

/** The tracking layer's start step: records when the app's first attribution completed. */
public final class ServiceBootstrap {
    public static final ServiceBootstrap INSTANCE = new ServiceBootstrap();

    private Application application;
    private long startedAt;

    public synchronized void init(Application application) {
        if (this.application == null) {
            this.application = application;
            startedAt = System.currentTimeMillis();
        }
    }

    public synchronized long getStartedAt() {
        return startedAt;
    }
}

package app.shell.host.init.auth;

import android.app.Application;

/** The sign-in layer's start step: keeps the application for the sign-in screens; signs nobody in. */
public final class AuthSdk {
    public static final AuthSdk INSTANCE = new AuthSdk();

    private Application application;

    public synchronized void init(Application application) {
        this.application = application;
    }

    public synchronized boolean isInitialized() {
        return application != null;
    }
}

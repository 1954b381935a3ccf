package app.shell.host.init.startup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The shell host's start step: hands the application to the utility layer that the modules read it from. */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    private Application application;

    public synchronized void init(Application application) {
        if (this.application == null) {
            this.application = application;
            Utils.init(application);
        }
    }

    public synchronized Application getApplication() {
        return application;
    }
}

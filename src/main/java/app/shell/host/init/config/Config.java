package app.shell.host.init.config;

import android.app.Application;
import android.content.SharedPreferences;

/** The shell host's settings: opened once at start from the app's own preferences file. */
public final class Config {
    public static final Config INSTANCE = new Config();

    private SharedPreferences preferences;

    public synchronized void init(Application application) {
        if (preferences == null) {
            preferences = application.getSharedPreferences(application.getPackageName() + ".host_config", 0);
        }
    }

    public synchronized SharedPreferences getPreferences() {
        return preferences;
    }
}

package app.crash.handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import crash.CrashHandler;
import crash.CrashInfo;
import app.StringDecoder;

import java.lang.ref.WeakReference;

public class ActivityTracker extends CrashHandler implements Application.ActivityLifecycleCallbacks {

    public static WeakReference<Activity> currentActivity;
    public static final String ACTIVITY_KEY = StringDecoder.decode("");
    public Application application;

    public static int logSize = 50;

    public static String[] log = new String[logSize];

    public static int logIndex = 0;

    public static final Object LOCK = new Object();

    public ActivityTracker(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    // Stores lifecycle events in a ring buffer of logSize entries
    public static void addLog(String name, String action) {
        String item = name + StringDecoder.decode("") + action;

        synchronized (LOCK) {
            if (logIndex >= logSize) {
                logIndex = 0;
            }
            log[logIndex] = item;
            logIndex++;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String name = activity.getClass().getSimpleName();
        addLog(name, StringDecoder.decode(""));

        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String name = activity.getClass().getSimpleName();
        addLog(name, StringDecoder.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String name = activity.getClass().getSimpleName();
        addLog(name, StringDecoder.decode(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String name = activity.getClass().getSimpleName();
        addLog(name, StringDecoder.decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String name = activity.getClass().getSimpleName();
        addLog(name, StringDecoder.decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String name = activity.getClass().getSimpleName();
        addLog(name, StringDecoder.decode(""));

        if (currentActivity != null && activity == currentActivity.get()) {
            currentActivity.clear();
            currentActivity = null;
        }
    }

    @Override
    public void onFinish() {
        if (currentActivity != null) {
            Activity activity = currentActivity.get();
            if (activity != null) {
                activity.finish();
                currentActivity = null;
            }
        }
    }

    @Override
    public void onCrash(CrashInfo info, Thread thread, Throwable throwable) {
        dumpActivities(info);
    }

    // Writes the buffered events oldest first
    public final void dumpActivities(CrashInfo info) {
        synchronized (LOCK) {
            StringBuilder b = new StringBuilder();

            try {
                int count = 0;
                for (int i = logIndex; i < logSize; i++) {
                    if (log[i] != null) {
                        b.append(count);
                        b.append(StringDecoder.decode(""));
                        b.append(log[i]);
                        b.append(StringDecoder.decode(""));
                        count++;
                    }
                }

                for (int i = 0; i < logIndex; i++) {
                    if (log[i] != null) {
                        b.append(count);
                        b.append(StringDecoder.decode(""));
                        b.append(log[i]);
                        b.append(StringDecoder.decode(""));
                        count++;
                    }
                }
            } catch (Throwable e) {
            }

            info.getReport().put(ACTIVITY_KEY, b.toString());
        }
    }

}

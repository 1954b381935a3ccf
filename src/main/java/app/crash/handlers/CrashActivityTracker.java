package app.crash.handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import crash.CrashHandler;
import crash.CrashInfo;
import app.StringDecoder;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashActivityTracker extends CrashHandler
        implements Application.ActivityLifecycleCallbacks {

    public Map<String, String> recentActivities = createLruMap(50);

    // Access-ordered map that drops the least recently used entry once it holds more than maxSize.
    public static <K, V> Map<K, V> createLruMap(final int maxSize) {
        return new LinkedHashMap<K, V>(maxSize * 10 / 7, 0.7f, true) {
            @Override
            public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public CrashActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            final String token = activity.getWindow().getAttributes().token.toString();
            final String className = activity.getClass().getSimpleName();
            recentActivities.put(token, className);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onCrash(CrashInfo crashInfo, Thread thread, Throwable exception) {
        if (exception.getClass().getSimpleName().contains(StringDecoder.decode(""))) {
            String message = exception.getMessage();
            if (message == null) {
                return;
            }
            int markerStart = message.indexOf(StringDecoder.decode(""));
            int tokenStart = markerStart + StringDecoder.decode("").length();
            int tokenEnd = message.indexOf(StringDecoder.decode(""));
            if (markerStart >= 0 && tokenEnd >= 0 && tokenEnd >= tokenStart) {
                String tokenStr = message.substring(tokenStart, tokenEnd);
                String activityClass = recentActivities.get(tokenStr);
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + activityClass);
                crashInfo.getData().put(StringDecoder.decode(""), activityClass);
            }
        }
    }
}

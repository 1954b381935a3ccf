package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Counters kept in the app's prefs: failures are added in memory and written by flush; the
 * analytics filter mode is read from the same store.
 */
public final class CounterStore {
    private static final String FILE = "counter_store";
    private static final String KEY_FAILURES = "failures";
    private static final String KEY_FILTER_MODE = "filter_mode";
    private static volatile CounterStore instance;

    private int pendingFailures;

    public static CounterStore getInstance() {
        if (instance == null) {
            synchronized (CounterStore.class) {
                if (instance == null) {
                    instance = new CounterStore();
                }
            }
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public synchronized void addFailures(int count) {
        pendingFailures += count;
    }

    /** Adds the pending failures to the stored count. */
    public synchronized void flush() {
        if (pendingFailures == 0) {
            return;
        }
        SharedPreferences p = prefs();
        p.edit().putInt(KEY_FAILURES, p.getInt(KEY_FAILURES, 0) + pendingFailures).apply();
        pendingFailures = 0;
    }

    /** 0 allows every event, 1 only the listed ones, 2 none. */
    public static int getFilterMode() {
        return prefs().getInt(KEY_FILTER_MODE, 0);
    }
}

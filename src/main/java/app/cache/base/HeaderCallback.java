package app.cache.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.prefs2.PrefsStore;
import data.UpdateReason;

@SuppressLint("LongLogTag") public abstract class HeaderCallback implements SyncManager.Task {

    public static final class Payload {
        public final UpdateReason reason;

        public Payload(UpdateReason reason) {
            this.reason = reason;
        }
    }

    public String value;
    public boolean loading;
    public final Context context;

    public abstract void load(Payload payload);

    public abstract long getMaxAge();

    public abstract boolean isEnabled();

    public abstract String getKey();

    public void resetTimestamp() {
        PrefsStore.putLong(getKey(), 0L);
    }

    public String getValue() {
        return value;
    }

    /** The sync stops: a task saves what it holds (ReportTask). */
    public void onStop() {
    }

    public final Context getContext() {
        return context;
    }

    public final void saveTimestamp() {
        final String key = getKey();
        if (TextUtils.isEmpty(key))
            return;
        PrefsStore.putLong(key, System.currentTimeMillis());
    }

    public final void startLoad(Payload payload) {
        loading = true;
        load(payload);
    }

    // Stale when the clock went back before the stored time or the max age has passed.
    public final boolean isStale() {
        if (loading)
            return false;
        final String key = getKey();
        if (TextUtils.isEmpty(key))
            return false;
        final long maxAge = getMaxAge();
        if (maxAge < 0)
            return false;
        final long timestamp = PrefsStore.getLong(key, 0L);
        final long time = System.currentTimeMillis();
        return (time < timestamp) || (time - timestamp > maxAge);
    }

    /** Refreshes when enabled and stale, or forced (the sync asks every task on startup or network return). */
    @Override
    public void onUpdate(UpdateReason reason) {
        if (isEnabled() && (reason == UpdateReason.FORCED ? !loading : isStale())) {
            startLoad(new Payload(reason));
        }
    }

    public HeaderCallback(Context context) {
        this.context = context;
    }
}

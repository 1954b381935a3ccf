package app.cache.util;

import android.os.Bundle;

import app.analytics.params.EventBundleFilter;
import app.startup.ThreadPoolHelper;
import app.startup.Tracker;
import app.StringDecoder;

public class EventSender {

    public static void send(String name, final int type, final int priority, final String label, final String originId, final Bundle params, final long value, final boolean raw, final boolean cs, final int nInstances) {

        if (ThreadPoolHelper.executor.getQueue().size() < 1024 - 1) {
            ThreadPoolHelper.executor.execute(new Runnable() {
                @Override
                public void run() {

                    if (EventBundleFilter.filterEventBundle(type, params)) {
                        if (StringDecoder.decode("").equals(name) || StringDecoder.decode("").equals(name)) {
                            Tracker.getInstance().sendEventDirect(name, type, params, priority, nInstances, value, raw, cs, label, originId);
                        } else {
                            Tracker.getInstance().sendEvent(name, type, params, priority, nInstances, value, raw, cs, label, originId);
                        }
                    }
                }
            });
        }
    }
}

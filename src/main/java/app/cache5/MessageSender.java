package app.cache5;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Crash-engine events (id plus values): logged and kept for the event uploader, the newest 50.
 */
public final class MessageSender {

    public static final List<Bundle> queue = new ArrayList<>();

    public static void send(int eventId, Bundle bundle) {
        bundle.putInt("event_id", eventId);
        synchronized (queue) {
            queue.add(bundle);
            while (queue.size() > 50) {
                queue.remove(0);
            }
        }
        Log.i("CrashEngine", "event " + eventId + " " + bundle);
    }
}

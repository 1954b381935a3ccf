package app.core.di.lookup;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface SessionTracker {

    String getSessionId();

    long getLastSeen();

    boolean isExpired(long t);

    long getSessionTimeout();

    boolean isTracking();

    void trackActivity(Activity a);

    void start(Context ctx);

    void pause(Context ctx);

    void stop(
            Context ctx,
            int finishingCount,
            Function1<? super Boolean, Unit> NPC
    );

    void observeSessionId(
            Function1<? super Long, Unit> NPC
    );

    /** The time the next renewal is charged, as last loaded (0 while unknown). */
    default long getScheduledTime() {
        return 0L;
    }

    Holder INSTANCE = SessionTracker.Holder.INSTANCE;
    Holder Companion = SessionTracker.Holder.INSTANCE;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        public final SessionTracker getInstance() {
            return get();
        }

        public final SessionTracker get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();

            SessionTracker service;
            try {
                Object value = ServiceRegistry.INSTANCE.getServices().get(SessionTracker.class);
                service = (SessionTracker)(value instanceof SessionTracker ? value : null);
            } finally {
                lock.unlock();
            }

            if (service == null) {
                String contract = SessionTracker.class.getName();
                throw new ServiceNotRegisteredException(contract);
            }

            return service;
        }
    }

    // Default-argument bridges: a set bit in mask means that argument was omitted.
    final class SessionTrackerDefaults {
        public static boolean isExpired$default(SessionTracker tracker, long value, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            } else {
                if ((mask & 1) != 0) {
                    value = 0L;
                }

                return tracker.isExpired(value);
            }
        }

        public static void stop$default(SessionTracker tracker, Context context, int finishingCount, Function1 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            } else {
                if ((mask & 4) != 0) {
                    callback = null;
                }

                tracker.stop(context, finishingCount, callback);
            }
        }

    }
}

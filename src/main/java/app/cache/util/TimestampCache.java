package app.cache.util;

import java.util.concurrent.ConcurrentHashMap;

/** Times recorded under a tag (put) and read back later by an event that reports them (get, -1 if none). */
public final class TimestampCache {
    private static final ConcurrentHashMap<String, Long> times = new ConcurrentHashMap<>();

    private TimestampCache() {
    }

    public static void put(String tag) {
        times.put(tag, System.currentTimeMillis());
    }

    public static long get(String tag) {
        Long time = times.get(tag);
        return time == null ? -1 : time;
    }
}

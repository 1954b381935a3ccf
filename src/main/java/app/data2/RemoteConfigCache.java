/*
 * Serves string config values and per-file properties from static caches, and counts property-file
 * reads in batches. getString checks unavailableKeys, then stringCache, then fetchValue. It caches
 * each value found and marks each miss as unavailable until putAll, updateExisting or removeItems
 * clears it. getInt and getLong parse getString's result and fall back to their default.
 * getFileProperty loads .prop files through loadProperties into propertiesCache, counts each
 * successful read through errorHandler and records failed files in missingFiles.
 */
package app.data2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;
import app.cache.base.SyncManager;
import app.core.device.SdkBridge;
import kotlin.text.StringsKt;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RemoteConfigCache {

    public static final RemoteConfigCache instance = new RemoteConfigCache();

    /**
     * The default LruCache sizeOf counts every entry as 1, so this holds at most 500 keys.
     */
    public static final LruCache<String, String> stringCache = new LruCache<>(500);

    /**
     * Counting each file's property count makes the 500 limit a total across files: files of 300
     * and 250 properties exceed it, so the least recently used one is evicted.
     */
    public static final LruCache<String, Properties> propertiesCache = new LruCache<String, Properties>(500) {
        @Override
        public final int sizeOf(String key, Properties value) {
            return value.size();
        }
    };

    static {
        // This handler is created but not kept.
        new BatchingHandler() {
            @Override
            public final void onBatch(HashMap<String, Integer> batch) {
                SyncManager.reportStats(batch);
            }
        };
    }

    /**
     * Counts each file that getFileProperty reads from and hands the counts to
     * SyncManager.reportErrors in batches.
     */
    public static final BatchingHandler errorHandler = new BatchingHandler() {
        @Override
        public final void onBatch(HashMap<String, Integer> batch) {
            SyncManager.reportErrors(batch);
        }
    };

    /**
     * getString returns the default for these keys without another lookup; a copy-on-write set
     * lets readers iterate while other threads add or remove keys.
     */
    public static final CopyOnWriteArraySet<String> unavailableKeys = new CopyOnWriteArraySet<>();
    /**
     * A plain HashSet, unlike unavailableKeys, and this class never removes from it.
     */
    public static final HashSet<String> missingFiles = new HashSet<>();

    /**
     * A miss returns the default as text, which parses back to the same number; non-numeric text
     * such as "abc" throws, is caught and gives defaultValue.
     */
    public static long getLong(String key, long defaultValue) {
        long deregistered = defaultValue;
        try {
            String item = getString(key, String.valueOf(deregistered));
            if (item != null) {
                deregistered = Long.parseLong(item);
            }
        } catch (Exception ex) {
            // Falls back to the default value.
        }
        return deregistered;
    }

    /**
     * Blocked keys return null without entering unavailableKeys, so each later getString asks
     * again.
     */
    public static String fetchValue(String key) {
        if (ExperimentCenter.isBlocked(key)) {
            return null;
        }
        String value = AttributionNotifier.lookup(key);
        if (value != null) {
            return value;
        }
        unavailableKeys.add(key);
        return null;
    }

    public static void preloadAll() {
        for (String file : AttributionNotifier.getFileNames()) {
            preloadFile(file);
        }
    }

    /**
     * Removes keys only from stringCache; any of them in unavailableKeys stay there.
     */
    public static void removeKeys(Set<String> keys) {
        for (String key : keys) {
            stringCache.remove(key);
        }
    }

    /**
     * An empty value returns the default; "12" gives 12, while "1.5" throws NumberFormatException
     * and gives defaultValue.
     */
    public static int getInt(String key, int defaultValue) {
        int deregistered = defaultValue;
        try {
            String valueOf = getString(key, String.valueOf(deregistered));
            if (TextUtils.isEmpty(valueOf)) {
                return deregistered;
            }
            int num = Integer.parseInt(valueOf != null ? valueOf : "");
            return num;
        } catch (Exception ex) {
            // Falls back to the default value.
        }
        return deregistered;
    }

    /**
     * A null context, a null stream or any exception while reading all yield null.
     */
    public static Properties loadProperties(String file) {
        Context ctx = SdkBridge.getContext2();
        InputStream asset = null;
        try {
            if (ctx == null) {
                return null;
            }
            asset = FileUtil.openStream(ctx, file);
            if (asset == null) {
                return null;
            }
            Properties props = new Properties();
            PropsInputStream pis = new PropsInputStream(asset);
            pis.skipBom();
            // Reading through a UTF-8 reader avoids the Latin-1 decoding that Properties.load
            // applies to a raw stream.
            props.load(new InputStreamReader(pis, "utf8"));
            pis.close();
            return props;
        } catch (Exception e) {
            return null;
        } finally {
            // Closes the asset even if pis.close already closed it, and ignores errors from that
            // second close.
            if (asset != null) {
                try {
                    asset.close();
                } catch (Exception ignored) {
                    // Already closed or not closable.
                }
            }
        }
    }

    public static void updateExisting(Map<String, String> map) {
        // Only keys that are already in the cache get the new value.
        Map<String, String> snapshot = stringCache.snapshot();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            if (snapshot.containsKey(key)) {
                stringCache.put(key, value);
            }
            // Runs for every key, cached or not, so getString looks each of these keys up again.
            unavailableKeys.remove(key);
        }
    }

    /**
     * Unlike getFileProperty, a failed load here is not recorded in missingFiles.
     */
    public static void preloadFile(String file) {
        Properties loaded = loadProperties(file);
        if (loaded != null) {
            propertiesCache.put(file, loaded);
        }
    }

    public static void putRecords(List<MessageRecord> records) {
        for (MessageRecord item : records) {
            stringCache.put(item.key, item.value);
        }
    }

    public static String getFileProperty(String file, String property, String str) {
        // The suffix check is case-sensitive, so "a.PROP" returns str, as do an empty property and
        // a file already marked missing.
        if (TextUtils.isEmpty(property) || !StringsKt.endsWith(file, ".prop", false) || missingFiles.contains(file) || TextUtils.isEmpty(file)) {
            return str;
        }
        // Loads/caches properties for the file, falls back to asset loading.
        Properties properties = propertiesCache.get(file);
        if (properties == null && (properties = loadProperties(file)) != null) {
            propertiesCache.put(file, properties);
        }
        if (properties != null) {
            errorHandler.increment(file);
            return properties.getProperty(property, str);
        }
        // Once marked, the file is never loaded again by getFileProperty.
        missingFiles.add(file);
        return str;
    }

    public static void putAll(Map<String, String> map) {
        for (Map.Entry<String, String> item : map.entrySet()) {
            final String key = item.getKey();
            final String value = item.getValue();
            stringCache.put(key, value);
            unavailableKeys.remove(key);
        }
    }

    /**
     * Clears each key from both the cache and unavailableKeys, so the next getString fetches it
     * anew.
     */
    public static void removeItems(ArrayList<MessageRecord> items) {
        for (MessageRecord item : items) {
            stringCache.remove(item.key);
            unavailableKeys.remove(item.key);
        }
    }

    public static String getString(String name, String deregistered) {
        // This check comes before the cache, so a key fetchValue missed stays at its default even
        // if it is cached later by putRecords.
        if (unavailableKeys.contains(name)) {
            return deregistered;
        }
        if (TextUtils.isEmpty(name)) {
            return deregistered;
        }
        String value = stringCache.get(name);
        if (value == null) {
            value = fetchValue(name);
            if (value != null) {
                stringCache.put(name, value);
            }
        }

        // Recorded on hits and misses alike, but not for unavailable or empty names.
        ExperimentCenter.recordAccess(name);

        return value != null ? value : deregistered;
    }

    public abstract static class BatchingHandler extends Handler {

        public static final long FLUSH_DELAY_MS = 300000L; // 5 minutes

        public final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap<>();

        /**
         * Bound to the main looper, so handleMessage and onBatch run on the main thread.
         */
        public BatchingHandler() {
            super(Looper.getMainLooper());
        }

        public abstract void onBatch(HashMap<String, Integer> map);

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) return;
            // Only message 2 with pending counts flushes; each key is removed as it is copied so
            // onBatch keeps its own data.
            if (message.what == 2 && !counts.isEmpty()) {
                HashMap<String, Integer> batch = new HashMap<>();
                for (String k : counts.keySet()) {
                    Integer v = counts.remove(k);
                    if (v != null) {
                        batch.put(k, v);
                    }
                }
                onBatch(batch);
            }
        }

        /**
         * The putIfAbsent/replace loop keeps counts exact when several threads call it: an absent
         * key starts at 1, otherwise count becomes count+1 only if no other thread changed it
         * first, else it retries.
         */
        public final void increment(String key) {
            Integer count;
            do {
                count = counts.putIfAbsent(key, 1);
            } while (count != null && !counts.replace(key, count, count + 1));
            int size = counts.size();
            // Dropping the pending flush restarts the five-minute delay, so the flush comes five
            // minutes after the last increment. If 50 or more distinct keys are pending, for
            // example when a 50th key arrives, the flush goes to the front of the queue instead.
            removeMessages(2);
            if (size >= 50) {
                sendMessageAtFrontOfQueue(obtainMessage(2));
            } else {
                sendEmptyMessageDelayed(2, FLUSH_DELAY_MS);
            }
        }
    }
}

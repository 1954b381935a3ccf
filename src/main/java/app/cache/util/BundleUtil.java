package app.cache.util;

import android.os.Bundle;

import java.util.ArrayList;

import app.analytics.params.EventBundleFilter;
import app.StringDecoder;

public class BundleUtil {
    // Decoded once at class load; the results are not kept.
    static {
        StringDecoder.decode("PAA=");
        StringDecoder.decode("PAg=");
        StringDecoder.decode("PA4=");
        StringDecoder.decode("PB8=");
        StringDecoder.decode("PB8E");
    }

    public static boolean isIntegral(Object obj) {
        if (obj instanceof Integer) {
            return true;
        }
        return obj instanceof Long;
    }

    public static boolean isFloatingPoint(Object obj) {
        if (obj instanceof Double) {
            return true;
        }
        return obj instanceof Float;
    }

    public static boolean isString(Object obj) {
        return obj instanceof String;
    }

    public static boolean isArrayList(Object obj) {
        return obj instanceof ArrayList;
    }

    public static boolean isBoolean(Object obj) {
        return obj instanceof Boolean;
    }

    public static void log(int level, String message) {
    }

    /** Keeps the last upload result of a queue (0 = uploaded), read back by lastResult. */
    public static void record(int code, String key) {
        lastResults.put(key == null ? "" : key, code);
    }

    public static int lastResult(String key) {
        Integer code = lastResults.get(key == null ? "" : key);
        return code == null ? Integer.MIN_VALUE : code;
    }

    private static final java.util.concurrent.ConcurrentHashMap<String, Integer> lastResults = new java.util.concurrent.ConcurrentHashMap<>();

    public static void copy(Bundle target, Bundle source) {
        for (String key : source.keySet()) {
            EventBundleFilter.sanitizeParam(key, source.get(key), target, source);
        }
    }
}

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

    public static void copy(Bundle target, Bundle source) {
        for (String key : source.keySet()) {
            EventBundleFilter.copyEntry(key, source.get(key), target, source);
        }
    }
}

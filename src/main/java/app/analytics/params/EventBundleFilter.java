package app.analytics.params;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import app.metrics.IoUtils3;

import app.StringDecoder;

import app.metrics.ReflectiveChannel;

import app.cache2.CounterStore;

import app.filter.FilterRegistry;

public class EventBundleFilter {
    static {
        new SparseArray<>();
    }

    public static boolean filterEventBundle(int eventIndex, Bundle bundle) {

        if (!isEventAllowed(eventIndex)) {
            return false;
        } else if (!FilterRegistry.filterBundle(eventIndex, bundle)) {
            return false;
        } else if (eventIndex <= 0 || eventIndex % 2 == 0) {
            IoUtils3.log(eventNameOf(eventIndex), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        } else if (bundle == null) {
            return true;
        }

        Set<String> keys = new HashSet<>(bundle.keySet());
        if (keys.size() > 60) {
            IoUtils3.log(eventNameOf(eventIndex), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }

        boolean isSpecialEvent = isSpecialEvent(eventIndex);

        for (String key : keys) {
            if (!truncateParam(
                    eventIndex,
                    key,
                    bundle.get(key),
                    bundle,
                    isSpecialEvent
            )) return false;
        }

        return true;
    }

    public static String eventNameOf(int eventIndex) {
        return String.valueOf(eventIndex);
    }

    public static boolean sanitizeParam(String paramName, Object value, Bundle output, Bundle original) {
        String eventName = eventNameOf(-1);
        return BundleSanitizer.checkAndSanitize(eventName, paramName, value, output, original);
    }

    public static boolean checkChannelNames(ReflectiveChannel channel) {
        if (hasEmptyNameOrOrigin(channel)) return true;

        String name = channel.getName();
        String origin = channel.getOrigin();

        boolean isNameGarbage = TextUtils.isEmpty(name) || name.equalsIgnoreCase(StringDecoder.decode(""));
        boolean isOriginGarbage = TextUtils.isEmpty(origin) || origin.equalsIgnoreCase(StringDecoder.decode(""));

        if (!isNameGarbage && !isOriginGarbage && name.equals(origin)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        return false;
    }

    public static boolean isEventAllowed(int eventIndex) {
        int policy = CounterStore.getFilterMode();
        // Mode 0 allows every event, mode 1 only the listed ones, mode 2 none; any other mode allows all.
        switch (policy) {
            case 0:
                return true;
            case 1:
                return eventIndex == 67301493
                        || eventIndex == 84040821
                        || eventIndex == 84019829
                        || eventIndex == 84072309
                        || eventIndex == 67297141
                        || eventIndex == 67301749;
        }

        return policy != 2;
    }

    public static boolean isSpecialEvent(int eventIndex) {
        return eventIndex == 84047221;
    }

    public static boolean truncateParam(int eventIndex, String paramName, Object value, Bundle targetBundle, boolean isLongParam) {
        String eventName = eventNameOf(eventIndex);
        return BundleSanitizer.validateAndTruncate(
                eventName,
                eventIndex,
                paramName,
                value,
                targetBundle,
                isLongParam
        );
    }

    public static boolean hasEmptyNameOrOrigin(ReflectiveChannel channel) {
        String name = channel.getName();
        String origin = channel.getOrigin();

        if (TextUtils.isEmpty(name)) return true;
        if (TextUtils.isEmpty(origin)) return true;

        return false;
    }
}

package support.collect;

import java.util.Map;
import java.util.TreeMap;

/** Sorts request parameters by key, as the signature expects. */
public final class ContextNames {
    public static <V> Map<String, V> sortByKey(Map<String, V> map) {
        return new TreeMap<>(map);
    }
}

package collections.cache;

import java.util.HashMap;

/**
 * Small name-keyed cache of binders; callers guard it with their own locks.
 */
public class CacheMap<K, V> extends HashMap<K, V> {
    public CacheMap() {
        super();
    }

    public CacheMap(int initialCapacity) {
        super(initialCapacity);
    }
}

package app.filter;

import android.os.Bundle;
import android.util.SparseArray;

/**
 * Per-event filters of the analytics layer: an event whose filter refuses its bundle is not
 * recorded. Events without a registered filter pass.
 */
public final class FilterRegistry {
    public interface Filter {
        boolean accept(Bundle bundle);
    }

    private static final SparseArray<Filter> filters = new SparseArray<>();

    private FilterRegistry() {
    }

    public static synchronized void register(int event, Filter filter) {
        filters.put(event, filter);
    }

    public static synchronized boolean filterBundle(int event, Bundle bundle) {
        Filter filter = filters.get(event);
        return filter == null || filter.accept(bundle);
    }
}

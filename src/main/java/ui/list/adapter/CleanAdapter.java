package ui.list.adapter;

import java.util.List;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.MultiTypeAdapter;

/** List adapter of the cleaning pages: the page's items, each drawn by the binder registered for its class. */
public final class CleanAdapter extends MultiTypeAdapter {

    public CleanAdapter(List<?> items) {
        super(items);
    }

    public final <T> void addListener(Class<T> type, ItemViewBinder<T, ?> binder) {
        register(type, binder);
    }

    public final <T> void addItemBinder(Class<T> type, ItemViewBinder<T, ?> binder) {
        register(type, binder);
    }
}
